/*
 * Binds the voice_fragment layout, which exposes only its FrameLayout root. inflate inflates it
 * and optionally adds it to a parent, and bind wraps the view without any child lookups.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellezo.wadelete.recover.R;

public final class VoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VoiceFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.voice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceFragmentBinding bind(@NonNull View rootView) {
    // This gives a NullPointerException naming rootView; a non-null view that is not a FrameLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VoiceFragmentBinding((FrameLayout) rootView);
  }
}
