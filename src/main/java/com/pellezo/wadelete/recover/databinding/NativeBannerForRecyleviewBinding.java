/*
 * Binds a CardView root that holds one TemplateView with the id maincontainer. inflate creates the
 * tree and bind either returns the binding or throws with the missing id's name.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeBannerForRecyleviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Despite its field name, this is a TemplateView found by id below the card, not the card
   * itself.
   */
  @NonNull
  public final TemplateView maincontainer;

  private NativeBannerForRecyleviewBinding(@NonNull CardView rootView,
      @NonNull TemplateView maincontainer) {
    this.rootView = rootView;
    this.maincontainer = maincontainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerForRecyleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerForRecyleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.native_banner_for_recyleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerForRecyleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break always means maincontainer was absent.
    missingId: {
      id = R.id.maincontainer;
      TemplateView maincontainer = ViewBindings.findChildViewById(rootView, id);
      if (maincontainer == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, and otherwise throws ClassCastException.
      return new NativeBannerForRecyleviewBinding((CardView) rootView, maincontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
