/*
 * Holds typed references to the views of the row_card layout so callers do not repeat lookups. The
 * inflate methods build the tree from R.layout.row_card and pass its root to bind. bind finds six
 * required children by ID and constructs the binding only when every one is present. getRoot
 * returns the ConstraintLayout at the top of the row.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class RowCardBinding implements ViewBinding {
  /**
   * Top of the inflated row. bind casts the view it receives to ConstraintLayout, so getRoot
   * returns the very object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomcontainer;

  @NonNull
  public final TextView btndeletechat;

  @NonNull
  public final TextView btnscreenshot;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageView playButtonImage;

  private RowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomcontainer, @NonNull TextView btndeletechat,
      @NonNull TextView btnscreenshot, @NonNull CardView layoutParent,
      @NonNull ImageView mainImageView, @NonNull ImageView playButtonImage) {
    this.rootView = rootView;
    this.bottomcontainer = bottomcontainer;
    this.btndeletechat = btndeletechat;
    this.btnscreenshot = btnscreenshot;
    this.layoutParent = layoutParent;
    this.mainImageView = mainImageView;
    this.playButtonImage = playButtonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the row's own root
    // instead of the parent; the root is added by hand below. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_card, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the failure path after the labeled block can name the
    // view that was absent.
    int id;
    // Each lookup that returns null breaks out of this block, skipping construction and landing on
    // the error code below.
    missingId: {
      id = R.id.bottomcontainer;
      LinearLayout bottomcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainer == null) {
        break missingId;
      }

      id = R.id.btndeletechat;
      TextView btndeletechat = ViewBindings.findChildViewById(rootView, id);
      if (btndeletechat == null) {
        break missingId;
      }

      id = R.id.btnscreenshot;
      TextView btnscreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnscreenshot == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      CardView layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.playButtonImage;
      ImageView playButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (playButtonImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // on this cast with ClassCastException.
      return new RowCardBinding((ConstraintLayout) rootView, bottomcontainer, btndeletechat,
          btnscreenshot, layoutParent, mainImageView, playButtonImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // bottomcontainer produces a message ending in id/bottomcontainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
