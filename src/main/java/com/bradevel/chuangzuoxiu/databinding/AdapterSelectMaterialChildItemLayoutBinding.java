/*
 * Wraps the adapter_select_material_child_item_layout cell, whose RConstraintLayout root holds the
 * preview and material images, a RoundChoiceView, two RView children and a TextView named
 * viewVideoTime. inflate builds the tree and hands its root to bind. bind resolves the six ids in
 * a fixed order and throws an exception naming the first one it cannot find. An instance that
 * exists therefore has every view field set, and the final fields never change.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.bradevel.chuangzuoxiu.R;

import imdao.cn.roundchoice.RoundChoiceView;

public final class AdapterSelectMaterialChildItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as baseView.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root, so this needs no matching id in the layout.
   */
  @NonNull
  public final RConstraintLayout baseView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RImageView materialImg;

  @NonNull
  public final RoundChoiceView roundGroupCheckView;

  @NonNull
  public final RView touming;

  @NonNull
  public final RView vCheck;

  @NonNull
  public final TextView viewVideoTime;

  /**
   * Private, so instances come only through bind, and a missing view can never leave a field null.
   */
  private AdapterSelectMaterialChildItemLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout baseView, @NonNull ImageView ivPreview,
      @NonNull RImageView materialImg, @NonNull RoundChoiceView roundGroupCheckView,
      @NonNull RView touming, @NonNull RView vCheck, @NonNull TextView viewVideoTime) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.ivPreview = ivPreview;
    this.materialImg = materialImg;
    this.roundGroupCheckView = roundGroupCheckView;
    this.touming = touming;
    this.vCheck = vCheck;
    this.viewVideoTime = viewVideoTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMaterialChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectMaterialChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens by hand below, so the value bind
    // receives is always the cell root.
    View root = inflater.inflate(R.layout.adapter_select_material_child_item_layout, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMaterialChildItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast first, before id has a value; a root of another class throws ClassCastException,
      // never the missing-id exception.
      RConstraintLayout baseView = (RConstraintLayout) rootView;

      // Lookups run from iv_preview to view_video_time; when several ids are absent, only the
      // first in this order is reported.
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.material_img;
      RImageView materialImg = ViewBindings.findChildViewById(rootView, id);
      if (materialImg == null) {
        break missingId;
      }

      id = R.id.round_group_check_view;
      // A view with this id that is not a RoundChoiceView throws ClassCastException at this
      // assignment.
      RoundChoiceView roundGroupCheckView = ViewBindings.findChildViewById(rootView, id);
      if (roundGroupCheckView == null) {
        break missingId;
      }

      id = R.id.touming;
      RView touming = ViewBindings.findChildViewById(rootView, id);
      if (touming == null) {
        break missingId;
      }

      id = R.id.v_check;
      RView vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.view_video_time;
      TextView viewVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTime == null) {
        break missingId;
      }

      // Reached only when all six lookups have found a view.
      return new AdapterSelectMaterialChildItemLayoutBinding((RConstraintLayout) rootView, baseView,
          ivPreview, materialImg, roundGroupCheckView, touming, vCheck, viewVideoTime);
    }
    // Converts the failed id into a name of the form package:id/touming for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
