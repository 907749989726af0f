/*
 * Declares typed fields for fragment_dialog under the data binding library: a RecyclerView, a
 * SearchView and a RelativeLayout. Each static factory hands the real work to ViewDataBinding. The
 * inflate overloads call inflateInternal with R.layout.fragment_dialog, and bind calls
 * ViewDataBinding.bind. The non-deprecated forms fill in DataBindingUtil.getDefaultComponent() as
 * the binding component. Being abstract, the class is never created with new by callers; instances
 * come back from these factories.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.wadelete.recover.R;

public abstract class FragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countrycodeslist;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout searchViewLayout;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding and stores the
   * three views as given; it is protected, so only subclasses call it.
   */
  protected FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countrycodeslist, SearchView searchView, RelativeLayout searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrycodeslist = countrycodeslist;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no container layout params and stays
    // detached.
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for R.layout.fragment_dialog; the cast narrows it
    // to this class.
    return (FragmentDialogBinding)bind(component, view, R.layout.fragment_dialog);
  }
}
