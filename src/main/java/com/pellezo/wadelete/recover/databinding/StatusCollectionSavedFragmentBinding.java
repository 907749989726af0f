/*
 * Binding for status_collection_saved_fragment, exposing a Button, a LinearLayout, a FrameLayout
 * and a RecyclerView. The class is abstract; its inflate and bind overloads delegate to
 * ViewDataBinding, which builds the concrete subclass for this layout. Overloads without a
 * component argument fill in DataBindingUtil's default component. The four public fields are the
 * only way callers reach the layout's views; they are set once in the constructor.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.wadelete.recover.R;

public abstract class StatusCollectionSavedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHowTo;

  @NonNull
  public final LinearLayout layoutNotfound;

  @NonNull
  public final FrameLayout nativecontainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by a subclass with views the runtime already found; the constructor does no lookups
   * itself.
   */
  protected StatusCollectionSavedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHowTo, LinearLayout layoutNotfound,
      FrameLayout nativecontainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHowTo = btnHowTo;
    this.layoutNotfound = layoutNotfound;
    this.nativecontainer = nativecontainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StatusCollectionSavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut over the four-argument form, for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusCollectionSavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout; a fragment usually passes its container with attachToRoot
    // false so the framework adds the view.
    return ViewDataBinding.<StatusCollectionSavedFragmentBinding>inflateInternal(inflater, R.layout.status_collection_saved_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StatusCollectionSavedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusCollectionSavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view starts out detached.
    return ViewDataBinding.<StatusCollectionSavedFragmentBinding>inflateInternal(inflater, R.layout.status_collection_saved_fragment, null, false, component);
  }

  public static StatusCollectionSavedFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusCollectionSavedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the layout id to make the runtime return this binding type; a view from another
    // layout fails here.
    return (StatusCollectionSavedFragmentBinding)bind(component, view, R.layout.status_collection_saved_fragment);
  }
}
