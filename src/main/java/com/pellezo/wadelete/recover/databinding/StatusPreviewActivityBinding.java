/*
 * Binds the status_preview_activity layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id and stops at the first one that is absent, throwing with that
 * id's resource name. Otherwise it builds the binding around a ConstraintLayout root. All fields
 * are final and set once in the private constructor, so a binding keeps the exact views found at
 * bind time.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public final class StatusPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final SubsamplingScaleImageView ivPreview;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final PlayerView simpleExoPlayerTrim;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topAdLayout;

  private StatusPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull SubsamplingScaleImageView ivPreview,
      @NonNull FrameLayout nativeContainer, @NonNull ImageView playButton,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull PlayerView simpleExoPlayerTrim,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topAdLayout) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.ivPreview = ivPreview;
    this.nativeContainer = nativeContainer;
    this.playButton = playButton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.simpleExoPlayerTrim = simpleExoPlayerTrim;
    this.toolbar = toolbar;
    this.topAdLayout = topAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static StatusPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static StatusPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still shapes its
    // layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.status_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // Any break skips the constructor and falls through to the error code, with id still holding
    // the view that was not found. Lookups run in a fixed order and stop at the first miss: if
    // banner_ad is found but ivPreview is not, id is R.id.ivPreview and only that name is
    // reported.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      SubsamplingScaleImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerTrim;
      PlayerView simpleExoPlayerTrim = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerTrim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAdLayout;
      ConstraintLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new StatusPreviewActivityBinding((ConstraintLayout) rootView, bannerAd, ivPreview,
          nativeContainer, playButton, shimmerViewContainer, simpleExoPlayerTrim, toolbar,
          topAdLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
