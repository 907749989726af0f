/*
 * Declares the data-binding holder for collection_actiivty: six view fields, filled in by a
 * subclass constructor, and static factories that inflate or bind the layout. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.collection_actiivty to
 * ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellezo.wadelete.recover.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CollectionActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topAdLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * arguments are stored exactly as given.
   */
  protected CollectionActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeContainer, ShimmerFrameLayout shimmerViewContainer, TabLayout tabs,
      Toolbar toolbar, ConstraintLayout topAdLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeContainer = nativeContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.topAdLayout = topAdLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static CollectionActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't pick one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. root and attachToRoot
    // are passed straight through to the inflater.
    return ViewDataBinding.<CollectionActiivtyBinding>inflateInternal(inflater, R.layout.collection_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectionActiivtyBinding>inflateInternal(inflater, R.layout.collection_actiivty, null, false, component);
  }

  public static CollectionActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the view must be the root of an inflated
    // collection_actiivty layout.
    return (CollectionActiivtyBinding)bind(component, view, R.layout.collection_actiivty);
  }
}
