/*
 * Binds a selectable list item: a ConstraintLayout root, also exposed as ctRoot, with a
 * ProgressBar, an RImageView, two ImageViews and a name TextView. Both inflate paths end in bind.
 * bind casts the root first, then looks up the five children in declaration order and stops at the
 * first missing id. The resulting object only carries view references; callers set progress,
 * images and text on the fields.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.bradevel.chuangzuoxiu.R;

public final class ItemFlowSelectBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final ProgressBar itemProgressMaskEffect;

  /**
   * RImageView from the ruffian widget library. If the layout puts a view of another class under
   * iv_download, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RImageView ivDownload;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private ItemFlowSelectBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctRoot, @NonNull ProgressBar itemProgressMaskEffect,
      @NonNull RImageView ivDownload, @NonNull ImageView ivFrame, @NonNull ImageView ivSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ctRoot = ctRoot;
    this.itemProgressMaskEffect = itemProgressMaskEffect;
    this.ivDownload = ivDownload;
    this.ivFrame = ivFrame;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowSelectBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowSelectBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_flow_select_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowSelectBorderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing id can be reported.
      ConstraintLayout ctRoot = (ConstraintLayout) rootView;

      // The order of the checks below decides which id the exception reports:
      // item_progress_mask_effect is checked first and tv_name last.
      id = R.id.item_progress_mask_effect;
      ProgressBar itemProgressMaskEffect = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMaskEffect == null) {
        break missingId;
      }

      id = R.id.iv_download;
      RImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFlowSelectBorderBinding((ConstraintLayout) rootView, ctRoot,
          itemProgressMaskEffect, ivDownload, ivFrame, ivSelect, tvName);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
