/*
 * Holds typed references to the views of the dialog_effect_lib layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand it to bind, which looks up
 * the close and confirm buttons, an ImageView, a RecyclerView and two TextViews by id and fails
 * with a NullPointerException naming the first id it cannot find. All references are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogEffectLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RLinearLayout btnConfirm;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final TextView tvSelectRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private DialogEffectLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull RLinearLayout btnConfirm, @NonNull ImageView ivTest,
      @NonNull RecyclerView recyclerMaterial, @NonNull TextView tvSelectRange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivTest = ivTest;
    this.recyclerMaterial = recyclerMaterial;
    this.tvSelectRange = tvSelectRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params from that parent
    // while attaching stays with the check below.
    View root = inflater.inflate(R.layout.dialog_effect_lib, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectLibBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches beneath the root, so each id must belong to a descendant rather
      // than the root itself.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RLinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both iv_test and tv_title are absent, the exception
      // names iv_test.
      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      id = R.id.tv_select_range;
      TextView tvSelectRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new DialogEffectLibBinding((ConstraintLayout) rootView, btnClose, btnConfirm, ivTest,
          recyclerMaterial, tvSelectRange, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/btn_close, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
