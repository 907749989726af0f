/*
 * Binds the voice_audio_row layout to typed fields: a CardView holding play and menu images, a
 * RelativeLayout, a SeekBar and a date-time TextView. inflate inflates the row, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up each child by id in order
 * and throws, naming the first one that is absent. The root CardView is also exposed as
 * cardGroupChatMessage, so that field and getRoot return the same object.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class VoiceAudioRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDatetime;

  private VoiceAudioRowBinding(@NonNull CardView rootView,
      @NonNull CardView cardGroupChatMessage, @NonNull ImageView ivMenu,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout layoutAudio, @NonNull SeekBar seekBar,
      @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.layoutAudio = layoutAudio;
    this.seekBar = seekBar;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceAudioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceAudioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the row is attached only by the addView
    // below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.voice_audio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceAudioRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // Example: if iv_menu and iv_play are found but layout_audio is not, id is R.id.layout_audio
    // when the break jumps out, and that name goes into the exception.
    missingId: {
      // This is taken from the root without a lookup and before any id is set, so it can never
      // trigger the missing-view error. A root that is not a CardView throws ClassCastException
      // here instead.
      CardView cardGroupChatMessage = (CardView) rootView;

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      RelativeLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed; the root is passed twice, once as
      // rootView and once as cardGroupChatMessage.
      return new VoiceAudioRowBinding((CardView) rootView, cardGroupChatMessage, ivMenu, ivPlay,
          layoutAudio, seekBar, tvDatetime);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
