/*
 * Finds the material list's RecyclerView in an inflated fragment_video_editor_material tree and
 * holds it with the LinearLayout root. Both inflate overloads end in bind, which looks the view up
 * by id. If the view is absent, bind throws a NullPointerException naming the id, so a holder is
 * never built with a null view.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

/**
 * Binding for fragment_video_editor_material.
 */
public final class FragmentVideoEditorMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVideoEditorMaterialBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEditorMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root to parent only when attachToParent is true; bind still receives the inflated
   * root.
   */
  @NonNull
  public static FragmentVideoEditorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the root gets layout params from it but inflate
    // returns the root rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_video_editor_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditorMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reaches the throw below with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVideoEditorMaterialBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
