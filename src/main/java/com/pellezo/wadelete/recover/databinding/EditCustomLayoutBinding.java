/*
 * Binds the edit_custom_layout layout: a LinearLayout root holding an EditText and two TextViews.
 * inflate builds the view tree and passes its root to bind. bind resolves etCollectionUpdate,
 * tvCancel and tvCreate in that order. It returns a binding only if all three exist, and otherwise
 * throws naming the first absent id.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class EditCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCollectionUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  private EditCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCollectionUpdate, @NonNull TextView tvCancel, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.etCollectionUpdate = etCollectionUpdate;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so the inflater still returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.edit_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCustomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A null from any lookup breaks out here and skips construction. For example, with tvCancel
    // missing, tvCreate is never searched.
    missingId: {
      id = R.id.etCollectionUpdate;
      EditText etCollectionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionUpdate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type raises ClassCastException rather
      // than the missing-view error.
      return new EditCustomLayoutBinding((LinearLayout) rootView, etCollectionUpdate, tvCancel,
          tvCreate);
    }
    // Names the last id assigned before the break, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
