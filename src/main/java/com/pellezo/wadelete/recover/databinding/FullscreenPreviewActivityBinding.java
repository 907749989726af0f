/*
 * Exposes the single ZoomageView of the fullscreen_preview_activity layout through the data
 * binding base class. Instances come only from the static factories. The overloads without a
 * component read DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those pass the layout id to the base class's inflateInternal or bind. The previewImage field is
 * final and assigned once in the constructor.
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
import com.jsibbold.zoomage.ZoomageView;

public abstract class FullscreenPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZoomageView previewImage;

  /**
   * Protected, so only subclasses construct this type; the component, root and local field count
   * go straight to the base class.
   */
  protected FullscreenPreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  @NonNull
  public static FullscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a later change to DataBindingUtil's default
    // affects later inflations made through here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FullscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes part of root; with false, root only lends
    // layout params and the caller must attach the returned root.
    return ViewDataBinding.<FullscreenPreviewActivityBinding>inflateInternal(inflater, R.layout.fullscreen_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FullscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent means layout attributes on the top element that depend on
    // a container are ignored at this point.
    return ViewDataBinding.<FullscreenPreviewActivityBinding>inflateInternal(inflater, R.layout.fullscreen_preview_activity, null, false, component);
  }

  public static FullscreenPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FullscreenPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-type result; R.layout.fullscreen_preview_activity tells the
    // library bind which layout the view belongs to.
    return (FullscreenPreviewActivityBinding)bind(component, view, R.layout.fullscreen_preview_activity);
  }
}
