/*
 * Looks up the five child views of a document row layout and keeps them, plus the CardView root,
 * in final fields. inflate builds the row and hands it to bind. bind finds checkbox, data,
 * extension, image and title in that order, and throws on the first one missing, naming its id.
 * The root must be a CardView because bind casts it. The constructor stores it twice: as rootView
 * for getRoot and as hCardView.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

/**
 * Holds direct references to the views of item_document_content, a file row of the cleaner: its icon, name, size, extension and check box; hCardView is the row itself.
 */
public final class ItemDocumentContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView hCardView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView extension;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemDocumentContentBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox, @NonNull TextView data, @NonNull TextView extension, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    // Not looked up in bind: this is the same object as rootView, so it is never null once
    // construction succeeds.
    this.hCardView = rootView;
    this.data = data;
    this.extension = extension;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params for that parent without
    // attaching it. addView then attaches the root only on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_document_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves it naming the missing view. For
    // example, a row without an extension view stops right after data and reports extension.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.extension;
      TextView extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDocumentContentBinding((CardView) rootView, checkbox, data, extension, image, title);
    }
    // Builds the error text from the resource name of the id that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
