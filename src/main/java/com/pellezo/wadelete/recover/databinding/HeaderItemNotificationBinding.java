/*
 * Binds the header_item_notification layout without the data binding runtime. The layout is a
 * RelativeLayout holding a circular profile image and four TextViews. inflate creates the tree and
 * hands its root to bind. bind checks the five children in a fixed order and stops at the first
 * one missing. The root is stored both as the private rootView returned by getRoot and as the
 * public layoutRoot field, so both refer to the same object, and every instance holds all six
 * views.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivChatProfileImage;

  @NonNull
  public final TextView lastMessage;

  /**
   * Same object as getRoot(); it comes from casting the root view, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unseenNotificationCount;

  private HeaderItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivChatProfileImage, @NonNull TextView lastMessage,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView messageTime, @NonNull TextView name,
      @NonNull TextView unseenNotificationCount) {
    this.rootView = rootView;
    this.ivChatProfileImage = ivChatProfileImage;
    this.lastMessage = lastMessage;
    this.layoutRoot = layoutRoot;
    this.messageTime = messageTime;
    this.name = name;
    this.unseenNotificationCount = unseenNotificationCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent only as a layout-params source; a null parent is
    // fine only when attachToParent is false, since addView below needs it.
    View root = inflater.inflate(R.layout.header_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. Example: with both message_time and name
    // absent, message_time is checked first, so the exception names message_time and name is never
    // searched.
    missingId: {
      id = R.id.iv_chat_profile_image;
      CircleImageView ivChatProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatProfileImage == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its last value. A root that is not a RelativeLayout
      // fails with ClassCastException, not with the missing-view exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unseen_notification_count;
      TextView unseenNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (unseenNotificationCount == null) {
        break missingId;
      }

      return new HeaderItemNotificationBinding((RelativeLayout) rootView, ivChatProfileImage,
          lastMessage, layoutRoot, messageTime, name, unseenNotificationCount);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
