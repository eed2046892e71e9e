/*
 * Binds the fragment_local_import_layout layout: a ConstraintLayout root, exposed through both
 * getRoot and baseView, plus two LinearLayouts, an RLinearLayout and a RecyclerView. inflate
 * inflates without attaching and adds the root to the parent only on request. bind looks up the
 * four child ids in order and throws a NullPointerException naming the first one missing.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class FragmentLocalImportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final RLinearLayout btnDaoru;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLinear;

  /**
   * Private, so only bind builds an instance, after all four lookups have succeeded.
   */
  private FragmentLocalImportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseView, @NonNull LinearLayout bottomBtnLinear,
      @NonNull RLinearLayout btnDaoru, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topLinear) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.bottomBtnLinear = bottomBtnLinear;
    this.btnDaoru = btnDaoru;
    this.recyclerView = recyclerView;
    this.topLinear = topLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind receives the layout's own root, not the parent.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_local_import_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalImportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up: baseView is the root itself, so it is the same view that getRoot returns. A
      // root that is not a ConstraintLayout throws a ClassCastException here, before any id check.
      ConstraintLayout baseView = (ConstraintLayout) rootView;

      id = R.id.bottom_btn_linear;
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.btn_daoru;
      RLinearLayout btnDaoru = ViewBindings.findChildViewById(rootView, id);
      if (btnDaoru == null) {
        break missingId;
      }

      // fragment_kou_bo uses the same id name, but the lookup searches only under this rootView,
      // so each binding finds its own list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_linear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      // Reached only when bottom_btn_linear, btn_daoru, recycler_view and top_linear were all
      // found. Otherwise control has already broken to the throw.
      return new FragmentLocalImportLayoutBinding((ConstraintLayout) rootView, baseView,
          bottomBtnLinear, btnDaoru, recyclerView, topLinear);
    }
    // Names the last id tried, so the error points at the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
