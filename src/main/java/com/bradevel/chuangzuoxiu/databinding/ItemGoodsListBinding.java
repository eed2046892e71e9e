/*
 * Gives typed access to the views of the item_goods_list layout, whose root is a RelativeLayout.
 * inflate inflates the layout, optionally adds it to a parent and passes it to bind. bind looks up
 * nine required children in a fixed order, stops at the first absent one and throws with its
 * resource name. Otherwise it builds the binding through the private constructor, so no field can
 * be null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * 商品列表
 */
public final class ItemGoodsListBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is a different view from the child field
   * named root below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Looked up with the id layout, not with an id matching the field name.
   */
  @NonNull
  public final ConstraintLayout layout_3;

  /**
   * A child RelativeLayout with the id root, found below rootView, so it is not the object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as RTextView; if tv_tag in the layout is another type, the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final TextView tvUnit;

  private ItemGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecommend,
      @NonNull ConstraintLayout layout_3, @NonNull RelativeLayout root,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsRemark, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull RTextView tvTag, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.layout_3 = layout_3;
    this.root = root;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout file are not applied until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in this order, so when several views are missing only the first is reported.
    // For example, with tv_price and tv_unit both absent, the message names tv_price.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout_3 = ViewBindings.findChildViewById(rootView, id);
      if (layout_3 == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a missing
      // child is reported before a wrong root type.
      return new ItemGoodsListBinding((RelativeLayout) rootView, ivRecommend, layout_3, root,
          tvGoodsName, tvGoodsRemark, tvOldPrice, tvPrice, tvTag, tvUnit);
    }
    // id still holds the value set just before the failing break, and resolves to a name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
