/*
 * Gives typed access to the ivPlay and ivThumbnail views of item_list_status and provides the
 * factories that produce the binding. All inflate overloads finish in inflateInternal with
 * R.layout.item_list_status, and both bind overloads finish in the base bind with that id. The
 * variants without a component pass DataBindingUtil.getDefaultComponent.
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
import android.widget.ImageView;

/**
 * Binding for item_list_status: a status, with a play mark for videos.
 */
public abstract class ItemListStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Both views are resolved by the subclass before this runs, and the fields are final, so they
   * never change for the life of the binding.
   */
  protected ItemListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_status and returns its binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemListStatusBinding>inflateInternal(inflater, R.layout.item_list_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListStatusBinding>inflateInternal(inflater, R.layout.item_list_status, null, false, component);
  }

  public static ItemListStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view's binding is of this type, so pass only views inflated from
    // item_list_status.
    return (ItemListStatusBinding)bind(component, view, R.layout.item_list_status);
  }
}
