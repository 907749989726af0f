/*
 * Holds typed views for a native ad layout that uses MediaView for both the icon and the main
 * media, under a RelativeLayout root. Inflation feeds bind, which resolves six children by id and
 * takes the outer view from the root itself. It throws a NullPointerException naming the first id
 * it cannot find. Callers reach the views through the public final fields after binding succeeds.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;
import com.facebook.ads.MediaView;

public final class NativeAdFbLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nativeCta;

  /**
   * The icon is a MediaView rather than an ImageView, so it is filled through the ad library's own
   * view and not through setImage calls.
   */
  @NonNull
  public final MediaView nativeIcon;

  @NonNull
  public final MediaView nativeMediaView;

  /**
   * This is the root view cast to RelativeLayout, and it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  /**
   * The privacy area is a RelativeLayout container rather than an image.
   */
  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  private NativeAdFbLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button nativeCta,
      @NonNull MediaView nativeIcon, @NonNull MediaView nativeMediaView,
      @NonNull RelativeLayout nativeOuterView,
      @NonNull RelativeLayout nativePrivacyInformationIconLayout, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIcon = nativeIcon;
    this.nativeMediaView = nativeMediaView;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take the parent's layout parameters.
    // Attaching, if wanted, follows through addView.
    View root = inflater.inflate(R.layout.native_ad_fb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFbLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: cta, icon, media, privacy layout, text and then title. If
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon;
      MediaView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.native_media_view;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only beneath it, so the outer
      // view is taken by cast. This step cannot break out of the block.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      id = R.id.native_privacy_information_icon_layout;
      RelativeLayout nativePrivacyInformationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconLayout == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as nativeOuterView, so both fields
      // refer to one object.
      return new NativeAdFbLayoutBinding((RelativeLayout) rootView, nativeCta, nativeIcon,
          nativeMediaView, nativeOuterView, nativePrivacyInformationIconLayout, nativeText,
          nativeTitle);
    }
    // Runs only after a break. At that point id holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
