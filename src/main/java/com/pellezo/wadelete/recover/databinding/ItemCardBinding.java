/*
 * Exposes the icon ImageView, the title TextView and a LinearLayout named parent from the
 * item_card layout through the data binding base class. Instances come only from the static
 * inflate and bind methods. The overloads without a component argument read DataBindingUtil's
 * default component and forward it. The deprecated overloads then pass R.layout.item_card to the
 * base class's inflateInternal or bind.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final TextView ivtitle;

  /**
   * A view from the layout, unrelated to the root ViewGroup argument of inflate, which is the
   * container the layout is placed into.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Protected, so callers obtain instances through the static factories; the three views are
   * stored after the base class has taken the component, root and local field count.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivicon, TextView ivtitle, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivicon = ivicon;
    this.ivtitle = ivtitle;
    this.parent = parent;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views become children of root; with false, root only
    // supplies layout params and the caller attaches the result.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result; the layout id tells the library bind which layout the
    // view is expected to come from.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
