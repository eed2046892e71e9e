/*
 * Binds the views of the adapter_material_list_item_layout resource to typed final fields, so list
 * item code can reach its texts, images and containers without repeated lookups. Both inflate
 * methods inflate the resource and pass the root to bind. bind looks up every required child by
 * id, casts the root to RConstraintLayout and passes everything to the private constructor. It
 * either returns a binding with every field set or throws, naming the first id in its check order
 * that was not found. getRoot returns the inflated root, which is also exposed as baseView.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * An instance holds only references, so keeping it keeps the whole item view tree reachable.
 */
public final class AdapterMaterialListItemLayoutBinding implements ViewBinding {
  /**
   * Same object as baseView; kept private and handed out through getRoot.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RLinearLayout activityMaterialInfoCzVideoLinear;

  @NonNull
  public final TextView adapterMaterialCommissionGetPriceTx;

  @NonNull
  public final TextView adapterMaterialCommissionTx;

  @NonNull
  public final TextView adapterMaterialDarenNumTx;

  @NonNull
  public final TextView adapterMaterialGoodCommendRateTx;

  @NonNull
  public final TextView adapterMaterialHuodongPriceTx;

  @NonNull
  public final TextView adapterMaterialMonthSaleNum;

  /**
   * Not looked up by id: bind fills it with the root itself, so baseView == getRoot() always
   * holds.
   */
  @NonNull
  public final RConstraintLayout baseView;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final RLinearLayout llArrow;

  @NonNull
  public final LinearLayout llNumberDetail;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final RTextView tvDownload;

  @NonNull
  public final TextView tvMaterialCount;

  @NonNull
  public final RImageView widgtMaterialListLeftBigImg;

  /**
   * Private, so bind is the only way to build a binding, and bind calls it only after every lookup
   * has succeeded.
   */
  private AdapterMaterialListItemLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull RLinearLayout activityMaterialInfoCzVideoLinear,
      @NonNull TextView adapterMaterialCommissionGetPriceTx,
      @NonNull TextView adapterMaterialCommissionTx, @NonNull TextView adapterMaterialDarenNumTx,
      @NonNull TextView adapterMaterialGoodCommendRateTx,
      @NonNull TextView adapterMaterialHuodongPriceTx,
      @NonNull TextView adapterMaterialMonthSaleNum, @NonNull RConstraintLayout baseView,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHead3,
      @NonNull RLinearLayout llArrow, @NonNull LinearLayout llNumberDetail,
      @NonNull TextView titleTx, @NonNull RTextView tvDownload, @NonNull TextView tvMaterialCount,
      @NonNull RImageView widgtMaterialListLeftBigImg) {
    this.rootView = rootView;
    this.activityMaterialInfoCzVideoLinear = activityMaterialInfoCzVideoLinear;
    this.adapterMaterialCommissionGetPriceTx = adapterMaterialCommissionGetPriceTx;
    this.adapterMaterialCommissionTx = adapterMaterialCommissionTx;
    this.adapterMaterialDarenNumTx = adapterMaterialDarenNumTx;
    this.adapterMaterialGoodCommendRateTx = adapterMaterialGoodCommendRateTx;
    this.adapterMaterialHuodongPriceTx = adapterMaterialHuodongPriceTx;
    this.adapterMaterialMonthSaleNum = adapterMaterialMonthSaleNum;
    this.baseView = baseView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llArrow = llArrow;
    this.llNumberDetail = llNumberDetail;
    this.titleTx = titleTx;
    this.tvDownload = tvDownload;
    this.tvMaterialCount = tvMaterialCount;
    this.widgtMaterialListLeftBigImg = widgtMaterialListLeftBigImg;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to RConstraintLayout, so callers need no cast to use
    // the root's own methods.
    return rootView;
  }

  @NonNull
  public static AdapterMaterialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no LayoutParams from the root's layout_ attributes;
    // use the three-argument form when the item will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that parent
    // type, but attaching is always left to addView below, since inflating with attach set to true
    // would return the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.adapter_material_list_item_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in field order and the first failure wins: if iv_head2 and title_tx are both
    // missing, id holds R.id.iv_head2 at the break, and title_tx is never looked up.
    missingId: {
      id = R.id.activity_material_info_cz_video_linear;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails with ClassCastException on assignment instead of producing null.
      RLinearLayout activityMaterialInfoCzVideoLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoCzVideoLinear == null) {
        break missingId;
      }

      id = R.id.adapter_material_commission_get_price_tx;
      TextView adapterMaterialCommissionGetPriceTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterMaterialCommissionGetPriceTx == null) {
        break missingId;
      }

      id = R.id.adapter_material_commission_tx;
      TextView adapterMaterialCommissionTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterMaterialCommissionTx == null) {
        break missingId;
      }

      id = R.id.adapter_material_daren_num_tx;
      TextView adapterMaterialDarenNumTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterMaterialDarenNumTx == null) {
        break missingId;
      }

      id = R.id.adapter_material_good_commend_rate_tx;
      TextView adapterMaterialGoodCommendRateTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterMaterialGoodCommendRateTx == null) {
        break missingId;
      }

      id = R.id.adapter_material_huodong_price_tx;
      TextView adapterMaterialHuodongPriceTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterMaterialHuodongPriceTx == null) {
        break missingId;
      }

      id = R.id.adapter_material_month_sale_num;
      TextView adapterMaterialMonthSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterMaterialMonthSaleNum == null) {
        break missingId;
      }

      // A root that is not an RConstraintLayout throws ClassCastException here, before the
      // remaining ids are checked and without the missing-view message.
      RConstraintLayout baseView = (RConstraintLayout) rootView;

      id = R.id.iv_head1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      RLinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_number_detail;
      LinearLayout llNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNumberDetail == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_download;
      RTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      TextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.widgt_material_list_left_big_img;
      RImageView widgtMaterialListLeftBigImg = ViewBindings.findChildViewById(rootView, id);
      if (widgtMaterialListLeftBigImg == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it is the same object passed as
      // baseView.
      return new AdapterMaterialListItemLayoutBinding((RConstraintLayout) rootView,
          activityMaterialInfoCzVideoLinear, adapterMaterialCommissionGetPriceTx,
          adapterMaterialCommissionTx, adapterMaterialDarenNumTx, adapterMaterialGoodCommendRateTx,
          adapterMaterialHuodongPriceTx, adapterMaterialMonthSaleNum, baseView, ivHead1, ivHead2,
          ivHead3, llArrow, llNumberDetail, titleTx, tvDownload, tvMaterialCount,
          widgtMaterialListLeftBigImg);
    }
    // The block's last statement returns, so this line is reached only through a break.
    // getResourceName gives a "package:type/entry" name, so a missing title_tx yields a message
    // ending in com.bradevel.chuangzuoxiu:id/title_tx.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller must catch that type to recover from a
    // layout missing one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
