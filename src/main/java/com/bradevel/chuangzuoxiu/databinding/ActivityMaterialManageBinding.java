/*
 * Gives typed access to the views of the activity_material_manage layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and always finish in bind, which can
 * also be called on a tree inflated elsewhere. bind resolves 24 child views by ID in a fixed
 * order, takes the root by cast, and passes everything to the private constructor. If any child is
 * absent, no binding is created and a NullPointerException names the first absent ID. Once built,
 * the fields are final and all refer into the single tree returned by getRoot.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

import imdao.cn.roundchoice.RoundChoiceView;

/**
 * Final and constructible only through inflate or bind; the ViewBinding interface exposes the root
 * to code that does not know this layout's fields.
 */
public final class ActivityMaterialManageBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; the public field main refers to the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMaterialBottomTipClose;

  @NonNull
  public final RelativeLayout activityMaterialBottomTipRela;

  @NonNull
  public final TextView activityMaterialBottomTipTx;

  @NonNull
  public final RTextView activityMaterialBtnStartVideo;

  @NonNull
  public final TextView activityMaterialDownlaodTxNum;

  @NonNull
  public final RoundChoiceView activityMaterialDownloadNumView;

  /**
   * A ConstraintLayout found by ID inside the tree, and therefore distinct from the root
   * ConstraintLayout held in main.
   */
  @NonNull
  public final ConstraintLayout activityMaterialDownloadRela;

  @NonNull
  public final RecyclerView activityMaterialManageHasDataRecyclerview;

  @NonNull
  public final ImageView activityMaterialManageNoDataImg;

  @NonNull
  public final FrameLayout flPop;

  @NonNull
  public final RTextView helpCenter;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final ImageView ivSmartGuide;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RLinearLayout llEditCap;

  /**
   * Filled in bind by casting the root rather than by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView materialFlowView;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final RecyclerView rcyMaterialStory;

  @NonNull
  public final RecyclerView rcyMaterialVideo;

  @NonNull
  public final LinearLayout rlExpand;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final ImageView tvExpand;

  @NonNull
  public final View vGuide;

  /**
   * Only bind calls this, after confirming every argument is non-null; the constructor simply
   * stores each reference and checks nothing itself.
   */
  private ActivityMaterialManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMaterialBottomTipClose,
      @NonNull RelativeLayout activityMaterialBottomTipRela,
      @NonNull TextView activityMaterialBottomTipTx,
      @NonNull RTextView activityMaterialBtnStartVideo,
      @NonNull TextView activityMaterialDownlaodTxNum,
      @NonNull RoundChoiceView activityMaterialDownloadNumView,
      @NonNull ConstraintLayout activityMaterialDownloadRela,
      @NonNull RecyclerView activityMaterialManageHasDataRecyclerview,
      @NonNull ImageView activityMaterialManageNoDataImg, @NonNull FrameLayout flPop,
      @NonNull RTextView helpCenter, @NonNull ImageView ivPop, @NonNull ImageView ivSmartGuide,
      @NonNull LinearLayout llBottom, @NonNull RLinearLayout llEditCap,
      @NonNull ConstraintLayout main, @NonNull RecyclerView materialFlowView,
      @NonNull ImageView pageCloseImg, @NonNull RecyclerView rcyMaterialStory,
      @NonNull RecyclerView rcyMaterialVideo, @NonNull LinearLayout rlExpand,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCheck, @NonNull ImageView tvExpand,
      @NonNull View vGuide) {
    // The fields alias views that stay inside the root's tree; no view is copied, so edits made
    // through any field change the displayed layout.
    this.rootView = rootView;
    this.activityMaterialBottomTipClose = activityMaterialBottomTipClose;
    this.activityMaterialBottomTipRela = activityMaterialBottomTipRela;
    this.activityMaterialBottomTipTx = activityMaterialBottomTipTx;
    this.activityMaterialBtnStartVideo = activityMaterialBtnStartVideo;
    this.activityMaterialDownlaodTxNum = activityMaterialDownlaodTxNum;
    this.activityMaterialDownloadNumView = activityMaterialDownloadNumView;
    this.activityMaterialDownloadRela = activityMaterialDownloadRela;
    this.activityMaterialManageHasDataRecyclerview = activityMaterialManageHasDataRecyclerview;
    this.activityMaterialManageNoDataImg = activityMaterialManageNoDataImg;
    this.flPop = flPop;
    this.helpCenter = helpCenter;
    this.ivPop = ivPop;
    this.ivSmartGuide = ivSmartGuide;
    this.llBottom = llBottom;
    this.llEditCap = llEditCap;
    this.main = main;
    this.materialFlowView = materialFlowView;
    this.pageCloseImg = pageCloseImg;
    this.rcyMaterialStory = rcyMaterialStory;
    this.rcyMaterialVideo = rcyMaterialVideo;
    this.rlExpand = rlExpand;
    this.rlTitle = rlTitle;
    this.tvCheck = tvCheck;
    this.tvExpand = tvExpand;
    this.vGuide = vGuide;
  }

  /**
   * Returns the root typed as ConstraintLayout, so constraint-specific calls on it need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller is responsible for placing
   * getRoot() somewhere.
   */
  @NonNull
  public static ActivityMaterialManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. If attachToParent is true, parent must not be null, since the
   * view is then appended with parent.addView.
   */
  @NonNull
  public static ActivityMaterialManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent and bind would search the parent instead of this layout. Passing parent still lets
    // LayoutInflater generate suitable layout params for the root.
    View root = inflater.inflate(R.layout.activity_material_manage, parent, false);
    if (attachToParent) {
      // The manual attach appends the inflated root as the parent's last child, which keeps the
      // bound tree the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. rootView must be a ConstraintLayout or the root casts fail
   * with ClassCastException, and each looked-up child must match its declared type, because the
   * generic result is cast when assigned.
   */
  @NonNull
  public static ActivityMaterialManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the ID that was just searched for.
    missingId: {
      // Order of lookups matters only for reporting. If v_guide is the sole missing view, all 23
      // earlier lookups succeed first and the message then names v_guide; if fl_pop and v_guide
      // are both missing, only fl_pop is reported.
      id = R.id.activity_material_bottom_tip_close;
      ImageView activityMaterialBottomTipClose = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBottomTipClose == null) {
        break missingId;
      }

      id = R.id.activity_material_bottom_tip_rela;
      RelativeLayout activityMaterialBottomTipRela = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBottomTipRela == null) {
        break missingId;
      }

      id = R.id.activity_material_bottom_tip_tx;
      TextView activityMaterialBottomTipTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBottomTipTx == null) {
        break missingId;
      }

      id = R.id.activity_material_btn_start_video;
      RTextView activityMaterialBtnStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBtnStartVideo == null) {
        break missingId;
      }

      id = R.id.activity_material_downlaod_tx_num;
      TextView activityMaterialDownlaodTxNum = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialDownlaodTxNum == null) {
        break missingId;
      }

      id = R.id.activity_material_download_num_view;
      RoundChoiceView activityMaterialDownloadNumView = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialDownloadNumView == null) {
        break missingId;
      }

      id = R.id.activity_material_download_rela;
      ConstraintLayout activityMaterialDownloadRela = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialDownloadRela == null) {
        break missingId;
      }

      id = R.id.activity_material_manage_has_data_recyclerview;
      RecyclerView activityMaterialManageHasDataRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialManageHasDataRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_material_manage_no_data_img;
      ImageView activityMaterialManageNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialManageNoDataImg == null) {
        break missingId;
      }

      id = R.id.fl_pop;
      FrameLayout flPop = ViewBindings.findChildViewById(rootView, id);
      if (flPop == null) {
        break missingId;
      }

      id = R.id.help_center;
      RTextView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.iv_smart_guide;
      ImageView ivSmartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartGuide == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit_cap;
      RLinearLayout llEditCap = ViewBindings.findChildViewById(rootView, id);
      if (llEditCap == null) {
        break missingId;
      }

      // Taken directly from the root by cast, so it can never trigger the missing-ID path; its
      // place in the sequence just follows field-name order.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.material_flow_view;
      RecyclerView materialFlowView = ViewBindings.findChildViewById(rootView, id);
      if (materialFlowView == null) {
        break missingId;
      }

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.rcy_material_story;
      RecyclerView rcyMaterialStory = ViewBindings.findChildViewById(rootView, id);
      if (rcyMaterialStory == null) {
        break missingId;
      }

      id = R.id.rcy_material_video;
      RecyclerView rcyMaterialVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcyMaterialVideo == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      LinearLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ImageView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // Only reachable after every one of the 24 lookups returned a view, so the non-null contract
      // of the constructor holds. Casting rootView again here makes main and the private root the
      // same object.
      return new ActivityMaterialManageBinding((ConstraintLayout) rootView,
          activityMaterialBottomTipClose, activityMaterialBottomTipRela, activityMaterialBottomTipTx,
          activityMaterialBtnStartVideo, activityMaterialDownlaodTxNum,
          activityMaterialDownloadNumView, activityMaterialDownloadRela,
          activityMaterialManageHasDataRecyclerview, activityMaterialManageNoDataImg, flPop,
          helpCenter, ivPop, ivSmartGuide, llBottom, llEditCap, main, materialFlowView, pageCloseImg,
          rcyMaterialStory, rcyMaterialVideo, rlExpand, rlTitle, tvCheck, tvExpand, vGuide);
    }
    // Resolves the leftover numeric id to its package:type/entry resource name, for example one
    // ending in id/fl_pop, so the message identifies the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind either returns a complete binding or none at all; no caller sees a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
