/*
 * Gives typed access to the views of the item_history_normal_layout layout, whose root is an
 * RLinearLayout. inflate hands the inflated view to bind. bind first casts the root, then looks up
 * nine children by id in order. The first missing child ends the search and is reported in a
 * NullPointerException; full success feeds the private constructor, which is the only place the
 * final fields are set.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ItemHistoryNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The root under another name: baseView and getRoot() return the same object.
   */
  @NonNull
  public final RLinearLayout baseView;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView txGaoyong;

  @NonNull
  public final TextView txGetPrice;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txSaleNum;

  @NonNull
  public final TextView txZhuan;

  @NonNull
  public final TextView txZhuanSymbol;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemHistoryNormalLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout baseView, @NonNull RImageView ivCover,
      @NonNull ConstraintLayout layout1, @NonNull TextView titleTx, @NonNull TextView txGaoyong,
      @NonNull TextView txGetPrice, @NonNull TextView txPrice, @NonNull TextView txSaleNum,
      @NonNull TextView txZhuan, @NonNull TextView txZhuanSymbol) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.ivCover = ivCover;
    this.layout1 = layout1;
    this.titleTx = titleTx;
    this.txGaoyong = txGaoyong;
    this.txGetPrice = txGetPrice;
    this.txPrice = txPrice;
    this.txSaleNum = txSaleNum;
    this.txZhuan = txZhuan;
    this.txZhuanSymbol = txZhuanSymbol;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_history_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryNormalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if children are also missing.
      RLinearLayout baseView = (RLinearLayout) rootView;

      // Lookups search the root's descendants, not the root, which is why baseView is taken by the
      // cast above.
      id = R.id.iv_cover;
      RImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tx_gaoyong;
      TextView txGaoyong = ViewBindings.findChildViewById(rootView, id);
      if (txGaoyong == null) {
        break missingId;
      }

      id = R.id.tx_get_price;
      TextView txGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txGetPrice == null) {
        break missingId;
      }

      id = R.id.tx_price;
      TextView txPrice = ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.tx_sale_num;
      TextView txSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (txSaleNum == null) {
        break missingId;
      }

      // tx_zhuan and tx_zhuan_symbol are separate ids, and both must be present for bind to
      // succeed.
      id = R.id.tx_zhuan;
      TextView txZhuan = ViewBindings.findChildViewById(rootView, id);
      if (txZhuan == null) {
        break missingId;
      }

      id = R.id.tx_zhuan_symbol;
      TextView txZhuanSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txZhuanSymbol == null) {
        break missingId;
      }

      return new ItemHistoryNormalLayoutBinding((RLinearLayout) rootView, baseView, ivCover,
          layout1, titleTx, txGaoyong, txGetPrice, txPrice, txSaleNum, txZhuan, txZhuanSymbol);
    }
    // Resolves the id of the first missing view, for example a name of the form
    // package:id/tx_price when tx_price is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
