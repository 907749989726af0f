/*
 * Holds one inflated recover_how_to_use_dialog layout with a heading, a back ImageView and two
 * other images under a ConstraintLayout root. inflate creates the view tree and passes it to bind.
 * bind checks each of the four IDs in turn and builds the binding through the private constructor.
 * If any ID is absent, bind throws a NullPointerException naming it.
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

/**
 * All references are final and set once, so a binding cannot later point at different views.
 */
public final class RecoverHowToUseDialogBinding implements ViewBinding {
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

  private RecoverHowToUseDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static RecoverHowToUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverHowToUseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.recover_how_to_use_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverHowToUseDialogBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a miss can be reported by name.
    int id;
    // Order is backgroundimage, heading, ivBack, mainImage. If both heading and mainImage are
    // absent, the error names only heading.
    missingId: {
      id = R.id.backgroundimage;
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

      // The root must be a ConstraintLayout; a different root type throws ClassCastException at
      // this cast.
      return new RecoverHowToUseDialogBinding((ConstraintLayout) rootView, backgroundimage, heading,
          ivBack, mainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
