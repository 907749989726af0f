/*
 * Gives typed access to activity_intro's views through the data-binding runtime: the page
 * ViewPager, a PageIndicatorView, an ImageView and the next button. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.activity_intro. The runtime returns the concrete subclass for that layout id. The four
 * fields are assigned once in the constructor and never change.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;
import android.widget.Button;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.rd.PageIndicatorView;

/**
 * Binding for activity_intro: the intro pages, their dots and the next button.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageviewmain;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPagerStartup;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityIntroBindingImpl
   * passes 0.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imageviewmain, PageIndicatorView pageIndicatorView, ViewPager viewPagerStartup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imageviewmain = imageviewmain;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPagerStartup = viewPagerStartup;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params for it.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the given component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_intro layout, because the cast in the overload
   * below relies on that.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
