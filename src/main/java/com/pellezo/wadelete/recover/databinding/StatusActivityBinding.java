/*
 * Exposes the views of status_activity: a toolbar, a top ad area, three FrameLayout containers and
 * a ShimmerFrameLayout. The abstract class only holds these references; the static factories let
 * the ViewDataBinding runtime inflate or bind the layout and return the concrete subclass,
 * StatusActivityBindingImpl. That subclass also owns the binding for the layout included inside
 * the shimmer container, so this class by itself has no handle on those included views. Omitted
 * components fall back to DataBindingUtil's default component.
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

import com.pellezo.wadelete.recover.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class StatusActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topAdLayout;

  /**
   * Argument order follows this parameter list, not view position in the layout;
   * StatusActivityBindingImpl reorders its bindings array to match.
   */
  protected StatusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannercontainer, FrameLayout mainContent, FrameLayout nativeContainer,
      ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar, ConstraintLayout topAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannercontainer = bannercontainer;
    this.mainContent = mainContent;
    this.nativeContainer = nativeContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.topAdLayout = topAdLayout;
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned
    // root.
    return ViewDataBinding.<StatusActivityBinding>inflateInternal(inflater, R.layout.status_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, the usual form when the root view is later handed to an
    // activity as its content.
    return ViewDataBinding.<StatusActivityBinding>inflateInternal(inflater, R.layout.status_activity, null, false, component);
  }

  public static StatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from status_activity; the runtime uses that id to return a
    // StatusActivityBinding it can cast.
    return (StatusActivityBinding)bind(component, view, R.layout.status_activity);
  }
}
