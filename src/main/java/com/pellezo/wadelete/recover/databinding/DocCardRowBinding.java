/*
 * Binds the doc_card_row layout: a LinearLayout root holding an image view and a name text view.
 * The inflate overloads end in bind. bind first uses the root itself as layoutParent, then
 * resolves mainImageView and tv_name by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class DocCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since bind assigns the one cast root to both rootView and this
   * field.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView tvName;

  private DocCardRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent,
      @NonNull ImageView mainImageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.mainImageView = mainImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocCardRowBinding bind(@NonNull View rootView) {
    // The root itself serves as layoutParent, so no lookup is made for it. A root that is not a
    // LinearLayout fails here with ClassCastException before any child is searched.
    LinearLayout layoutParent = (LinearLayout) rootView;

    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Only the two children are checked, mainImageView first and then tv_name; whichever is
    // missing first is named in the exception.
    missingId: {
      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DocCardRowBinding((LinearLayout) rootView, layoutParent, mainImageView, tvName);
    }
    // A row without tv_name, for example, reports a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
