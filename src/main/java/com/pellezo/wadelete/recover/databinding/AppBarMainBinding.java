/*
 * Gives typed access to app_bar_main's views through the data-binding runtime. The layout can be
 * inflated on its own through these overloads, or reached through ActivityHomeBinding.appbarHome.
 * There, ActivityHomeBindingImpl registers it as a contained binding and forwards invalidation,
 * pending checks and the lifecycle owner to it. The seven fields are assigned once in the
 * constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for app_bar_main: the home toolbar, the three tile lists and the ad slots.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * Has the same field name as ActivityMainBinding.bannercontainer, but the two belong to
   * different layouts and bindings.
   */
  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final FrameLayout nativeAdBig;

  /**
   * rvRecover, rvStatus and rvTools are three separate RecyclerViews, each needing its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView rvRecover;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the base class's table of observed fields, for the same purpose as in
   * the other bindings.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannercontainer, ImageView mainImage, FrameLayout nativeAdBig, RecyclerView rvRecover, RecyclerView rvStatus, RecyclerView rvTools, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannercontainer = bannercontainer;
    this.mainImage = mainImage;
    this.nativeAdBig = nativeAdBig;
    this.rvRecover = rvRecover;
    this.rvStatus = rvStatus;
    this.rvTools = rvTools;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params for it.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with the given component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  /**
   * view must be the root of an inflated app_bar_main layout, because the cast in the overload
   * below relies on that.
   */
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
