/*
 * Holds typed references to the favourite_voices layout: a list, an empty-state label, and a
 * player card with a Lottie animation, seek bar, run and total time labels and previous, play,
 * pause and next buttons. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which produces the concrete subclass. That subclass hands the located views to
 * the protected constructor. The fields are final, so each binding refers to exactly one view
 * tree.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellezo.wadelete.recover.R;

public abstract class FavouriteVoicesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final LinearLayout playcontroller;

  @NonNull
  public final CardView playerCardLayout;

  @NonNull
  public final ConstraintLayout playercontainer;

  @NonNull
  public final ImageButton previousButton;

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

  /**
   * Parameters follow the alphabetical order of the field names. Because several share a type
   * (four ImageButtons, four TextViews), passing them in another order would compile and silently
   * misassign views.
   */
  protected FavouriteVoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageButton nextButton, ImageButton pauseButton,
      ImageButton playButton, LinearLayout playcontroller, CardView playerCardLayout,
      ConstraintLayout playercontainer, ImageButton previousButton, SeekBar realseekBar,
      RecyclerView recyclerView, TextView runTime, TextView songName, TextView totalTime,
      TextView tvNoAudioVoice) {
    // The subclass passes 0 here, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.nextButton = nextButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playcontroller = playcontroller;
    this.playerCardLayout = playerCardLayout;
    this.playercontainer = playercontainer;
    this.previousButton = previousButton;
    this.realseekBar = realseekBar;
    this.recyclerView = recyclerView;
    this.runTime = runTime;
    this.songName = songName;
    this.totalTime = totalTime;
    this.tvNoAudioVoice = tvNoAudioVoice;
  }

  @NonNull
  public static FavouriteVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still lets root supply layout parameters, but adding the view stays with
    // the caller.
    return ViewDataBinding.<FavouriteVoicesBinding>inflateInternal(inflater, R.layout.favourite_voices, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent exists here, so attachToRoot is always false.
    return ViewDataBinding.<FavouriteVoicesBinding>inflateInternal(inflater, R.layout.favourite_voices, null, false, component);
  }

  public static FavouriteVoicesBinding bind(@NonNull View view) {
    // Binds an existing favourite_voices view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteVoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to construct, and the result is cast to this type.
    return (FavouriteVoicesBinding)bind(component, view, R.layout.favourite_voices);
  }
}
