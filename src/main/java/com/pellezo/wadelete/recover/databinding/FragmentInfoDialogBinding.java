/*
 * Holds typed references to the seven views of the fragment_info_dialog layout (four TextViews and
 * three ImageViews) on top of the data binding base class. Callers get an instance only through
 * the static inflate and bind methods. The overloads without a component read DataBindingUtil's
 * current default component and forward it to the deprecated overloads. Those hand
 * R.layout.fragment_info_dialog to the base class's inflateInternal or bind. Every view field is
 * final and assigned once in the constructor, so an instance stays tied to the views it was built
 * with.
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

public abstract class FragmentInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRights;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Protected, so only subclasses construct this type and outside callers must use the static
   * factories; _bindingComponent, _root and _localFieldCount go unchanged to the base class before
   * the view fields are stored.
   */
  protected FragmentInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRights, TextView appTitle, TextView appVersion, ImageView appicon,
      ImageView imageView, ImageView ivBack, TextView privacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRights = allRights;
    this.appTitle = appTitle;
    this.appVersion = appVersion;
    this.appicon = appicon;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.privacyPolicy = privacyPolicy;
  }

  /**
   * Whatever default component DataBindingUtil holds at call time is used, so changing that
   * default affects every later call of this overload.
   */
  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object rather than a component interface, and attachToRoot decides
    // whether the inflated tree is added to root or root only supplies layout params.
    return ViewDataBinding.<FragmentInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and layout attributes on
    // the layout's top element that need a parent are not applied until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_info_dialog, null, false, component);
  }

  public static FragmentInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns the general binding type, hence the cast; the layout id tells
    // it which layout the view is expected to come from.
    return (FragmentInfoDialogBinding)bind(component, view, R.layout.fragment_info_dialog);
  }
}
