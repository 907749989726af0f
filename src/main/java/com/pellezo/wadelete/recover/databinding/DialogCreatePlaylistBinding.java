/*
 * Holds typed references to the dialog_create_playlist views: the name input, its label, and the
 * cancel and create texts, under a LinearLayout root. Either inflate overload inflates the layout
 * and calls bind. bind checks each view in turn and throws, naming the first id it could not find.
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

public final class DialogCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlaylistName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvPlaylistName;

  private DialogCreatePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlaylistName, @NonNull TextView tvCancel, @NonNull TextView tvCreate,
      @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.etPlaylistName = etPlaylistName;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only. The view is added below, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves the missing view's id
    // there for the error message.
    missingId: {
      id = R.id.et_playlist_name;
      EditText etPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaylistName == null) {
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

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root other than LinearLayout throws
      // ClassCastException here.
      return new DialogCreatePlaylistBinding((LinearLayout) rootView, etPlaylistName, tvCancel,
          tvCreate, tvPlaylistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvCreate is missing, et_playlist_name and tvCancel are found first, and the
    // message names tvCreate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
