/*
 * Holds typed references to the four children of the dialog_premium layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each child by id and builds
 * the instance through the private constructor. Callers can also pass an already-inflated root
 * straight to bind. The public fields are final and set once, so they always point at the views
 * found when bind ran.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class DialogPremiumBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton hConfirmB;

  @NonNull
  public final ConstraintLayout hHomeFilterDialogCl;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  private DialogPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton hConfirmB, @NonNull ConstraintLayout hHomeFilterDialogCl,
      @NonNull TextView txtinfo, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.hConfirmB = hConfirmB;
    this.hHomeFilterDialogCl = hHomeFilterDialogCl;
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach stays false.
    // Inflating with true would return the parent, and bind would then run on the wrong view, so
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in field order. The first missing child breaks out of the block, so only that id
    // is reported and the later ids are never searched.
    missingId: {
      id = R.id.hConfirmB;
      AppCompatButton hConfirmB = ViewBindings.findChildViewById(rootView, id);
      if (hConfirmB == null) {
        break missingId;
      }

      id = R.id.hHomeFilterDialogCl;
      ConstraintLayout hHomeFilterDialogCl = ViewBindings.findChildViewById(rootView, id);
      if (hHomeFilterDialogCl == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new DialogPremiumBinding((RelativeLayout) rootView, hConfirmB, hHomeFilterDialogCl,
          txtinfo, txttitle);
    }
    // getResourceName gives the package:id/name form, so a missing txtinfo yields a message ending
    // in id/txtinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
