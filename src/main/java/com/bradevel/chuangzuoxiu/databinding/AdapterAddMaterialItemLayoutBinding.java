/*
 * Binds the add-material list item: its ConstraintLayout root, exposed through both getRoot and
 * ctRoot, plus five child views. inflate creates the layout without attaching it and passes the
 * root to bind. bind finds each child by id and stops at the first one missing, throwing with that
 * view's resource name. ivPreview is an RTextView in this layout, so code that sets it must treat
 * it as text, not as an image.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterAddMaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterAddMaterialDeleteImg;

  @NonNull
  public final RImageView adapterAddMaterialImg;

  @NonNull
  public final RTextView adapterAddMaterialIndexTx;

  /**
   * The root view itself rather than a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final RTextView ivPreview;

  @NonNull
  public final RTextView tvParentName;

  private AdapterAddMaterialItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterAddMaterialDeleteImg, @NonNull RImageView adapterAddMaterialImg,
      @NonNull RTextView adapterAddMaterialIndexTx, @NonNull ConstraintLayout ctRoot,
      @NonNull RTextView ivPreview, @NonNull RTextView tvParentName) {
    this.rootView = rootView;
    this.adapterAddMaterialDeleteImg = adapterAddMaterialDeleteImg;
    this.adapterAddMaterialImg = adapterAddMaterialImg;
    this.adapterAddMaterialIndexTx = adapterAddMaterialIndexTx;
    this.ctRoot = ctRoot;
    this.ivPreview = ivPreview;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_material_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddMaterialItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_add_material_delete_img;
      // The generic lookup is cast to ImageView at this assignment, so a view of another type
      // under this id throws ClassCastException rather than reaching the missing-view error.
      ImageView adapterAddMaterialDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterAddMaterialDeleteImg == null) {
        break missingId;
      }

      id = R.id.adapter_add_material_img;
      RImageView adapterAddMaterialImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterAddMaterialImg == null) {
        break missingId;
      }

      id = R.id.adapter_add_material_index_tx;
      RTextView adapterAddMaterialIndexTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterAddMaterialIndexTx == null) {
        break missingId;
      }

      // The root is cast here, between lookups and with no id recorded. A root of the wrong type
      // throws ClassCastException before iv_preview and tv_parent_name are checked.
      ConstraintLayout ctRoot = (ConstraintLayout) rootView;

      id = R.id.iv_preview;
      RTextView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      RTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      return new AdapterAddMaterialItemLayoutBinding((ConstraintLayout) rootView,
          adapterAddMaterialDeleteImg, adapterAddMaterialImg, adapterAddMaterialIndexTx, ctRoot,
          ivPreview, tvParentName);
    }
    // id names whichever lookup broke out. For example, if only tv_parent_name is absent, the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
