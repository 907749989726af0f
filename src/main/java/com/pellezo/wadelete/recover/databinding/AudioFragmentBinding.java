/*
 * Looks up the nine views of the audio fragment layout once and keeps them in final fields, so
 * callers skip repeated findViewById calls. inflate creates the layout and passes its root to
 * bind. bind searches the root for each required id in a fixed order. It either builds the binding
 * or throws, naming the first id it could not find. The root must be a FrameLayout, since bind
 * casts it and getRoot returns it typed that way.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pellezo.wadelete.recover.R;

/**
 * Holds direct references to the views of audio_fragment, the Audio and Voice tabs: the list, its empty text and the player card.
 */
public final class AudioFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every view below is one of its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ConstraintLayout playercontainer;

  @NonNull
  public final SeekBar realseekBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvNoAudioVoice;

  private AudioFragmentBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ImageButton playButton, @NonNull ConstraintLayout playercontainer, @NonNull SeekBar realseekBar, @NonNull RecyclerView recyclerView, @NonNull TextView runTime, @NonNull TextView songName, @NonNull TextView totalTime, @NonNull TextView tvNoAudioVoice) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.playButton = playButton;
    this.playercontainer = playercontainer;
    this.realseekBar = realseekBar;
    this.recyclerView = recyclerView;
    this.runTime = runTime;
    this.songName = songName;
    this.totalTime = totalTime;
    this.tvNoAudioVoice = tvNoAudioVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater read layout params against parent without
    // attaching the root. Attachment is then done by addView only when asked. attachToParent true
    // with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.audio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, and the first null result breaks out of
    // this labeled block. So after the block, id always names the missing view. For example, if
    // playButton is absent, the search stops there, the message names playButton, and the seven
    // later lookups are skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playercontainer;
      ConstraintLayout playercontainer = ViewBindings.findChildViewById(rootView, id);
      if (playercontainer == null) {
        break missingId;
      }

      id = R.id.realseekBar;
      SeekBar realseekBar = ViewBindings.findChildViewById(rootView, id);
      if (realseekBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.runTime;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_no_audio_voice;
      TextView tvNoAudioVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAudioVoice == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new AudioFragmentBinding((FrameLayout) rootView, animationView, playButton, playercontainer, realseekBar, recyclerView, runTime, songName, totalTime, tvNoAudioVoice);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
