/*
 * Resolves the check box and image inside the CardView root of item_images_content and keeps them
 * as final fields. inflate always inflates without attaching, then adds the root itself when
 * asked. Both routes end in bind, which looks each view up by id and throws if one is missing.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

/**
 * Holds direct references to the views of item_images_content, an image row of the cleaner: its thumbnail and check box.
 */
public final class ItemImagesContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  private ItemImagesContentBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, so bind
    // always receives the CardView. Passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_images_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesContentBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemImagesContentBinding((CardView) rootView, checkbox, image);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
