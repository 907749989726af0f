/*
 * Exposes the two TextViews and the ConstraintLayout of the item_countires_list layout through the
 * data binding base class. Every static factory ends in the base class's inflateInternal or bind
 * with R.layout.item_countires_list. The overloads without a component read DataBindingUtil's
 * default component and forward it to the deprecated overloads that take the component as an
 * Object. The three view fields are final and set once in the constructor.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public abstract class ItemCountiresListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countrycode;

  @NonNull
  public final TextView countryname;

  /**
   * A ConstraintLayout from the layout, distinct from the ViewGroup root argument of inflate,
   * which is the container the item is placed into.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Protected, so callers get instances through the static factories; the component, root and
   * local field count go to the base class before the views are stored.
   */
  protected ItemCountiresListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countrycode, TextView countryname, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrycode = countrycode;
    this.countryname = countryname;
    this.parent = parent;
  }

  @NonNull
  public static ItemCountiresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so changing DataBindingUtil's default affects
    // later inflations made through here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCountiresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false leaves them detached, with root
    // only supplying layout params.
    return ViewDataBinding.<ItemCountiresListBinding>inflateInternal(inflater, R.layout.item_countires_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountiresListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument inflate, this overload takes no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCountiresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top element's container-dependent layout attributes are not applied
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ItemCountiresListBinding>inflateInternal(inflater, R.layout.item_countires_list, null, false, component);
  }

  public static ItemCountiresListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCountiresListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of the library bind to this class.
    return (ItemCountiresListBinding)bind(component, view, R.layout.item_countires_list);
  }
}
