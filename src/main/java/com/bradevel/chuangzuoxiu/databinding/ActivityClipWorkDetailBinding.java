/*
 * Binds the activity_clip_work_detail layout, turning its RecyclerViews, text views and containers
 * into final fields of one object. Either inflate overload creates the tree and passes its root to
 * bind; bind looks up fourteen children by id, uses the root itself for main, and hands all of
 * them to the private constructor. The first missing child makes bind throw a NullPointerException
 * naming its id, and the fields never change once set.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityClipWorkDetailBinding implements ViewBinding {
  /**
   * rootView and main refer to the same RelativeLayout instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityEditClear;

  @NonNull
  public final LinearLayout activityEditClear2;

  @NonNull
  public final RTextView createVideo;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final RecyclerView rcvMaterial;

  @NonNull
  public final RecyclerView rcvMaterial2;

  @NonNull
  public final RecyclerView rcySelectVideo;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final RTextView tvMix;

  /**
   * Private, so only bind creates instances, and only after all fourteen lookups returned
   * non-null.
   */
  private ActivityClipWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityEditClear, @NonNull LinearLayout activityEditClear2,
      @NonNull RTextView createVideo, @NonNull LinearLayout llEdit, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull RecyclerView rcvMaterial,
      @NonNull RecyclerView rcvMaterial2, @NonNull RecyclerView rcySelectVideo,
      @NonNull TextView titleTx, @NonNull TextView tvAdd, @NonNull TextView tvAdd2,
      @NonNull TextView tvChange, @NonNull TextView tvChange2, @NonNull RTextView tvMix) {
    this.rootView = rootView;
    this.activityEditClear = activityEditClear;
    this.activityEditClear2 = activityEditClear2;
    this.createVideo = createVideo;
    this.llEdit = llEdit;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.rcvMaterial = rcvMaterial;
    this.rcvMaterial2 = rcvMaterial2;
    this.rcySelectVideo = rcySelectVideo;
    this.titleTx = titleTx;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
    this.tvChange = tvChange;
    this.tvChange2 = tvChange2;
    this.tvMix = tvMix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent-derived layout params are applied and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_clip_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipWorkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Views are checked in order: if activity_edit_clear and activity_edit_clear_2 exist but
    // create_video does not, the break leaves id at R.id.create_video and the remaining eleven
    // lookups are skipped.
    missingId: {
      id = R.id.activity_edit_clear;
      LinearLayout activityEditClear = ViewBindings.findChildViewById(rootView, id);
      if (activityEditClear == null) {
        break missingId;
      }

      id = R.id.activity_edit_clear_2;
      LinearLayout activityEditClear2 = ViewBindings.findChildViewById(rootView, id);
      if (activityEditClear2 == null) {
        break missingId;
      }

      id = R.id.create_video;
      RTextView createVideo = ViewBindings.findChildViewById(rootView, id);
      if (createVideo == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // No lookup for main: the root itself fills it, and a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.rcv_material;
      RecyclerView rcvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rcvMaterial == null) {
        break missingId;
      }

      // rcv_material and rcv_material_2 are separate ids and each is required, so a layout that
      // has only the first still fails at this step.
      id = R.id.rcv_material_2;
      RecyclerView rcvMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvMaterial2 == null) {
        break missingId;
      }

      id = R.id.rcy_select_video;
      RecyclerView rcySelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcySelectVideo == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_2;
      TextView tvChange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange2 == null) {
        break missingId;
      }

      id = R.id.tv_mix;
      RTextView tvMix = ViewBindings.findChildViewById(rootView, id);
      if (tvMix == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts act on the same object, so rootView and
      // main are identical.
      return new ActivityClipWorkDetailBinding((RelativeLayout) rootView, activityEditClear,
          activityEditClear2, createVideo, llEdit, main, pageCloseImg, rcvMaterial, rcvMaterial2,
          rcySelectVideo, titleTx, tvAdd, tvAdd2, tvChange, tvChange2, tvMix);
    }
    // Reached only by a break; the resource name of the last id assigned replaces the bare integer
    // in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
