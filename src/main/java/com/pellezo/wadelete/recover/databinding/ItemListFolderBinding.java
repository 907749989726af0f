/*
 * Exposes the check box, container and label of item_list_folder and creates the binding, either
 * by inflating or by binding an existing view. The inflate overloads converge on inflateInternal
 * with this layout's id, and the bind overloads converge on the base bind. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for item_list_folder: a collection to save into, with its check box.
 */
public abstract class ItemListFolderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPlaylist;

  /**
   * In the Impl this field holds the layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout layoutPlaylist;

  @NonNull
  public final TextView tvPlaylist;

  /**
   * The views arrive already resolved; the Impl passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ItemListFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPlaylist, LinearLayout layoutPlaylist, TextView tvPlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlaylist = cbPlaylist;
    this.layoutPlaylist = layoutPlaylist;
    this.tvPlaylist = tvPlaylist;
  }

  @NonNull
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated root is added to
    // the given container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFolderBinding>inflateInternal(inflater, R.layout.item_list_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params are not applied, and the caller attaches the
    // root.
    return ViewDataBinding.<ItemListFolderBinding>inflateInternal(inflater, R.layout.item_list_folder, null, false, component);
  }

  public static ItemListFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListFolderBinding)bind(component, view, R.layout.item_list_folder);
  }
}
