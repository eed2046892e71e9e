/*
 * Holds typed references to the views of the activity_picture_taking_result layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind, or a caller can pass an existing tree to bind directly. bind looks up eleven
 * required descendants by id in a fixed order and takes the root itself as main, then passes them
 * all to the private constructor. The first missing view ends the call with a NullPointerException
 * that names its id. Every field is final and points into that one tree.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityPictureTakingResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView activityBtnOk;

  @NonNull
  public final RTextView activityPictureResultBiaotiBtnCopy;

  @NonNull
  public final TextView activityPictureResultGoodId;

  @NonNull
  public final TextView activityPictureResultGoodTitle;

  @NonNull
  public final TextView activityPictureResultGoodUrl;

  @NonNull
  public final RTextView activityPictureResultGoodidBtnCopy;

  @NonNull
  public final RTextView activityPictureResultUrlBtnCopy;

  @NonNull
  public final RecyclerView activityQvTuPictureRecyclerview;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final ImageView titleBzzx;

  @NonNull
  public final TextView titleTx;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPictureTakingResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView activityBtnOk, @NonNull RTextView activityPictureResultBiaotiBtnCopy,
      @NonNull TextView activityPictureResultGoodId, @NonNull TextView activityPictureResultGoodTitle,
      @NonNull TextView activityPictureResultGoodUrl, @NonNull RTextView activityPictureResultGoodidBtnCopy,
      @NonNull RTextView activityPictureResultUrlBtnCopy, @NonNull RecyclerView activityQvTuPictureRecyclerview,
      @NonNull RelativeLayout main, @NonNull ImageView pageCloseImg, @NonNull ImageView titleBzzx,
      @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.activityBtnOk = activityBtnOk;
    this.activityPictureResultBiaotiBtnCopy = activityPictureResultBiaotiBtnCopy;
    this.activityPictureResultGoodId = activityPictureResultGoodId;
    this.activityPictureResultGoodTitle = activityPictureResultGoodTitle;
    this.activityPictureResultGoodUrl = activityPictureResultGoodUrl;
    this.activityPictureResultGoodidBtnCopy = activityPictureResultGoodidBtnCopy;
    this.activityPictureResultUrlBtnCopy = activityPictureResultUrlBtnCopy;
    this.activityQvTuPictureRecyclerview = activityQvTuPictureRecyclerview;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.titleBzzx = titleBzzx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureTakingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureTakingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false and attaching is done below, so bind always gets the layout's own root; with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_picture_taking_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to its declared type, so a view with a matching id but another
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityPictureTakingResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in the sequence. For example, if only title_tx is absent, all ten earlier
      // lookups pass and id still holds R.id.title_tx at the break.
      id = R.id.activity_btn_ok;
      RTextView activityBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnOk == null) {
        break missingId;
      }

      id = R.id.activity_picture_result_biaoti_btn_copy;
      RTextView activityPictureResultBiaotiBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureResultBiaotiBtnCopy == null) {
        break missingId;
      }

      id = R.id.activity_picture_result_good_Id;
      TextView activityPictureResultGoodId = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureResultGoodId == null) {
        break missingId;
      }

      id = R.id.activity_picture_result_good_title;
      TextView activityPictureResultGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureResultGoodTitle == null) {
        break missingId;
      }

      id = R.id.activity_picture_result_good_url;
      TextView activityPictureResultGoodUrl = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureResultGoodUrl == null) {
        break missingId;
      }

      id = R.id.activity_picture_result_goodid_btn_copy;
      RTextView activityPictureResultGoodidBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureResultGoodidBtnCopy == null) {
        break missingId;
      }

      id = R.id.activity_picture_result_url_btn_copy;
      RTextView activityPictureResultUrlBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureResultUrlBtnCopy == null) {
        break missingId;
      }

      id = R.id.activity_qv_tu_picture_recyclerview;
      RecyclerView activityQvTuPictureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityQvTuPictureRecyclerview == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // the root. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.title_bzzx;
      ImageView titleBzzx = ViewBindings.findChildViewById(rootView, id);
      if (titleBzzx == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      return new ActivityPictureTakingResultBinding((RelativeLayout) rootView, activityBtnOk,
          activityPictureResultBiaotiBtnCopy, activityPictureResultGoodId,
          activityPictureResultGoodTitle, activityPictureResultGoodUrl,
          activityPictureResultGoodidBtnCopy, activityPictureResultUrlBtnCopy,
          activityQvTuPictureRecyclerview, main, pageCloseImg, titleBzzx, titleTx);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name, e.g. one ending in id/title_tx, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
