/*
 * Binds the fragment_cleaner_status layout. Unlike the docs and images bindings, date, name and
 * size are plain Buttons here, and there is no chip group or progress indicator. inflate builds
 * the views, and bind fills ten fields: nine by id lookup under the root, plus relativeLayout2,
 * which is the root again. The first id that cannot be found stops bind with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class FragmentCleanerStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsNotLoaded;

  @NonNull
  public final Button date;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button name;

  @NonNull
  public final TextView nofiles;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView select;

  @NonNull
  public final CheckBox selectall;

  @NonNull
  public final Button size;

  private FragmentCleanerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsNotLoaded, @NonNull Button date, @NonNull Button delete,
      @NonNull Button name, @NonNull TextView nofiles, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView select,
      @NonNull CheckBox selectall, @NonNull Button size) {
    this.rootView = rootView;
    this.adsNotLoaded = adsNotLoaded;
    this.date = date;
    this.delete = delete;
    this.name = name;
    this.nofiles = nofiles;
    this.recyclerView = recyclerView;
    this.relativeLayout2 = relativeLayout2;
    this.select = select;
    this.selectall = selectall;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; parent only picks the layout params type. The
    // addView below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cleaner_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanerStatusBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // The order of the steps decides which id is reported: with both name and select missing, id
    // is R.id.name at the break, because name is looked up first.
    missingId: {
      id = R.id.ads_not_loaded;
      TextView adsNotLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adsNotLoaded == null) {
        break missingId;
      }

      id = R.id.date;
      // The result takes the variable's type, so a view under this id that is not a Button throws
      // ClassCastException.
      Button date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      Button name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nofiles;
      TextView nofiles = ViewBindings.findChildViewById(rootView, id);
      if (nofiles == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since findChildViewById only searches the root's
      // descendants. A root of another class throws ClassCastException here, before select,
      // selectall and size are looked up.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selectall;
      CheckBox selectall = ViewBindings.findChildViewById(rootView, id);
      if (selectall == null) {
        break missingId;
      }

      id = R.id.size;
      Button size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentCleanerStatusBinding((ConstraintLayout) rootView, adsNotLoaded, date,
          delete, name, nofiles, recyclerView, relativeLayout2, select, selectall, size);
    }
    // The failed id becomes its full package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
