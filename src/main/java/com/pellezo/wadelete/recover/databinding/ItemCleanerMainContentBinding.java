/*
 * Binds the item_cleaner_main_content layout without the data binding runtime. Its CardView root
 * holds two TextViews and a circular image. inflate creates the tree and calls bind. bind looks up
 * data, image and title in that order, stops at the first one missing and throws with its resource
 * name. The root CardView is stored both as the private rootView and as the public hCardView, so
 * the two always refer to the same view.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCleanerMainContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final CardView hCardView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView title;

  private ItemCleanerMainContentBinding(@NonNull CardView rootView, @NonNull TextView data,
      @NonNull CardView hCardView, @NonNull CircleImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.hCardView = hCardView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanerMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanerMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with parent as a layout-params source; the addView below is
    // the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cleaner_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanerMainContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if image is absent, data was already found, id holds R.id.image at the break and
    // title is never searched.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // hCardView is the root itself, so id is not updated. A root that is not a CardView throws
      // ClassCastException here, before image and title are looked up.
      CardView hCardView = (CardView) rootView;

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCleanerMainContentBinding((CardView) rootView, data, hCardView, image, title);
    }
    // getResourceName turns the id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
