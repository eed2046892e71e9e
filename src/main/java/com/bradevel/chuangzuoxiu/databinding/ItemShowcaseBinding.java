/*
 * Exposes thirteen views of item_showcase as final fields: four ImageViews, eight TextViews and
 * one LinearLayout, systemCommissionLayout. Instances come from the static helpers, which inflate
 * or wrap the layout through ViewDataBinding and fill in DataBindingUtil's default component when
 * none is given. The concrete subclass finds each view and passes them to the protected
 * constructor in alphabetical field order. The fields are final and set only in that constructor,
 * so a holder keeps the same views for its lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

/**
 * Views of item_showcase that have an id. Instances come from inflate or bind.
 */
public abstract class ItemShowcaseBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView rather than a compound button, so it carries no checked state of its
   * own.
   */
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView currentCommissionTv;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView moreEarnLogoIv;

  @NonNull
  public final TextView moreEarnTitleTv;

  @NonNull
  public final TextView moreEarnValueTv;

  @NonNull
  public final TextView priceTv;

  /**
   * The only field that is a layout rather than an image or text view.
   */
  @NonNull
  public final LinearLayout systemCommissionLayout;

  @NonNull
  public final TextView systemCommissionTv;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView upCommissionTv;

  /**
   * Takes the thirteen views in alphabetical field order; the subclass picks each from its own
   * slot number, which need not follow that order.
   */
  protected ItemShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBtn, TextView currentCommissionTv, ImageView ivGoods, ImageView ivHead, ImageView moreEarnLogoIv, TextView moreEarnTitleTv, TextView moreEarnValueTv, TextView priceTv, LinearLayout systemCommissionLayout, TextView systemCommissionTv, TextView tvGoodName, TextView tvShopName, TextView upCommissionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.currentCommissionTv = currentCommissionTv;
    this.ivGoods = ivGoods;
    this.ivHead = ivHead;
    this.moreEarnLogoIv = moreEarnLogoIv;
    this.moreEarnTitleTv = moreEarnTitleTv;
    this.moreEarnValueTv = moreEarnValueTv;
    this.priceTv = priceTv;
    this.systemCommissionLayout = systemCommissionLayout;
    this.systemCommissionTv = systemCommissionTv;
    this.tvGoodName = tvGoodName;
    this.tvShopName = tvShopName;
    this.upCommissionTv = upCommissionTv;
  }

  /**
   * Inflates with the default component; attachment follows attachToRoot.
   */
  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument one delegates to; the layout id fixes what is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowcaseBinding>inflateInternal(inflater, R.layout.item_showcase, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowcaseBinding>inflateInternal(inflater, R.layout.item_showcase, null, false, component);
  }

  /**
   * Wraps an already inflated showcase row with the default component.
   */
  public static ItemShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id selects this binding class.
   */
  @Deprecated
  public static ItemShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowcaseBinding)bind(component, view, R.layout.item_showcase);
  }
}
