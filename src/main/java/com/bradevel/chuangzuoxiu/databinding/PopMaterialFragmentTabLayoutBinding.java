/*
 * Binds the pop_material_fragment_tab_layout layout, whose root is an RLinearLayout containing an
 * ImageView and a RecyclerView. inflate reads the layout and attaches it only on request, then
 * bind looks up both children by id. A missing child stops binding with an exception naming its
 * id, so a returned binding always carries both views.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class PopMaterialFragmentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivPullUp;

  @NonNull
  public final RecyclerView recyclerView;

  private PopMaterialFragmentTabLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivPullUp, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivPullUp = ivPullUp;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMaterialFragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a detached root whose layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMaterialFragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching parent's type without
    // adding it yet.
    View root = inflater.inflate(R.layout.pop_material_fragment_tab_layout, parent, false);
    // parent may be null only when this flag is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMaterialFragmentTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      // iv_pull_up is looked up before recycler_view, so if both are absent only iv_pull_up is
      // reported.
      id = R.id.iv_pull_up;
      ImageView ivPullUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPullUp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; a different root type throws ClassCastException here
      // after both lookups succeed.
      return new PopMaterialFragmentTabLayoutBinding((RLinearLayout) rootView, ivPullUp,
          recyclerView);
    }
    // Maps the id of the first absent view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
