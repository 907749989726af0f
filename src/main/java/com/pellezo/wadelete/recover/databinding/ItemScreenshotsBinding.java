/*
 * Exposes the five views of item_screenshots as final fields and provides the factories for the
 * binding. The inflate overloads end in inflateInternal with this layout's id, and the bind
 * overloads end in the base bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

/**
 * Binding for item_screenshots: a saved screenshot with share and delete.
 */
public abstract class ItemScreenshotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btndeletechat;

  @NonNull
  public final ImageView btnscreenshot;

  /**
   * The card is the layout's root; the Impl fills it from slot 0.
   */
  @NonNull
  public final CardView cardscreenshots;

  @NonNull
  public final ImageView imgscreenshots;

  /**
   * This is a LinearLayout inside the card, found by R.id.parent in slot 4; it is not the
   * container the row is inflated into.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Fields are assigned in parameter order, so the Impl must pass the views in exactly this
   * sequence.
   */
  protected ItemScreenshotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btndeletechat, ImageView btnscreenshot, CardView cardscreenshots, ImageView imgscreenshots, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btndeletechat = btndeletechat;
    this.btnscreenshot = btnscreenshot;
    this.cardscreenshots = cardscreenshots;
    this.imgscreenshots = imgscreenshots;
    this.parent = parent;
  }

  @NonNull
  public static ItemScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenshotsBinding>inflateInternal(inflater, R.layout.item_screenshots, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the file are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemScreenshotsBinding>inflateInternal(inflater, R.layout.item_screenshots, null, false, component);
  }

  public static ItemScreenshotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenshotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_screenshots.
    return (ItemScreenshotsBinding)bind(component, view, R.layout.item_screenshots);
  }
}
