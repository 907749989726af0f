/*
 * Binds the images_fragment layout without the data binding runtime. The layout is a FrameLayout
 * holding a ProgressBar, a RecyclerView and a TextView. Both inflate overloads end in bind. bind
 * finds the three children in order and either builds the instance or throws with the resource
 * name of the first id it could not find. All fields are final and set only by the private
 * constructor.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class ImagesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar hProgressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoImageVideo;

  private ImagesFragmentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar hProgressbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoImageVideo) {
    this.rootView = rootView;
    this.hProgressbar = hProgressbar;
    this.recyclerView = recyclerView;
    this.tvNoImageVideo = tvNoImageVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the addView
    // below is the only attach step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.images_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks stop at the first absent view. Example: if hProgressbar and tv_no_image_video are
    // both missing, id still holds R.id.hProgressbar at the break, so the message names
    // hProgressbar and tv_no_image_video is never searched.
    missingId: {
      id = R.id.hProgressbar;
      ProgressBar hProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hProgressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_image_video;
      TextView tvNoImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImageVideo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's top element
      // to be a FrameLayout.
      return new ImagesFragmentBinding((FrameLayout) rootView, hProgressbar, recyclerView,
          tvNoImageVideo);
    }
    // The resource name rather than the raw integer goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
