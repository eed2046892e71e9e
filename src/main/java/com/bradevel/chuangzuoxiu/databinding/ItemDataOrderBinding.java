/*
 * Binds the order-list item layout by handing callers final references to fifteen child views plus
 * the ConstraintLayout root. Both inflate overloads build the view tree and then call bind, which
 * is the only place the views are looked up. A layout missing any of these ids therefore fails
 * when bind runs, not later when a field is used. Once built, the object only holds references;
 * callers set text and images on the fields themselves.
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

import com.bradevel.chuangzuoxiu.R;

public final class ItemDataOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView orderStatusRemark;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Typed as ImageView even though the name starts with tv; bind looks it up as an ImageView, so
   * code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvRankNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final View vDevide;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ItemDataOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivHead, @NonNull TextView orderStatusRemark,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionRate,
      @NonNull TextView tvDetail2, @NonNull TextView tvGoodName, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvOrderNumber, @NonNull ImageView tvRankNumber,
      @NonNull TextView tvShopName, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvSubTitle3, @NonNull View vDevide) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivHead = ivHead;
    this.orderStatusRemark = orderStatusRemark;
    this.tvCommission = tvCommission;
    this.tvCommissionRate = tvCommissionRate;
    this.tvDetail2 = tvDetail2;
    this.tvGoodName = tvGoodName;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRankNumber = tvRankNumber;
    this.tvShopName = tvShopName;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.vDevide = vDevide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root, which bind needs; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_data_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOrderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this block past the
    // constructor call, so the code after the block runs only when a view was not found.
    missingId: {
      id = R.id.iv_goods;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.order_status_remark;
      TextView orderStatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusRemark == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      ImageView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.v_devide;
      View vDevide = ViewBindings.findChildViewById(rootView, id);
      if (vDevide == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemDataOrderBinding((ConstraintLayout) rootView, ivGoods, ivHead, orderStatusRemark,
          tvCommission, tvCommissionRate, tvDetail2, tvGoodName, tvGoodsAmount, tvOrderNumber,
          tvRankNumber, tvShopName, tvSubTitle1, tvSubTitle2, tvSubTitle3, vDevide);
    }
    // Example: if tv_commission is absent, id still holds R.id.tv_commission, and the message ends
    // with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
