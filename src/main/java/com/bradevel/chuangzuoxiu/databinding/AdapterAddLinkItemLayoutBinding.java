/*
 * Gives typed, non-null access to the nine views of one add-link list item, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and hand its root to bind. bind finds
 * each child by id in a fixed order and builds the holder only when every lookup succeeds. Callers
 * that inflate the layout themselves can call bind directly. Each field is final, so a binding
 * keeps the views it was built with for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterAddLinkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivAdapterAddMaterial;

  @NonNull
  public final ImageView ivMaterialDelete;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RTextView tvIndex;

  @NonNull
  public final TextView tvRemoveDup;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView viewVideoTime;

  private AdapterAddLinkItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivAdapterAddMaterial, @NonNull ImageView ivMaterialDelete,
      @NonNull ImageView ivPreview, @NonNull RTextView tvIndex, @NonNull TextView tvRemoveDup,
      @NonNull TextView tvReplace, @NonNull TextView tvRes, @NonNull TextView tvVol,
      @NonNull TextView viewVideoTime) {
    this.rootView = rootView;
    this.ivAdapterAddMaterial = ivAdapterAddMaterial;
    this.ivMaterialDelete = ivMaterialDelete;
    this.ivPreview = ivPreview;
    this.tvIndex = tvIndex;
    this.tvRemoveDup = tvRemoveDup;
    this.tvReplace = tvReplace;
    this.tvRes = tvRes;
    this.tvVol = tvVol;
    this.viewVideoTime = viewVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddLinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddLinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the parent only supplies layout params; attaching is done by addView
    // below. That means a true attachToParent needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.adapter_add_link_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddLinkItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_adapter_add_material;
      // findChildViewById searches the root's descendants, and its generic result is cast to
      // RImageView at this assignment. A view with this id but of another type therefore throws
      // ClassCastException instead of breaking out.
      RImageView ivAdapterAddMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterAddMaterial == null) {
        break missingId;
      }

      id = R.id.iv_material_delete;
      ImageView ivMaterialDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialDelete == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_index;
      RTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_remove_dup;
      TextView tvRemoveDup = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDup == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_res;
      TextView tvRes = ViewBindings.findChildViewById(rootView, id);
      if (tvRes == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.view_video_time;
      TextView viewVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTime == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. If the layout's root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view error.
      return new AdapterAddLinkItemLayoutBinding((ConstraintLayout) rootView, ivAdapterAddMaterial,
          ivMaterialDelete, ivPreview, tvIndex, tvRemoveDup, tvReplace, tvRes, tvVol,
          viewVideoTime);
    }
    // Reached only by a break, so id still holds the lookup that failed. With several views
    // missing, the first in lookup order is named: if tv_index and tv_vol are both absent, the
    // message names tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
