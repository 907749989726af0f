/*
 * Gives typed access to the views of activity_home through the data-binding runtime. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_home, and every bind
 * overload ends in ViewDataBinding.bind with that same id. The runtime picks the concrete subclass
 * from the layout id, so callers only ever hold this abstract type. The public fields are set once
 * in the constructor, and views nested in the app bar are reached through appbarHome.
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
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_home: the drawer, its navigation view and the included app bar with the tiles.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * A binding object for the included app bar layout, not a view; its toolbar, lists and ad slots
   * are fields of that binding.
   */
  @NonNull
  public final AppBarMainBinding appbarHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityHomeBindingImpl
   * passes 0 because the layout observes nothing.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appbarHome, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarHome = appbarHome;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params for it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_home layout, because the cast in the overload
   * below relies on the runtime returning this type for that layout id.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
