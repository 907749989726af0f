/*
 * Holds typed references to the seven required views of the chat_fragment layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also take a root
 * that is already inflated. bind either returns a holder with every field set or throws, so
 * callers never see a partly filled instance.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pellezo.wadelete.recover.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutNoPermission;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvEnableNotification;

  @NonNull
  public final TextView tvNoChat;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDesc;

  private ChatFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout layoutNoPermission,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvEnableNotification,
      @NonNull TextView tvNoChat, @NonNull TextView tvPermission,
      @NonNull TextView tvPermissionDesc) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutNoPermission = layoutNoPermission;
    this.rvNotification = rvNotification;
    this.tvEnableNotification = tvEnableNotification;
    this.tvNoChat = tvNoChat;
    this.tvPermission = tvPermission;
    this.tvPermissionDesc = tvPermissionDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    // The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so the inflater can build layout parameters that suit it, but
    // attaching is done separately below. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before it searches. When a lookup fails and breaks out of the
    // labeled block, id therefore still holds the view that was missing. Because the checks run in
    // a fixed order, only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the views inside rootView and not rootView itself.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layout_no_permission;
      LinearLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_enable_notification;
      TextView tvEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotification == null) {
        break missingId;
      }

      id = R.id.tv_no_chat;
      TextView tvNoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChat == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // FrameLayout; any other root throws a ClassCastException here.
      return new ChatFragmentBinding((FrameLayout) rootView, animationView, layoutNoPermission,
          rvNotification, tvEnableNotification, tvNoChat, tvPermission, tvPermissionDesc);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.pellezo.wadelete.recover:id/tv_no_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost one of these ids fails at bind time, not as a null reference when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
