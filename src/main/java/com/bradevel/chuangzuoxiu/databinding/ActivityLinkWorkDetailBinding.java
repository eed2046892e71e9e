/*
 * Binds the activity_link_work_detail layout to typed references for its eleven child views and
 * its RelativeLayout root. The two inflate overloads build the tree and pass its root to bind.
 * bind searches for each child by id in declaration order and returns the binding only when all
 * eleven are found. The resulting object is immutable: every field is final and set once in the
 * private constructor, which only bind calls.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.youth.banner.Banner;

public final class ActivityLinkWorkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityEditClear;

  @NonNull
  public final RTextView createVideo;

  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  /**
   * rcvMaterial and rcvModel are separate RecyclerView fields tied to different ids, rcv_material
   * and rcv_model.
   */
  @NonNull
  public final RecyclerView rcvMaterial;

  @NonNull
  public final RecyclerView rcvModel;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final Banner videoBanner;

  private ActivityLinkWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityEditClear, @NonNull RTextView createVideo,
      @NonNull EditText detailEdit, @NonNull LinearLayout llEdit, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull RecyclerView rcvMaterial,
      @NonNull RecyclerView rcvModel, @NonNull TextView titleTx, @NonNull TextView tvChange,
      @NonNull TextView tvModel, @NonNull Banner videoBanner) {
    this.rootView = rootView;
    this.activityEditClear = activityEditClear;
    this.createVideo = createVideo;
    this.detailEdit = detailEdit;
    this.llEdit = llEdit;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.rcvMaterial = rcvMaterial;
    this.rcvModel = rcvModel;
    this.titleTx = titleTx;
    this.tvChange = tvChange;
    this.tvModel = tvModel;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater always returns the layout's own
    // root, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_link_work_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkWorkDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run top to bottom, and each overwrites id first. If detail_edit were missing, the
    // first two lookups succeed, id is left at R.id.detail_edit, and the message ends in
    // id/detail_edit; ll_edit and later ids are never tried.
    missingId: {
      id = R.id.activity_edit_clear;
      LinearLayout activityEditClear = ViewBindings.findChildViewById(rootView, id);
      if (activityEditClear == null) {
        break missingId;
      }

      id = R.id.create_video;
      RTextView createVideo = ViewBindings.findChildViewById(rootView, id);
      if (createVideo == null) {
        break missingId;
      }

      id = R.id.detail_edit;
      EditText detailEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The cast needs no lookup and cannot return null, but a root of another type throws
      // ClassCastException here instead of the missing-view exception.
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

      id = R.id.rcv_model;
      RecyclerView rcvModel = ViewBindings.findChildViewById(rootView, id);
      if (rcvModel == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.video_banner;
      // Banner is a third-party widget type; the assignment casts whatever view carries
      // video_banner to it.
      Banner videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      return new ActivityLinkWorkDetailBinding((RelativeLayout) rootView, activityEditClear,
          createVideo, detailEdit, llEdit, main, pageCloseImg, rcvMaterial, rcvModel, titleTx,
          tvChange, tvModel, videoBanner);
    }
    // Only reached through a break, so id is always the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
