/*
 * Binds the three text views of the dialog_reshare layout, which sit beneath a LinearLayout root.
 * Both inflate overloads funnel into bind. bind resolves tv_business, tv_share and tv_whatsapp in
 * that order and only then constructs the object, so a returned instance has every field set.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class DialogReshareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWhatsapp;

  private DialogReshareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusiness,
      @NonNull TextView tvShare, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.tvBusiness = tvBusiness;
    this.tvShare = tvShare;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater returns the layout's own root rather than the
    // parent. addView runs only after inflation, and bind receives that root.
    View root = inflater.inflate(R.layout.dialog_reshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReshareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Any failed lookup jumps past the return to the throw below. For example, with tv_share
    // missing, tv_whatsapp is never searched and the message names tv_share.
    missingId: {
      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogReshareBinding((LinearLayout) rootView, tvBusiness, tvShare, tvWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
