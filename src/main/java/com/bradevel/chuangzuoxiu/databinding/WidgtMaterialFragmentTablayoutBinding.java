/*
 * Binds widgt_material_fragment_tablayout: a LinearLayout root holding an ImageView, a
 * DslTabLayout from the tablayout library and the app's own SortTabView. inflate creates the tree
 * and passes it to bind. bind looks up each child by id in order and throws with the resource name
 * of the first one absent. The binding only holds the references; setting up the tabs and the sort
 * view is left to callers.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.SortTabView;

public final class WidgtMaterialFragmentTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView widgtMaterialDslRightPullView;

  @NonNull
  public final DslTabLayout widgtMaterialDsltablayout;

  @NonNull
  public final SortTabView widgtSortTabView;

  private WidgtMaterialFragmentTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgtMaterialDslRightPullView,
      @NonNull DslTabLayout widgtMaterialDsltablayout, @NonNull SortTabView widgtSortTabView) {
    this.rootView = rootView;
    this.widgtMaterialDslRightPullView = widgtMaterialDslRightPullView;
    this.widgtMaterialDsltablayout = widgtMaterialDsltablayout;
    this.widgtSortTabView = widgtSortTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgtMaterialFragmentTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgtMaterialFragmentTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only shapes layout params, and addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.widgt_material_fragment_tablayout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgtMaterialFragmentTablayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The right pull image is checked first, then the tab layout, then the sort view. The error
    // therefore names the earliest of these that is missing.
    missingId: {
      id = R.id.widgt_material_dsl_right_pull_view;
      ImageView widgtMaterialDslRightPullView = ViewBindings.findChildViewById(rootView, id);
      if (widgtMaterialDslRightPullView == null) {
        break missingId;
      }

      id = R.id.widgt_material_dsltablayout;
      DslTabLayout widgtMaterialDsltablayout = ViewBindings.findChildViewById(rootView, id);
      if (widgtMaterialDsltablayout == null) {
        break missingId;
      }

      id = R.id.widgt_sort_tab_view;
      // If the view under this id is not a SortTabView, this assignment throws ClassCastException
      // instead of the missing-view error.
      SortTabView widgtSortTabView = ViewBindings.findChildViewById(rootView, id);
      if (widgtSortTabView == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A root of another type throws
      // ClassCastException here.
      return new WidgtMaterialFragmentTablayoutBinding((LinearLayout) rootView,
          widgtMaterialDslRightPullView, widgtMaterialDsltablayout, widgtSortTabView);
    }
    // Converts the stored id of the first absent child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
