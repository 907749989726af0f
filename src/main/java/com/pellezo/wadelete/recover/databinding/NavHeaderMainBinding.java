/*
 * Binds the navigation header layout, whose ConstraintLayout root doubles as clNavHeader, to its
 * user image, LinearLayout and two text views. inflate passes the tree to bind. bind takes the
 * header from the root and looks up the other four views by id, throwing a NullPointerException
 * that names the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView hold the same object, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout clNavHeader;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * The constructor is private and only called by bind once all four lookups have returned views.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNavHeader, @NonNull ImageView ivUser,
      @NonNull LinearLayout linear, @NonNull TextView tvUser, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.clNavHeader = clNavHeader;
    this.ivUser = ivUser;
    this.linear = linear;
    this.tvUser = tvUser;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Attachment is done through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is first set, and it cannot break. Every break below happens after
      // an assignment, so id is defined by the time the error path uses it. A non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout clNavHeader = (ConstraintLayout) rootView;

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // This finds the first descendant with the id linear, in the order in which the children are
      // searched.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clNavHeader.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, clNavHeader, ivUser, linear,
          tvUser, tvUserDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
