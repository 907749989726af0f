/*
 * Same shape as the banner binding but tied to shimmer_native_big: it exposes headline, body,
 * label and action-title Views plus icon and media CardViews. Its static factories either inflate
 * that layout or attach to a view already inflated from it. Each call goes through
 * ViewDataBinding, which decides the concrete subclass returned. The component argument defaults
 * to DataBindingUtil's default component whenever a caller omits it.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public abstract class ShimmerNativeBigBinding extends ViewDataBinding {
  @NonNull
  public final View adBody;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final CardView mediaCard;

  @NonNull
  public final View tvActionBtnTitle;

  /**
   * Receives the already-located views from a subclass and stores them; no lookups happen here.
   */
  protected ShimmerNativeBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adBody, View adHeadline, View adLabel, CardView iconCard, CardView mediaCard,
      View tvActionBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.iconCard = iconCard;
    this.mediaCard = mediaCard;
    this.tvActionBtnTitle = tvActionBtnTitle;
  }

  @NonNull
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public entry point for inflating into a parent; the deprecated four-argument form below does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and parent to inflateInternal; attachToRoot true adds the new tree to
    // root at once, false leaves attaching to the caller.
    return ViewDataBinding.<ShimmerNativeBigBinding>inflateInternal(inflater, R.layout.shimmer_native_big, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, giving a detached root view.
    return ViewDataBinding.<ShimmerNativeBigBinding>inflateInternal(inflater, R.layout.shimmer_native_big, null, false, component);
  }

  public static ShimmerNativeBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by shimmer_native_big's id, so passing a view from another layout
    // breaks the cast or the lookup.
    return (ShimmerNativeBigBinding)bind(component, view, R.layout.shimmer_native_big);
  }
}
