/*
 * Binds the start_hint_layout layout, giving callers an ImageView and a TextView to fill in. All
 * inflate and bind overloads delegate to ViewDataBinding static helpers, which pick and build the
 * concrete subclass. When no component is passed, DataBindingUtil's default component is used
 * instead.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public abstract class StartHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the ImageView and TextView handed over by a subclass; they are final and never
   * reassigned.
   */
  protected StartHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartup = ivStartup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StartHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates start_hint_layout; when attachToRoot is true the result is already a child of root.
    return ViewDataBinding.<StartHintLayoutBinding>inflateInternal(inflater, R.layout.start_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StartHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root view keeps default layout params until
    // the caller places it.
    return ViewDataBinding.<StartHintLayoutBinding>inflateInternal(inflater, R.layout.start_hint_layout, null, false, component);
  }

  public static StartHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from start_hint_layout; views from any other layout do not
    // satisfy the cast.
    return (StartHintLayoutBinding)bind(component, view, R.layout.start_hint_layout);
  }
}
