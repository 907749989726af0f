/*
 * Binds the fragment_main_status layout without the data binding runtime. inflate builds the view
 * tree and passes its root to bind. bind looks up the two required children by id and stores them
 * with the root. The class is final and its constructor private, so bind is the only way to create
 * an instance. Because bind throws before construction when a view is absent, a half-bound
 * instance never exists.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class FragmentMainStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutNotfound;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMainStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutNotfound, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNotfound = layoutNotfound;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while false keeps the view
    // detached; the view is attached only by the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so it names the one that failed. Example: if recycler_view is
    // absent, id holds R.id.recycler_view when the break runs and the exception names that
    // resource. The root cast at the end throws ClassCastException if the top element is not a
    // ConstraintLayout.
    missingId: {
      id = R.id.layoutNotfound;
      TextView layoutNotfound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotfound == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMainStatusBinding((ConstraintLayout) rootView, layoutNotfound,
          recyclerView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
