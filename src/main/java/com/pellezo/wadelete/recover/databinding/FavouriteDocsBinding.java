/*
 * Gives typed access to the favourite_docs layout's RecyclerView and its not-found TextView,
 * either by inflating the layout or by wrapping a view already built from it. Every inflate and
 * bind overload ends in ViewDataBinding with the favourite_docs id. The subclass created there
 * supplies both views to the protected constructor.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.wadelete.recover.R;

public abstract class FavouriteDocsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotFound;

  protected FavouriteDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvNotFound) {
    // The base class receives the field count the subclass chose. The two views are then fixed for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static FavouriteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout parameters. Attaching happens only if attachToRoot is
    // true.
    return ViewDataBinding.<FavouriteDocsBinding>inflateInternal(inflater, R.layout.favourite_docs, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view has no layout parameters until a container adopts it.
    return ViewDataBinding.<FavouriteDocsBinding>inflateInternal(inflater, R.layout.favourite_docs, null, false, component);
  }

  public static FavouriteDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from favourite_docs instead of creating a new tree.
    return (FavouriteDocsBinding)bind(component, view, R.layout.favourite_docs);
  }
}
