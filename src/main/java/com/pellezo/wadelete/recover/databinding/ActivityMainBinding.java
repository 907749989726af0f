/*
 * Binds activity_main without the data-binding runtime: bind looks up each required view by id
 * below the root and fails at once if one is absent. The resulting fields never change. inflate
 * always inflates detached and then attaches the root itself when asked, so bind always receives
 * the layout's own root and the cast to LinearLayout holds. getRoot hands that root back for
 * setContentView or for adding to a container.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellezo.wadelete.recover.R;

/**
 * Holds direct references to the views of activity_main, the recover screen: its toolbar, tabs, pager and ad slots.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topAdLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannercontainer, @NonNull FrameLayout nativeContainer, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ConstraintLayout topAdLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.nativeContainer = nativeContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.topAdLayout = topAdLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given: the parent still supplies layout
    // params, but the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the error path can name the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the error below; the only other way out
    // is the return at its end.
    missingId: {
      id = R.id.bannercontainer;
      // Searches the descendants of rootView, not rootView itself.
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The id resource is shimmer_view_container while the field is shimmerViewContainer, so
      // renaming one does not rename the other.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAdLayout;
      ConstraintLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bannercontainer, nativeContainer, shimmerViewContainer, tabs, toolbar, topAdLayout, viewpager);
    }
    // getResourceName gives the full resource name, for example one ending in id/tabs if the tab
    // layout was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here at bind time, not later on first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
