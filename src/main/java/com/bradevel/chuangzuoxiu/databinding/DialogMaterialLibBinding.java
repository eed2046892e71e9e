/*
 * Holds direct references to the views of the dialog_material_lib layout, so callers skip repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * close image, the confirm and start-add containers and the RecyclerView by id, and builds an
 * instance only when all four are present. The root is kept privately and returned by getRoot as a
 * LinearLayout.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogMaterialLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RLinearLayout btnConfirm;

  @NonNull
  public final RLinearLayout btnStartAdd;

  @NonNull
  public final RecyclerView recyclerMaterial;

  private DialogMaterialLibBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RLinearLayout btnConfirm, @NonNull RLinearLayout btnStartAdd,
      @NonNull RecyclerView recyclerMaterial) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnStartAdd = btnStartAdd;
    this.recyclerMaterial = recyclerMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always gets the dialog view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_material_lib, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialLibBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup. For example, if btn_confirm is absent, the break
    // leaves id equal to R.id.btn_confirm, and the exception below names that view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RLinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_start_add;
      RLinearLayout btnStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAdd == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMaterialLibBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnStartAdd, recyclerMaterial);
    }
    // The numeric id becomes its package:type/name resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
