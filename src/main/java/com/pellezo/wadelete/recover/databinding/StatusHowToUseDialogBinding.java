/*
 * Binds the status_how_to_use_dialog layout through plain view binding, without the data binding
 * runtime. The final class keeps the root ConstraintLayout privately and exposes four child views.
 * inflate creates the view tree and hands it to bind, which looks up each child by id and either
 * returns a fully filled binding or throws naming the first missing id.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class StatusHowToUseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundimage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mainImage;

  /**
   * Private so every instance passes through bind, which has checked that each view exists.
   */
  private StatusHowToUseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundimage, @NonNull TextView heading, @NonNull ImageView ivBack,
      @NonNull ImageView mainImage) {
    this.rootView = rootView;
    this.backgroundimage = backgroundimage;
    this.heading = heading;
    this.ivBack = ivBack;
    this.mainImage = mainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusHowToUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusHowToUseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the view is added by addView
    // below and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.status_how_to_use_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusHowToUseDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null; id then holds that view's id.
    missingId: {
      id = R.id.backgroundimage;
      // findChildViewById searches the children under rootView, not rootView itself.
      ImageView backgroundimage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundimage == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout.
      return new StatusHowToUseDialogBinding((ConstraintLayout) rootView, backgroundimage, heading,
          ivBack, mainImage);
    }
    // Turns the numeric id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
