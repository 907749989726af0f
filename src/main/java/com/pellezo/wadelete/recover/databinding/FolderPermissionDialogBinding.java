/*
 * Binds the folder_permission_dialog layout. inflate creates the views, and bind resolves six
 * required children by id into public final fields: two buttons, a ConstraintLayout, a FrameLayout
 * and two text views. bind checks the ids one by one and stops at the first missing one, throwing
 * with that view's resource name, so a binding object exists only when every child was found. The
 * root must be a ConstraintLayout, which getRoot returns.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class FolderPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final TextView tvAlertDesc;

  @NonNull
  public final TextView tvAlertTitle;

  private FolderPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull ConstraintLayout buttonRoot, @NonNull FrameLayout myTemplate,
      @NonNull TextView tvAlertDesc, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonRoot = buttonRoot;
    this.myTemplate = myTemplate;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent still lets the
    // inflater build layout params of the right type, and the addView below does the attaching,
    // throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.folder_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderPermissionDialogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_negative;
      // findChildViewById searches the root's children and returns a value typed to the variable,
      // so a view with this id but another class fails with ClassCastException rather than
      // yielding null.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_root;
      ConstraintLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.my_template;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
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

      // The cast to ConstraintLayout runs only after all six lookups succeed; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new FolderPermissionDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, buttonRoot, myTemplate, tvAlertDesc, tvAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
