/*
 * Holds typed references to the views of the activity_home_purchasing layout, so callers reach
 * them through fields instead of repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or hand an already inflated tree to bind
 * directly. bind looks up each required view by id below the root, in a fixed order. Only when
 * every one is found does the private constructor store them all in final fields; the first absent
 * id aborts with an exception naming it. getRoot returns the same view that was bound.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.GradientParallelogramView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance is returned. The binding keeps the references it was given and never searches
 * the tree again, so views removed or replaced later are not reflected in its fields.
 */
public final class ActivityHomePurchasingBinding implements ViewBinding {
  /**
   * Top view of the layout. bind gets it by casting the view it was given, not by an id lookup, so
   * no missing-id check covers it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RLinearLayout btnPay;

  @NonNull
  public final CheckBox cbAlpay;

  @NonNull
  public final RCheckBox cbProtocol;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final GradientParallelogramView grad;

  @NonNull
  public final ImageView ivNotVip;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final RImageView ivUserHead;

  /**
   * ivVipDes1 through ivVipDes7 and tvVipDes1 through tvVipDes7 are seven numbered image views and
   * seven numbered text views, each looked up by its own id. bind fails if any one of the fourteen
   * is absent.
   */
  @NonNull
  public final ImageView ivVipDes1;

  @NonNull
  public final ImageView ivVipDes2;

  @NonNull
  public final ImageView ivVipDes3;

  @NonNull
  public final ImageView ivVipDes4;

  @NonNull
  public final ImageView ivVipDes5;

  @NonNull
  public final ImageView ivVipDes6;

  @NonNull
  public final ImageView ivVipDes7;

  @NonNull
  public final RLinearLayout layoutPaytype2;

  @NonNull
  public final RLinearLayout layoutPaytypeWechat;

  /**
   * Declared as a media3 PlayerView. The binding only holds the reference and attaches no player
   * to it.
   */
  @NonNull
  public final PlayerView previewLayout;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final RTextView tvPayWechat;

  @NonNull
  public final RTextView tvPaytype2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDes1;

  @NonNull
  public final TextView tvVipDes2;

  @NonNull
  public final TextView tvVipDes3;

  @NonNull
  public final TextView tvVipDes4;

  @NonNull
  public final TextView tvVipDes5;

  @NonNull
  public final TextView tvVipDes6;

  @NonNull
  public final TextView tvVipDes7;

  @NonNull
  public final TextView tvZhuan;

  /**
   * Typed as plain View, so a view of any class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View vDevide;

  @NonNull
  public final ViewPager2 vpComment;

  /**
   * Only bind calls this, after checking that each argument is non-null. The argument order must
   * match the call in bind exactly: many parameters share the TextView or ImageView type, so
   * swapping two of them would still compile but would wire the fields to the wrong views.
   */
  private ActivityHomePurchasingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RLinearLayout btnPay, @NonNull CheckBox cbAlpay, @NonNull RCheckBox cbProtocol,
      @NonNull CheckBox cbWechat, @NonNull GradientParallelogramView grad,
      @NonNull ImageView ivNotVip, @NonNull ImageView ivTopPic, @NonNull RImageView ivUserHead,
      @NonNull ImageView ivVipDes1, @NonNull ImageView ivVipDes2, @NonNull ImageView ivVipDes3,
      @NonNull ImageView ivVipDes4, @NonNull ImageView ivVipDes5, @NonNull ImageView ivVipDes6,
      @NonNull ImageView ivVipDes7, @NonNull RLinearLayout layoutPaytype2,
      @NonNull RLinearLayout layoutPaytypeWechat, @NonNull PlayerView previewLayout,
      @NonNull TextView protocolTv, @NonNull RecyclerView rlvList, @NonNull TextView tvNotice,
      @NonNull TextView tvOldPrice, @NonNull RTextView tvPayWechat, @NonNull RTextView tvPaytype2,
      @NonNull TextView tvPrice, @NonNull TextView tvPrivacy, @NonNull TextView tvRenewal,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipDes1, @NonNull TextView tvVipDes2, @NonNull TextView tvVipDes3,
      @NonNull TextView tvVipDes4, @NonNull TextView tvVipDes5, @NonNull TextView tvVipDes6,
      @NonNull TextView tvVipDes7, @NonNull TextView tvZhuan, @NonNull View vDevide,
      @NonNull ViewPager2 vpComment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.cbAlpay = cbAlpay;
    this.cbProtocol = cbProtocol;
    this.cbWechat = cbWechat;
    this.grad = grad;
    this.ivNotVip = ivNotVip;
    this.ivTopPic = ivTopPic;
    this.ivUserHead = ivUserHead;
    this.ivVipDes1 = ivVipDes1;
    this.ivVipDes2 = ivVipDes2;
    this.ivVipDes3 = ivVipDes3;
    this.ivVipDes4 = ivVipDes4;
    this.ivVipDes5 = ivVipDes5;
    this.ivVipDes6 = ivVipDes6;
    this.ivVipDes7 = ivVipDes7;
    this.layoutPaytype2 = layoutPaytype2;
    this.layoutPaytypeWechat = layoutPaytypeWechat;
    this.previewLayout = previewLayout;
    this.protocolTv = protocolTv;
    this.rlvList = rlvList;
    this.tvNotice = tvNotice;
    this.tvOldPrice = tvOldPrice;
    this.tvPayWechat = tvPayWechat;
    this.tvPaytype2 = tvPaytype2;
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvRenewal = tvRenewal;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDes1 = tvVipDes1;
    this.tvVipDes2 = tvVipDes2;
    this.tvVipDes3 = tvVipDes3;
    this.tvVipDes4 = tvVipDes4;
    this.tvVipDes5 = tvVipDes5;
    this.tvVipDes6 = tvVipDes6;
    this.tvVipDes7 = tvVipDes7;
    this.tvZhuan = tvZhuan;
    this.vDevide = vDevide;
    this.vpComment = vpComment;
  }

  /**
   * Returns the view the binding was created from; on the inflate path this is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to resolve the root's XML layout params
   * against, and the returned root is left detached.
   */
  @NonNull
  public static ActivityHomePurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityHomePurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for that parent's type without adding the root. The explicit addView below then attaches it
    // only when the caller asked for that.
    View root = inflater.inflate(R.layout.activity_home_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView call. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout. The view must be a LinearLayout, otherwise the cast
   * in the final return throws ClassCastException; that cast happens only after every id lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityHomePurchasingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first in this
    // order is reported. For example, if both btn_pay and tv_price are absent, the message names
    // btn_pay, because the break happens while id still holds R.id.btn_pay.
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has that id. Its generic result is cast to the local variable's
      // type, so a view of the wrong class under this id fails with ClassCastException, not with
      // null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      RLinearLayout btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_alpay;
      CheckBox cbAlpay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlpay == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      RCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.grad;
      GradientParallelogramView grad = ViewBindings.findChildViewById(rootView, id);
      if (grad == null) {
        break missingId;
      }

      id = R.id.iv_not_vip;
      ImageView ivNotVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotVip == null) {
        break missingId;
      }

      id = R.id.iv_top_pic;
      ImageView ivTopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPic == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_des1;
      ImageView ivVipDes1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_des2;
      ImageView ivVipDes2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_des3;
      ImageView ivVipDes3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes3 == null) {
        break missingId;
      }

      id = R.id.iv_vip_des4;
      ImageView ivVipDes4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes4 == null) {
        break missingId;
      }

      id = R.id.iv_vip_des5;
      ImageView ivVipDes5 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes5 == null) {
        break missingId;
      }

      id = R.id.iv_vip_des6;
      ImageView ivVipDes6 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes6 == null) {
        break missingId;
      }

      id = R.id.iv_vip_des7;
      ImageView ivVipDes7 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDes7 == null) {
        break missingId;
      }

      id = R.id.layout_paytype2;
      RLinearLayout layoutPaytype2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaytype2 == null) {
        break missingId;
      }

      id = R.id.layout_paytype_wechat;
      RLinearLayout layoutPaytypeWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      PlayerView previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      RTextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_paytype2;
      RTextView tvPaytype2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytype2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_des1;
      TextView tvVipDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des2;
      TextView tvVipDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des3;
      TextView tvVipDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des4;
      TextView tvVipDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des5;
      TextView tvVipDes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes5 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des6;
      TextView tvVipDes6 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes6 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des7;
      TextView tvVipDes7 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes7 == null) {
        break missingId;
      }

      id = R.id.tv_zhuan;
      TextView tvZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuan == null) {
        break missingId;
      }

      id = R.id.v_devide;
      View vDevide = ViewBindings.findChildViewById(rootView, id);
      if (vDevide == null) {
        break missingId;
      }

      id = R.id.vp_comment;
      ViewPager2 vpComment = ViewBindings.findChildViewById(rootView, id);
      if (vpComment == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; rootView itself becomes the binding's
      // root here.
      return new ActivityHomePurchasingBinding((LinearLayout) rootView, btnBack, btnPay, cbAlpay,
          cbProtocol, cbWechat, grad, ivNotVip, ivTopPic, ivUserHead, ivVipDes1, ivVipDes2,
          ivVipDes3, ivVipDes4, ivVipDes5, ivVipDes6, ivVipDes7, layoutPaytype2, layoutPaytypeWechat,
          previewLayout, protocolTv, rlvList, tvNotice, tvOldPrice, tvPayWechat, tvPaytype2,
          tvPrice, tvPrivacy, tvRenewal, tvStatus, tvUserName, tvVipAgreement, tvVipDes1,
          tvVipDes2, tvVipDes3, tvVipDes4, tvVipDes5, tvVipDes6, tvVipDes7, tvZhuan, vDevide,
          vpComment);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/btn_pay. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
