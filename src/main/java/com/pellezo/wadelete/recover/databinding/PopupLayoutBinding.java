/*
 * Holds one inflated popup_layout with references to its three clickable RelativeLayouts and three
 * ImageViews. inflate builds the view tree and passes it to bind. bind looks up every child by ID
 * and builds the binding through the private constructor. If any child is absent, bind stops and
 * throws a NullPointerException naming the first missing ID, so a broken layout shows up as soon
 * as it is inflated.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

/**
 * Immutable once built: the root and all six child references are final and never change.
 */
public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btndelete;

  @NonNull
  public final RelativeLayout btninfo;

  @NonNull
  public final RelativeLayout btnshare;

  @NonNull
  public final ImageView startimg;

  @NonNull
  public final ImageView startimg2;

  @NonNull
  public final ImageView startimg3;

  private PopupLayoutBinding(@NonNull CardView rootView, @NonNull RelativeLayout btndelete,
      @NonNull RelativeLayout btninfo, @NonNull RelativeLayout btnshare,
      @NonNull ImageView startimg, @NonNull ImageView startimg2, @NonNull ImageView startimg3) {
    this.rootView = rootView;
    this.btndelete = btndelete;
    this.btninfo = btninfo;
    this.btnshare = btnshare;
    this.startimg = startimg;
    this.startimg2 = startimg2;
    this.startimg3 = startimg3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the CardView root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a miss can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.btndelete;
      RelativeLayout btndelete = ViewBindings.findChildViewById(rootView, id);
      if (btndelete == null) {
        break missingId;
      }

      id = R.id.btninfo;
      RelativeLayout btninfo = ViewBindings.findChildViewById(rootView, id);
      if (btninfo == null) {
        break missingId;
      }

      id = R.id.btnshare;
      RelativeLayout btnshare = ViewBindings.findChildViewById(rootView, id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.startimg;
      ImageView startimg = ViewBindings.findChildViewById(rootView, id);
      if (startimg == null) {
        break missingId;
      }

      id = R.id.startimg2;
      ImageView startimg2 = ViewBindings.findChildViewById(rootView, id);
      if (startimg2 == null) {
        break missingId;
      }

      id = R.id.startimg3;
      ImageView startimg3 = ViewBindings.findChildViewById(rootView, id);
      if (startimg3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView; any other root type throws
      // ClassCastException here.
      return new PopupLayoutBinding((CardView) rootView, btndelete, btninfo, btnshare, startimg,
          startimg2, startimg3);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.pellezo.wadelete.recover:id/btninfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
