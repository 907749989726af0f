/*
 * Gives typed access to the six views of one child_item_notification item, whose root is a
 * RelativeLayout. The inflate overloads build the view and then call bind, and bind can also take
 * a root that was inflated elsewhere. A call returns only when every view was found by id;
 * otherwise it throws, naming the first id that was absent.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class ChildItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final CardView cvChatDate;

  @NonNull
  public final TextView textChatMessage;

  @NonNull
  public final TextView textChatTime;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView tvMessageUsername;

  private ChildItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGroupChatMessage, @NonNull CardView cvChatDate,
      @NonNull TextView textChatMessage, @NonNull TextView textChatTime,
      @NonNull TextView textGroupChatDate, @NonNull TextView tvMessageUsername) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.cvChatDate = cvChatDate;
    this.textChatMessage = textChatMessage;
    this.textChatTime = textChatTime;
    this.textGroupChatDate = textGroupChatDate;
    this.tvMessageUsername = tvMessageUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached. The caller
    // must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only reads layout parameters from parent.
    // Adding the view is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.child_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemNotificationBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the missing view. The
    // lookups follow the order written below, so when several views are absent,
    // card_group_chat_message is reported before the others.
    int id;
    missingId: {
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.cv_chat_date;
      CardView cvChatDate = ViewBindings.findChildViewById(rootView, id);
      if (cvChatDate == null) {
        break missingId;
      }

      id = R.id.text_chat_message;
      TextView textChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textChatMessage == null) {
        break missingId;
      }

      id = R.id.text_chat_time;
      TextView textChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textChatTime == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      TextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.tv_message_username;
      TextView tvMessageUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUsername == null) {
        break missingId;
      }

      // The cast means a root of any type other than RelativeLayout throws ClassCastException
      // rather than the missing-view error.
      return new ChildItemNotificationBinding((RelativeLayout) rootView, cardGroupChatMessage,
          cvChatDate, textChatMessage, textChatTime, textGroupChatDate, tvMessageUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if text_chat_time is absent, the lookups for the two cards and text_chat_message
    // succeed first, then the error names text_chat_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
