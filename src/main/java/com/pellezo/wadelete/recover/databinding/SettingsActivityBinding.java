/*
 * Gives the settings screen typed access to eighteen views of settings_activity. They include
 * switches and icons for audio, document, image, video and voice, the apply and erase buttons, a
 * drag-and-drop list, native ad containers, a scroll view, a heading and a toolbar. inflate
 * creates the tree and calls bind. bind looks each view up by ID in a fixed order and builds the
 * binding only if none is missing; the first absent ID aborts with a NullPointerException naming
 * it. getRoot returns the ConstraintLayout root.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsActivityBinding implements ViewBinding {
  /**
   * Top of the settings layout; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnErase;

  /**
   * A DragDropSwipeRecyclerView rather than a plain RecyclerView, so the layout must declare that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final DragDropSwipeRecyclerView hDragDropRv;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  /**
   * nativeAd and nativeAdContainer are both required, so both must stay in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The five switches and the five iv fields are each required by bind; removing any of them from
   * the layout makes bind throw with that view's name.
   */
  @NonNull
  public final SwitchMaterial switchAudio;

  @NonNull
  public final SwitchMaterial switchDocument;

  @NonNull
  public final SwitchMaterial switchImage;

  @NonNull
  public final SwitchMaterial switchVideo;

  @NonNull
  public final SwitchMaterial switchVoice;

  /**
   * The androidx appcompat Toolbar, so the layout must use that widget rather than the platform
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnErase,
      @NonNull DragDropSwipeRecyclerView hDragDropRv, @NonNull TextView heading,
      @NonNull ImageView ivAudio, @NonNull ImageView ivDocument, @NonNull ImageView ivImage,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVoice, @NonNull LinearLayout nativeAd,
      @NonNull FrameLayout nativeAdContainer, @NonNull ScrollView scrollview,
      @NonNull SwitchMaterial switchAudio, @NonNull SwitchMaterial switchDocument,
      @NonNull SwitchMaterial switchImage, @NonNull SwitchMaterial switchVideo,
      @NonNull SwitchMaterial switchVoice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnErase = btnErase;
    this.hDragDropRv = hDragDropRv;
    this.heading = heading;
    this.ivAudio = ivAudio;
    this.ivDocument = ivDocument;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.nativeAd = nativeAd;
    this.nativeAdContainer = nativeAdContainer;
    this.scrollview = scrollview;
    this.switchAudio = switchAudio;
    this.switchDocument = switchDocument;
    this.switchImage = switchImage;
    this.switchVideo = switchVideo;
    this.switchVoice = switchVoice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the settings root itself; attaching, if requested, is done
    // below.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched so the error after the block can name the view that was not
    // found.
    int id;
    // Lookups run in this order, so when several views are missing, the error names the earliest
    // one. For example, if both btn_erase and toolbar are absent, the message names btn_erase.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // ID but of another type throws ClassCastException.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_erase;
      MaterialButton btnErase = ViewBindings.findChildViewById(rootView, id);
      if (btnErase == null) {
        break missingId;
      }

      // The third lookup. A missing hDragDropRv stops bind here, before any of the icons or
      // switches are searched.
      id = R.id.hDragDropRv;
      DragDropSwipeRecyclerView hDragDropRv = ViewBindings.findChildViewById(rootView, id);
      if (hDragDropRv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // The ad views come after the five icons, so a missing icon is reported before a missing ad
      // slot.
      id = R.id.nativeAd;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The five switches are looked up last except for the toolbar, in the order audio, document,
      // image, video, voice.
      id = R.id.switch_audio;
      SwitchMaterial switchAudio = ViewBindings.findChildViewById(rootView, id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switch_document;
      SwitchMaterial switchDocument = ViewBindings.findChildViewById(rootView, id);
      if (switchDocument == null) {
        break missingId;
      }

      id = R.id.switch_image;
      SwitchMaterial switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.switch_video;
      SwitchMaterial switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      SwitchMaterial switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last lookup, so a missing toolbar is reported only when all seventeen earlier views
      // were found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; a root that is not a ConstraintLayout
      // fails on this cast.
      return new SettingsActivityBinding((ConstraintLayout) rootView, btnApply, btnErase,
          hDragDropRv, heading, ivAudio, ivDocument, ivImage, ivVideo, ivVoice, nativeAd,
          nativeAdContainer, scrollview, switchAudio, switchDocument, switchImage, switchVideo,
          switchVoice, toolbar);
    }
    // getResourceName gives the package:type/name form of the failing ID, for example one ending
    // in id/switch_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
