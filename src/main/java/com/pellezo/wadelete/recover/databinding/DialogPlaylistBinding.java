/*
 * Gives typed access to the dialog_playlist views: a row for creating a playlist, the playlist
 * list, and the cancel and OK texts, under a RelativeLayout root. The inflate overloads inflate
 * the layout and then call bind. bind resolves the four children by id and either returns a fully
 * filled holder or throws, naming the first missing one.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCreatePlaylist;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCreatePlaylist, @NonNull RecyclerView recyclerViewPlaylist,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.layoutCreatePlaylist = layoutCreatePlaylist;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only shapes its layout parameters. addView
    // below throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labeled block leaves it holding the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.layout_create_playlist;
      LinearLayout layoutCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All four children were found. The cast requires a RelativeLayout root, or a
      // ClassCastException is thrown.
      return new DialogPlaylistBinding((RelativeLayout) rootView, layoutCreatePlaylist,
          recyclerViewPlaylist, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so only one id is ever named. Example: if
    // recycler_view_playlist and tvOk are both absent, only recycler_view_playlist is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
