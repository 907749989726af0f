/*
 * Gives typed access to the six views of the shimmer_native_banner layout, four plain Views and
 * two CardViews, with no binding variables of its own. The class is abstract; its static inflate
 * and bind overloads hand the work to the ViewDataBinding runtime, which builds the concrete
 * instance. Each overload without a component argument falls through to one that takes one,
 * filling it with the process-wide default component. StatusActivityBindingImpl gets one of these
 * as the binding of a layout included inside its shimmer container.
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

public abstract class ShimmerNativeBannerBinding extends ViewDataBinding {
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
   * Only subclasses call this, after the runtime has resolved every view, so each final field is
   * set once here and stays fixed for the life of the binding.
   */
  protected ShimmerNativeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ShimmerNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component argument with DataBindingUtil.getDefaultComponent(), which stays null
    // unless the app has registered a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ShimmerNativeBannerBinding>inflateInternal(inflater, R.layout.shimmer_native_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ShimmerNativeBannerBinding>inflateInternal(inflater, R.layout.shimmer_native_banner, null, false, component);
  }

  public static ShimmerNativeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from shimmer_native_banner; the cast relies on the runtime
    // picking the binding class from that layout id.
    return (ShimmerNativeBannerBinding)bind(component, view, R.layout.shimmer_native_banner);
  }
}
