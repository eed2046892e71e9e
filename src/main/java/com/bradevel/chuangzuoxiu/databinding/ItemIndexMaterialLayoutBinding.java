/*
 * Gives typed access to the item_index_material_layout layout: an RLinearLayout root holding
 * nineteen required children, with the root also exposed as baseView. inflate passes the new view
 * to bind. bind looks up adapter_btn, casts the root, then resolves the remaining ids in the
 * listed order. It breaks out of the labeled block at the first absent child so the code after the
 * block can throw with that id's resource name. Only a complete set of views reaches the private
 * constructor, so every public field is non-null for the life of the binding.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ItemIndexMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Looked up first of all children, before the root is cast.
   */
  @NonNull
  public final RTextView adapterBtn;

  /**
   * The root under another name; baseView and getRoot() are one object.
   */
  @NonNull
  public final RLinearLayout baseView;

  @NonNull
  public final ImageView ivClip;

  /**
   * The three head images have their own ids, iv_head1 to iv_head3, and each one is required.
   */
  @NonNull
  public final RImageView ivHead1;

  @NonNull
  public final RImageView ivHead2;

  @NonNull
  public final RImageView ivHead3;

  /**
   * llLeftRed is an RLinearLayout while llLeftRed2 below is a plain LinearLayout. Each declared
   * type must match the element in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RLinearLayout llLeftRed;

  @NonNull
  public final LinearLayout llLeftRed2;

  @NonNull
  public final RLinearLayout llZhuan;

  @NonNull
  public final RLinearLayout llZhuan2;

  @NonNull
  public final TextView materialUseNumTx;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final RTextView tvExplosiveTime;

  @NonNull
  public final TextView txGetPrice;

  @NonNull
  public final TextView txSaleNum;

  @NonNull
  public final TextView txYongjin;

  @NonNull
  public final TextView txYongjin2;

  @NonNull
  public final TextView txZhuan;

  @NonNull
  public final TextView txZhuan2;

  @NonNull
  public final RImageView widgtMaterialListLeftBigImg;

  /**
   * bind is the only caller. The argument order there must match these parameters, because many
   * neighbours share a type, so a swap would still compile and silently bind the wrong views.
   */
  private ItemIndexMaterialLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView adapterBtn, @NonNull RLinearLayout baseView, @NonNull ImageView ivClip,
      @NonNull RImageView ivHead1, @NonNull RImageView ivHead2, @NonNull RImageView ivHead3,
      @NonNull RLinearLayout llLeftRed, @NonNull LinearLayout llLeftRed2,
      @NonNull RLinearLayout llZhuan, @NonNull RLinearLayout llZhuan2,
      @NonNull TextView materialUseNumTx, @NonNull TextView titleTx,
      @NonNull RTextView tvExplosiveTime, @NonNull TextView txGetPrice,
      @NonNull TextView txSaleNum, @NonNull TextView txYongjin, @NonNull TextView txYongjin2,
      @NonNull TextView txZhuan, @NonNull TextView txZhuan2,
      @NonNull RImageView widgtMaterialListLeftBigImg) {
    this.rootView = rootView;
    this.adapterBtn = adapterBtn;
    this.baseView = baseView;
    this.ivClip = ivClip;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llLeftRed = llLeftRed;
    this.llLeftRed2 = llLeftRed2;
    this.llZhuan = llZhuan;
    this.llZhuan2 = llZhuan2;
    this.materialUseNumTx = materialUseNumTx;
    this.titleTx = titleTx;
    this.tvExplosiveTime = tvExplosiveTime;
    this.txGetPrice = txGetPrice;
    this.txSaleNum = txSaleNum;
    this.txYongjin = txYongjin;
    this.txYongjin2 = txYongjin2;
    this.txZhuan = txZhuan;
    this.txZhuan2 = txZhuan2;
    this.widgtMaterialListLeftBigImg = widgtMaterialListLeftBigImg;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_index_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexMaterialLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it was looking for. Only
    // a full pass reaches the return inside the block.
    missingId: {
      // Checked before the root cast. If adapter_btn is missing, the result is a
      // NullPointerException naming it even when the root has the wrong type; past this step a
      // wrong root type gives ClassCastException instead.
      id = R.id.adapter_btn;
      RTextView adapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterBtn == null) {
        break missingId;
      }

      // The cast succeeds only for an RLinearLayout root; it needs no id because lookups do not
      // search the root itself.
      RLinearLayout baseView = (RLinearLayout) rootView;

      id = R.id.iv_clip;
      ImageView ivClip = ViewBindings.findChildViewById(rootView, id);
      if (ivClip == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      RImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      RImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      RImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ll_left_red;
      RLinearLayout llLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (llLeftRed == null) {
        break missingId;
      }

      id = R.id.ll_left_red2;
      LinearLayout llLeftRed2 = ViewBindings.findChildViewById(rootView, id);
      if (llLeftRed2 == null) {
        break missingId;
      }

      id = R.id.ll_zhuan;
      RLinearLayout llZhuan = ViewBindings.findChildViewById(rootView, id);
      if (llZhuan == null) {
        break missingId;
      }

      id = R.id.ll_zhuan2;
      RLinearLayout llZhuan2 = ViewBindings.findChildViewById(rootView, id);
      if (llZhuan2 == null) {
        break missingId;
      }

      id = R.id.material_use_num_tx;
      TextView materialUseNumTx = ViewBindings.findChildViewById(rootView, id);
      if (materialUseNumTx == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_explosive_time;
      RTextView tvExplosiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExplosiveTime == null) {
        break missingId;
      }

      id = R.id.tx_get_price;
      TextView txGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txGetPrice == null) {
        break missingId;
      }

      id = R.id.tx_sale_num;
      TextView txSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (txSaleNum == null) {
        break missingId;
      }

      id = R.id.tx_yongjin;
      TextView txYongjin = ViewBindings.findChildViewById(rootView, id);
      if (txYongjin == null) {
        break missingId;
      }

      id = R.id.tx_yongjin2;
      TextView txYongjin2 = ViewBindings.findChildViewById(rootView, id);
      if (txYongjin2 == null) {
        break missingId;
      }

      id = R.id.tx_zhuan;
      TextView txZhuan = ViewBindings.findChildViewById(rootView, id);
      if (txZhuan == null) {
        break missingId;
      }

      id = R.id.tx_zhuan2;
      TextView txZhuan2 = ViewBindings.findChildViewById(rootView, id);
      if (txZhuan2 == null) {
        break missingId;
      }

      // The last check. If only this view is missing, all eighteen earlier lookups succeed first
      // and the message names widgt_material_list_left_big_img.
      id = R.id.widgt_material_list_left_big_img;
      RImageView widgtMaterialListLeftBigImg = ViewBindings.findChildViewById(rootView, id);
      if (widgtMaterialListLeftBigImg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast again here
      // and is the same object as baseView.
      return new ItemIndexMaterialLayoutBinding((RLinearLayout) rootView, adapterBtn, baseView,
          ivClip, ivHead1, ivHead2, ivHead3, llLeftRed, llLeftRed2, llZhuan, llZhuan2,
          materialUseNumTx, titleTx, tvExplosiveTime, txGetPrice, txSaleNum, txYongjin, txYongjin2,
          txZhuan, txZhuan2, widgtMaterialListLeftBigImg);
    }
    // id holds the id of the failed lookup and is resolved to a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
