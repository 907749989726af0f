/*
 * Binds the doc_fragment layout, whose FrameLayout root holds eight named children: a
 * RecyclerView, two ConstraintLayouts, a LinearLayout, a FrameLayout, a MaterialButton and two
 * TextViews. Inflating and binding an existing root both reach bind. bind looks up all eight
 * children in a fixed order and constructs the object only when every one is present. Callers then
 * reach each view through the public final fields, and getRoot returns the FrameLayout to place in
 * the hierarchy.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;
import com.google.android.material.button.MaterialButton;

public final class DocFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final LinearLayout layoutNotfound;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ConstraintLayout permissionDialoge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlertDesc;

  @NonNull
  public final TextView tvAlertTitle;

  private DocFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPositive,
      @NonNull ConstraintLayout buttonRoot, @NonNull LinearLayout layoutNotfound,
      @NonNull FrameLayout myTemplate, @NonNull ConstraintLayout permissionDialoge,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlertDesc,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.buttonRoot = buttonRoot;
    this.layoutNotfound = layoutNotfound;
    this.myTemplate = myTemplate;
    this.permissionDialoge = permissionDialoge;
    this.recyclerView = recyclerView;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the root the parent's layout params, yet
    // keeps it as the returned view that bind needs.
    View root = inflater.inflate(R.layout.doc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The order of the checks decides which id is reported when several are missing: btn_positive
    // is checked first and tv_alert_title last.
    missingId: {
      id = R.id.btn_positive;
      // findChildViewById searches the root's children and below, so these ids must be on
      // descendants rather than on the root itself.
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_root;
      ConstraintLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.layoutNotfound;
      LinearLayout layoutNotfound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotfound == null) {
        break missingId;
      }

      id = R.id.my_template;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.permissionDialoge;
      ConstraintLayout permissionDialoge = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialoge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root is cast to FrameLayout, so any
      // other root type throws ClassCastException here.
      return new DocFragmentBinding((FrameLayout) rootView, btnPositive, buttonRoot, layoutNotfound,
          myTemplate, permissionDialoge, recyclerView, tvAlertDesc, tvAlertTitle);
    }
    // Names the last id tried in package:id/name form; for example, it ends in id/recycler_view
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
