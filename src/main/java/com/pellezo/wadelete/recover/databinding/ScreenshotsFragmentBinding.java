/*
 * Data-binding base type for the screenshots_fragment layout, holding its screenshot RecyclerView
 * and not-found TextView. Every static factory routes to ViewDataBinding with
 * R.layout.screenshots_fragment. inflate creates a new tree, while bind wraps one that already
 * exists. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ScreenshotsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScreenshots;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Callable only from a subclass; the first three arguments go to ViewDataBinding before the two
   * views are stored.
   */
  protected ScreenshotsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScreenshots, TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScreenshots = rvScreenshots;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static ScreenshotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenshotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the result is cast to this
    // type.
    return ViewDataBinding.<ScreenshotsFragmentBinding>inflateInternal(inflater, R.layout.screenshots_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenshotsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenshotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new tree gets no container layout params and stays detached.
    return ViewDataBinding.<ScreenshotsFragmentBinding>inflateInternal(inflater, R.layout.screenshots_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static ScreenshotsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenshotsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for screenshots_fragment. The cast assumes view came from
    // that layout.
    return (ScreenshotsFragmentBinding)bind(component, view, R.layout.screenshots_fragment);
  }
}
