/*
 * Gives typed access to activity_previews' views through the data-binding runtime: a
 * SubsamplingScaleImageView for large images, a player view, a progress bar and the toolbar. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.activity_previews. The runtime picks the concrete
 * subclass from that id. The fields are assigned once in the constructor and never change.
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
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for activity_previews: an image or a video player under the toolbar.
 */
public abstract class ActivityPreviewsBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView ivPreview;

  @NonNull
  public final ProgressBar progressBarPreview;

  @NonNull
  public final PlayerView simpleExoPlayerTrim;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityPreviewsBindingImpl
   * passes 0.
   */
  protected ActivityPreviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView ivPreview, ProgressBar progressBarPreview, PlayerView simpleExoPlayerTrim, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.progressBarPreview = progressBarPreview;
    this.simpleExoPlayerTrim = simpleExoPlayerTrim;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params for it.
   */
  @NonNull
  public static ActivityPreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewsBinding>inflateInternal(inflater, R.layout.activity_previews, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityPreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with the given component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewsBinding>inflateInternal(inflater, R.layout.activity_previews, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_previews layout, because the cast in the
   * overload below relies on that.
   */
  public static ActivityPreviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewsBinding)bind(component, view, R.layout.activity_previews);
  }
}
