/*
 * Declares the data-binding type for the direct_chat_activity layout: eleven final view fields set
 * once by the constructor, plus static factories that inflate or bind that layout. Each overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent and delegates to
 * its deprecated sibling. That sibling calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The class is abstract. DirectChatActivityBindingImpl in
 * this package is the subclass that maps the views and passes them to the constructor.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DirectChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final AppCompatEditText etmessage;

  @NonNull
  public final EditText etnumber;

  @NonNull
  public final FrameLayout nativebanner;

  @NonNull
  public final Button opendirectChat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topAdLayout;

  @NonNull
  public final TextView tvcountrycode;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks; the subclass passes 0. The view arguments are stored without checks, so whichever
   * views the caller supplies become the fields.
   */
  protected DirectChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannercontainer, AppCompatEditText etmessage, EditText etnumber,
      FrameLayout nativebanner, Button opendirectChat, ScrollView scrollView,
      ShimmerFrameLayout shimmerViewContainer, TextView title, Toolbar toolbar,
      ConstraintLayout topAdLayout, TextView tvcountrycode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannercontainer = bannercontainer;
    this.etmessage = etmessage;
    this.etnumber = etnumber;
    this.nativebanner = nativebanner;
    this.opendirectChat = opendirectChat;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.topAdLayout = topAdLayout;
    this.tvcountrycode = tvcountrycode;
  }

  @NonNull
  public static DirectChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, so whether the inflated layout joins
    // root is decided by the library call.
    return ViewDataBinding.<DirectChatActivityBinding>inflateInternal(inflater, R.layout.direct_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DirectChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<DirectChatActivityBinding>inflateInternal(inflater, R.layout.direct_chat_activity, null, false, component);
  }

  public static DirectChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding returned for this layout id to be a DirectChatActivityBinding,
    // so view must be the root of a direct_chat_activity layout.
    return (DirectChatActivityBinding)bind(component, view, R.layout.direct_chat_activity);
  }
}
