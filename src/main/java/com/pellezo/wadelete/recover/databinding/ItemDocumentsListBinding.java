/*
 * Declares the typed view fields of the document list row binding and the static entry points that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_documents_list layout. Every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * receives the views it looked up and fills the fields through the protected constructor.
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
import android.widget.TextView;

/**
 * Binding for item_documents_list: a document row with its type icon, name, size and menu.
 */
public abstract class ItemDocumentsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocumentType;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvSizeTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * by it.
   */
  protected ItemDocumentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDocumentType, ImageView ivMore, LinearLayout parent, TextView tvDocumentName, TextView tvSizeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocumentType = ivDocumentType;
    this.ivMore = ivMore;
    this.parent = parent;
    this.tvDocumentName = tvDocumentName;
    this.tvSizeTime = tvSizeTime;
  }

  @NonNull
  public static ItemDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters installed through DataBindingUtil stay in
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentsListBinding>inflateInternal(inflater, R.layout.item_documents_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemDocumentsListBinding>inflateInternal(inflater, R.layout.item_documents_list, null, false, component);
  }

  public static ItemDocumentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_documents_list.
    return (ItemDocumentsListBinding)bind(component, view, R.layout.item_documents_list);
  }
}
