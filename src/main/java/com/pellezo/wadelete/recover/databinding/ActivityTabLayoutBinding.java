/*
 * Binds activity_tab_layout without the data-binding runtime: bind looks up each required view by
 * id below the root and fails at once if one is absent. The resulting fields never change. inflate
 * always inflates detached and then attaches the root itself when asked, so bind always receives
 * the layout's own root. getRoot returns that root. The pager here is the older ViewPager, not
 * ViewPager2.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellezo.wadelete.recover.R;

/**
 * Holds direct references to the views of activity_tab_layout, a cleaner category: the received and sent tabs and the ad slots.
 */
public final class ActivityTabLayoutBinding implements ViewBinding {
  /**
   * Private; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nativebanner;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout topAdLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativebanner, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabs, @NonNull ConstraintLayout topAdLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.nativebanner = nativebanner;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabs = tabs;
    this.topAdLayout = topAdLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given: the parent still supplies layout
    // params, but the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tab_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the error path can name the view that was missing.
    int id;
    // Checks run in this order, so when several views are missing only the first one's name is
    // reported.
    missingId: {
      id = R.id.nativebanner;
      // Searches the descendants of rootView, not rootView itself.
      FrameLayout nativebanner = ViewBindings.findChildViewById(rootView, id);
      if (nativebanner == null) {
        break missingId;
      }

      // The id resource is shimmer_view_container while the field is shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topAdLayout;
      ConstraintLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityTabLayoutBinding((LinearLayout) rootView, nativebanner, shimmerViewContainer, tabs, topAdLayout, viewpager);
    }
    // getResourceName gives the full resource name, for example one ending in id/viewpager if only
    // the pager was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here at bind time, not later on first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
