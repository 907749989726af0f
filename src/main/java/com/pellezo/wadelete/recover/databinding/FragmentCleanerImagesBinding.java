/*
 * Binds the fragment_cleaner_images layout, whose set of views matches the docs binding: a
 * RecyclerView, date, name and size chips inside a ChipGroup, a select-all CheckBox, a delete
 * Button, a CircularProgressIndicator and text views. inflate creates the tree, and bind fills
 * twelve fields: eleven found by id beneath the root, plus relativeLayout2, which is the root
 * object again. bind walks the ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so no partly filled binding is ever returned.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentCleanerImagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in relativeLayout2 as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsNotLoaded;

  @NonNull
  public final Chip date;

  @NonNull
  public final Button delete;

  @NonNull
  public final ChipGroup hChipGroup;

  @NonNull
  public final CircularProgressIndicator hProgressbar;

  @NonNull
  public final Chip name;

  @NonNull
  public final TextView nofiles;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView select;

  @NonNull
  public final CheckBox selectall;

  @NonNull
  public final Chip size;

  private FragmentCleanerImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsNotLoaded, @NonNull Chip date, @NonNull Button delete,
      @NonNull ChipGroup hChipGroup, @NonNull CircularProgressIndicator hProgressbar,
      @NonNull Chip name, @NonNull TextView nofiles, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView select,
      @NonNull CheckBox selectall, @NonNull Chip size) {
    this.rootView = rootView;
    this.adsNotLoaded = adsNotLoaded;
    this.date = date;
    this.delete = delete;
    this.hChipGroup = hChipGroup;
    this.hProgressbar = hProgressbar;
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
  public static FragmentCleanerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout params. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cleaner_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanerImagesBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // The lookups below form one chain: each sets id first, and any null result jumps past the
    // constructor to the throw. If hChipGroup is missing, for instance, nofiles and the later ids
    // are never looked up.
    missingId: {
      id = R.id.ads_not_loaded;
      TextView adsNotLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adsNotLoaded == null) {
        break missingId;
      }

      id = R.id.date;
      Chip date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.hChipGroup;
      ChipGroup hChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (hChipGroup == null) {
        break missingId;
      }

      id = R.id.hProgressbar;
      // The lookup result is typed to the variable, so a view under this id of a different class
      // throws ClassCastException instead of reaching the null check.
      CircularProgressIndicator hProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hProgressbar == null) {
        break missingId;
      }

      id = R.id.name;
      Chip name = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup here: findChildViewById searches only below rootView, and this field is the root
      // itself. A root that is not a ConstraintLayout fails this cast with ClassCastException
      // before the select lookup.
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
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned views, so each field is non-null as annotated.
      return new FragmentCleanerImagesBinding((ConstraintLayout) rootView, adsNotLoaded, date,
          delete, hChipGroup, hProgressbar, name, nofiles, recyclerView, relativeLayout2, select,
          selectall, size);
    }
    // Converts the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
