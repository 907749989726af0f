/*
 * Holds one inflated playlist_video_item layout with direct references to six of its child views,
 * so callers skip repeated ID lookups. Both inflate overloads end in bind, which finds each child
 * under the root and passes the results to the private constructor. A layout that lacks any
 * required child fails inside bind with a NullPointerException naming that ID, rather than failing
 * later at first use.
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

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * same views.
 */
public final class PlaylistVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageView playButtonImage;

  @NonNull
  public final TextView tvPlaylistName;

  @NonNull
  public final TextView tvVideosCount;

  @NonNull
  public final ImageView videoThumb;

  private PlaylistVideoItemBinding(@NonNull CardView rootView, @NonNull ImageView ivOption,
      @NonNull LinearLayout lytParent, @NonNull ImageView playButtonImage,
      @NonNull TextView tvPlaylistName, @NonNull TextView tvVideosCount,
      @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.lytParent = lytParent;
    this.playButtonImage = playButtonImage;
    this.tvPlaylistName = tvPlaylistName;
    this.tvVideosCount = tvVideosCount;
    this.videoThumb = videoThumb;
  }

  /**
   * Returns the view that bind was given. bind casts it to CardView, so a layout whose top view is
   * another type fails there with ClassCastException.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but the parent still shapes the root's layout
    // params. Attaching is done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.playlist_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistVideoItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a miss can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that first absent ID is
    // reported even if several are missing.
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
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

      id = R.id.tv_videos_count;
      TextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosCount == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new PlaylistVideoItemBinding((CardView) rootView, ivOption, lytParent, playButtonImage,
          tvPlaylistName, tvVideosCount, videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
