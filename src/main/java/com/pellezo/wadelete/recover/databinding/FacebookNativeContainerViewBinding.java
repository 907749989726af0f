/*
 * Binds the facebook_native_container_view layout: a ConstraintLayout root whose one required
 * child is itself a bound layout. bind finds that child by native_ad_container, passes it to
 * NativeAdUnitBinding.bind and stores the resulting binding. Callers therefore reach the inner
 * views through nativeAdContainer rather than through a raw View.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class FacebookNativeContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view; its contents come from NativeAdUnitBinding.bind applied to the
   * native_ad_container child.
   */
  @NonNull
  public final NativeAdUnitBinding nativeAdContainer;

  private FacebookNativeContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdUnitBinding nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookNativeContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookNativeContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facebook_native_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookNativeContainerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      // Looked up as a plain View because only its presence is checked here; the typed views come
      // from the nested binding below.
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }
      NativeAdUnitBinding binding_nativeAdContainer = NativeAdUnitBinding.bind(nativeAdContainer);

      return new FacebookNativeContainerViewBinding((ConstraintLayout) rootView,
          binding_nativeAdContainer);
    }
    // native_ad_container is the only lookup in the block, so it is always the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
