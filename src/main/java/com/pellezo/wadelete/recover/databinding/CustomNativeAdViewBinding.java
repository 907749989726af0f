/*
 * Wraps the custom_native_ad_view layout: a LinearLayout root with a single required TemplateView.
 * bind throws if that view is absent, and the inflate overloads always go through bind.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class CustomNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  private CustomNativeAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_template;
      // findChildViewById looks only inside the root, so a root that itself has the id my_template
      // does not match.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomNativeAdViewBinding((LinearLayout) rootView, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
