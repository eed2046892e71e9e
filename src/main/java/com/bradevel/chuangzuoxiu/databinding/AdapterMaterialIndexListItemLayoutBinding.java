/*
 * Binds the material index list item layout to sixteen public view fields. inflate builds
 * R.layout.adapter_material_index_list_item_layout and passes its root to bind. bind looks up
 * fifteen required children by id and reuses the root as baseView. The lookups run in the order of
 * the constructor's parameters, and the first one that finds nothing ends bind with a
 * NullPointerException naming that id. A binding therefore exists only when every field is set, so
 * none of these ids may leave the layout while this class expects them.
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
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterMaterialIndexListItemLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; baseView refers to the same RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView adapterBtn;

  @NonNull
  public final RLinearLayout baseView;

  /**
   * layout1 and layout2 are separate required groups. Each is found anywhere below the root, not
   * only among its direct children.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * The four layout2-prefixed text views share names with txGaoyong, txGetPrice, txSaleNum and
   * txZhuan. Each pair is two distinct views with different ids, so setting one does not change
   * the other.
   */
  @NonNull
  public final TextView layout2TxGaoyong;

  @NonNull
  public final TextView layout2TxGetPrice;

  @NonNull
  public final TextView layout2TxSaleNum;

  @NonNull
  public final TextView layout2TxZhuan;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView txGaoyong;

  @NonNull
  public final TextView txGetPrice;

  /**
   * txPrice and txZhuanSymbol have no layout2 counterpart.
   */
  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txSaleNum;

  @NonNull
  public final TextView txZhuan;

  @NonNull
  public final TextView txZhuanSymbol;

  @NonNull
  public final RImageView widgtMaterialListLeftBigImg;

  private AdapterMaterialIndexListItemLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView adapterBtn, @NonNull RLinearLayout baseView,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull TextView layout2TxGaoyong, @NonNull TextView layout2TxGetPrice,
      @NonNull TextView layout2TxSaleNum, @NonNull TextView layout2TxZhuan,
      @NonNull TextView titleTx, @NonNull TextView txGaoyong, @NonNull TextView txGetPrice,
      @NonNull TextView txPrice, @NonNull TextView txSaleNum, @NonNull TextView txZhuan,
      @NonNull TextView txZhuanSymbol, @NonNull RImageView widgtMaterialListLeftBigImg) {
    this.rootView = rootView;
    this.adapterBtn = adapterBtn;
    this.baseView = baseView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout2TxGaoyong = layout2TxGaoyong;
    this.layout2TxGetPrice = layout2TxGetPrice;
    this.layout2TxSaleNum = layout2TxSaleNum;
    this.layout2TxZhuan = layout2TxZhuan;
    this.titleTx = titleTx;
    this.txGaoyong = txGaoyong;
    this.txGetPrice = txGetPrice;
    this.txPrice = txPrice;
    this.txSaleNum = txSaleNum;
    this.txZhuan = txZhuan;
    this.txZhuanSymbol = txZhuanSymbol;
    this.widgtMaterialListLeftBigImg = widgtMaterialListLeftBigImg;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static AdapterMaterialIndexListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The branch below calls addView itself, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_material_index_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.adapter_btn;
      RTextView adapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterBtn == null) {
        break missingId;
      }

      // Unchecked cast taken after adapter_btn is found. A root that is not an RLinearLayout
      // throws ClassCastException instead of the missing-id error.
      RLinearLayout baseView = (RLinearLayout) rootView;

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Lookups follow field order, so when several children are missing only the first in this
      // sequence is reported.
      id = R.id.layout_2_tx_gaoyong;
      TextView layout2TxGaoyong = ViewBindings.findChildViewById(rootView, id);
      if (layout2TxGaoyong == null) {
        break missingId;
      }

      id = R.id.layout_2_tx_get_price;
      TextView layout2TxGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (layout2TxGetPrice == null) {
        break missingId;
      }

      id = R.id.layout_2_tx_sale_num;
      TextView layout2TxSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (layout2TxSaleNum == null) {
        break missingId;
      }

      id = R.id.layout_2_tx_zhuan;
      TextView layout2TxZhuan = ViewBindings.findChildViewById(rootView, id);
      if (layout2TxZhuan == null) {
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

      id = R.id.widgt_material_list_left_big_img;
      RImageView widgtMaterialListLeftBigImg = ViewBindings.findChildViewById(rootView, id);
      if (widgtMaterialListLeftBigImg == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held as
      // baseView.
      return new AdapterMaterialIndexListItemLayoutBinding((RLinearLayout) rootView, adapterBtn,
          baseView, layout1, layout2, layout2TxGaoyong, layout2TxGetPrice, layout2TxSaleNum,
          layout2TxZhuan, titleTx, txGaoyong, txGetPrice, txPrice, txSaleNum, txZhuan,
          txZhuanSymbol, widgtMaterialListLeftBigImg);
    }
    // id is still set to the lookup that failed. If tx_price alone is missing, the ten checks
    // before it pass and the break leaves id at R.id.tx_price. The message then ends with its full
    // resource name, and tx_sale_num and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
