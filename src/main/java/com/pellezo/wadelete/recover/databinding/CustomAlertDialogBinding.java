/*
 * Holds typed references to the custom_alert_dialog views: two buttons, their container, an icon,
 * a frame, a description text and the ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by id and throws on the first one
 * that is missing. Because the root doubles as the roott field, roott and getRoot() return the
 * same object.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final ImageView falertIcon;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvAlertDesc;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ConstraintLayout buttonRoot,
      @NonNull ImageView falertIcon, @NonNull FrameLayout myTemplate,
      @NonNull ConstraintLayout roott, @NonNull TextView tvAlertDesc) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonRoot = buttonRoot;
    this.falertIcon = falertIcon;
    this.myTemplate = myTemplate;
    this.roott = roott;
    this.tvAlertDesc = tvAlertDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is used only to shape layout parameters. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the error below names it.
    int id;
    missingId: {
      id = R.id.btn_negative;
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

      id = R.id.falert_icon;
      ImageView falertIcon = ViewBindings.findChildViewById(rootView, id);
      if (falertIcon == null) {
        break missingId;
      }

      id = R.id.my_template;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // roott is the root view itself, not one of its children. findChildViewById does not search
      // the root, so this is a direct cast with no null check.
      ConstraintLayout roott = (ConstraintLayout) rootView;

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as roott, so both fields point
      // at the same ConstraintLayout.
      return new CustomAlertDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          buttonRoot, falertIcon, myTemplate, roott, tvAlertDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Example: if both falert_icon and
    // tv_alert_desc are absent, only falert_icon appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
