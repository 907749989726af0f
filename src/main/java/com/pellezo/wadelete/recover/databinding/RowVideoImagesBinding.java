/*
 * Binds the row_video_images layout, whose root is a CardView, to typed fields for its images,
 * option icon, title text and inner container. inflate builds the tree and delegates to bind. bind
 * searches for five children by ID and stops at the first one missing, reporting it by resource
 * name in a NullPointerException. layoutParent is not looked up; it is the root itself, so it and
 * getRoot refer to the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class RowVideoImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOption;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageView playButtonImage;

  @NonNull
  public final TextView tvPlaylistName;

  private RowVideoImagesBinding(@NonNull CardView rootView, @NonNull ImageView ivOption,
      @NonNull CardView layoutParent, @NonNull LinearLayout lytParent,
      @NonNull ImageView mainImageView, @NonNull ImageView playButtonImage,
      @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.layoutParent = layoutParent;
    this.lytParent = lytParent;
    this.mainImageView = mainImageView;
    this.playButtonImage = playButtonImage;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this row's root rather than the parent; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.row_video_images, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoImagesBinding bind(@NonNull View rootView) {
    // Remembers the ID being searched so the message after the block names the first view not
    // found.
    int id;
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is reused. A root of another type fails on
      // this cast with ClassCastException before the remaining lookups run.
      CardView layoutParent = (CardView) rootView;

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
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

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView and layoutParent are passed as the
      // same CardView.
      return new RowVideoImagesBinding((CardView) rootView, ivOption, layoutParent, lytParent,
          mainImageView, playButtonImage, tvPlaylistName);
    }
    // Converts the failing ID to its resource name, so a missing tv_playlist_name yields a message
    // ending in id/tv_playlist_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
