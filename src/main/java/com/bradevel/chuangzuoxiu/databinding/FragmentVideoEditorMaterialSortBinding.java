/*
 * Holds the close icon, OK text and RecyclerView of the material sort layout together with its
 * LinearLayout root. inflate inflates without attaching, adds the root to the parent itself when
 * asked, and passes it to bind. bind fetches each required view by id in turn. The first view not
 * found stops the search and ends in a NullPointerException carrying that view's resource name.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

/**
 * Binding for fragment_video_editor_material_sort.
 */
public final class FragmentVideoEditorMaterialSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get a holder is through inflate or bind, which check every view
   * first.
   */
  private FragmentVideoEditorMaterialSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose, @NonNull TextView dialogOk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogOk = dialogOk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEditorMaterialSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditorMaterialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so the inflated root, not the parent, goes to
    // bind; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_editor_material_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditorMaterialSortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing; a tree
    // without dialog_ok, for example, fails on the second lookup and the message names dialog_ok.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three views were found; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentVideoEditorMaterialSortBinding((LinearLayout) rootView, dialogClose, dialogOk, recyclerView);
    }
    // Converts the missing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
