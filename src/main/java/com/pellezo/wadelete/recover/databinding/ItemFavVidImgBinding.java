/*
 * Gives typed access to the two image views of item_fav_vid_img and provides the factories that
 * create the binding. Every inflate overload ends in inflateInternal with this layout's id, and
 * both bind overloads end in the base bind with that id. The overloads without a component fill it
 * in from DataBindingUtil.getDefaultComponent.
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
 * Binding for item_fav_vid_img: a favourite image or video, with a play mark for videos.
 */
public abstract class ItemFavVidImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The views arrive already resolved by the subclass, which passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected ItemFavVidImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static ItemFavVidImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavVidImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavVidImgBinding>inflateInternal(inflater, R.layout.item_fav_vid_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavVidImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavVidImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemFavVidImgBinding>inflateInternal(inflater, R.layout.item_fav_vid_img, null, false, component);
  }

  public static ItemFavVidImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavVidImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // item_fav_vid_img.
    return (ItemFavVidImgBinding)bind(component, view, R.layout.item_fav_vid_img);
  }
}
