/*
 * Gives typed access to the one TextView of the how_it_perform layout through the data binding
 * base class. Every static inflate and bind overload ends in the base class's inflateInternal or
 * bind with R.layout.how_it_perform. The overloads without a component supply DataBindingUtil's
 * default component first.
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

import com.pellezo.wadelete.recover.R;

public abstract class HowItPerformBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Protected, so outside callers use the static factories; tvMessage is stored after the base
   * constructor has taken the component, root and local field count.
   */
  protected HowItPerformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static HowItPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component read now, so a later change to that default applies to
    // later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HowItPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HowItPerformBinding>inflateInternal(inflater, R.layout.how_it_perform, root, attachToRoot, component);
  }

  @NonNull
  public static HowItPerformBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument inflate, this overload has no parent and never attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HowItPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false ignores the top element's container-dependent layout
    // attributes until the caller adds the view to a parent.
    return ViewDataBinding.<HowItPerformBinding>inflateInternal(inflater, R.layout.how_it_perform, null, false, component);
  }

  public static HowItPerformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HowItPerformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of the library bind to this class.
    return (HowItPerformBinding)bind(component, view, R.layout.how_it_perform);
  }
}
