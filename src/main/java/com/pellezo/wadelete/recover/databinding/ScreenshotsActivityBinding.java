/*
 * Declares the data-binding type for the screenshots_activity layout: its toolbar, ad containers,
 * shimmer placeholder, screenshot list and empty-state text, each a final field. Every static
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.screenshots_activity. Those calls return a concrete subclass such as
 * ScreenshotsActivityBindingImpl, which fills the fields. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from
 * those factories.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.wadelete.recover.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ScreenshotsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RecyclerView rvScreenshots;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topAdLayout;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Only subclasses call this. The first three arguments go straight to ViewDataBinding before the
   * views are stored; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ScreenshotsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout nativeContainer, RecyclerView rvScreenshots,
      ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar, ConstraintLayout topAdLayout,
      TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.nativeContainer = nativeContainer;
    this.rvScreenshots = rvScreenshots;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.topAdLayout = topAdLayout;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static ScreenshotsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenshotsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ScreenshotsActivityBinding>inflateInternal(inflater, R.layout.screenshots_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenshotsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenshotsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree has no layout params from a container and is left
    // detached.
    return ViewDataBinding.<ScreenshotsActivityBinding>inflateInternal(inflater, R.layout.screenshots_activity, null, false, component);
  }

  public static ScreenshotsActivityBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenshotsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for screenshots_activity over view. The
    // cast assumes view was inflated from that layout.
    return (ScreenshotsActivityBinding)bind(component, view, R.layout.screenshots_activity);
  }
}
