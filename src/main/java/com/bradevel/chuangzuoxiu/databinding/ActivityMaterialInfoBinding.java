/*
 * Holds typed references to the views of the activity_material_info layout, whose root is a
 * LinearLayout. A caller either inflates that layout through inflate, which always ends in bind,
 * or passes an already inflated tree straight to bind. bind looks up 23 required children by ID,
 * takes the root itself by cast, and hands them all to the private constructor. An instance
 * therefore exists only when every view was found; otherwise bind stops with a
 * NullPointerException. After construction the public final fields never change and point into the
 * same view tree that getRoot returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.youth.banner.Banner;

/**
 * Final, and built only through the static factories below; implementing ViewBinding lets generic
 * code reach the root through getRoot without knowing this layout.
 */
public final class ActivityMaterialInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and it is the same
   * object as the public field main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout activityGoodContentLinear;

  @NonNull
  public final TextView activityMaterialAiTx;

  @NonNull
  public final RTextView activityMaterialBannerLabelTx;

  @NonNull
  public final TextView activityMaterialInfoComissionRate;

  @NonNull
  public final RLinearLayout activityMaterialInfoCzAiLinear;

  @NonNull
  public final RLinearLayout activityMaterialInfoCzVideoLinear;

  @NonNull
  public final TextView activityMaterialInfoDownloadTx;

  @NonNull
  public final TextView activityMaterialInfoGetPriceFuhao;

  @NonNull
  public final TextView activityMaterialInfoGetPriceTx;

  @NonNull
  public final RImageView activityMaterialInfoImg;

  @NonNull
  public final TextView activityMaterialInfoIntroduceNameTx;

  @NonNull
  public final TextView activityMaterialInfoShopName;

  @NonNull
  public final TextView activityMaterialInfoTotalSalesTx;

  @NonNull
  public final ViewPager2 activityMaterialInfoViewpager;

  @NonNull
  public final RTextView addShowWindow;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View huiHeng;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final Banner imvBanner;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the root LinearLayout itself
   * rather than a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores each reference and performs no checks of its own.
   */
  private ActivityMaterialInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout activityGoodContentLinear,
      @NonNull TextView activityMaterialAiTx, @NonNull RTextView activityMaterialBannerLabelTx,
      @NonNull TextView activityMaterialInfoComissionRate,
      @NonNull RLinearLayout activityMaterialInfoCzAiLinear,
      @NonNull RLinearLayout activityMaterialInfoCzVideoLinear,
      @NonNull TextView activityMaterialInfoDownloadTx,
      @NonNull TextView activityMaterialInfoGetPriceFuhao,
      @NonNull TextView activityMaterialInfoGetPriceTx, @NonNull RImageView activityMaterialInfoImg,
      @NonNull TextView activityMaterialInfoIntroduceNameTx,
      @NonNull TextView activityMaterialInfoShopName,
      @NonNull TextView activityMaterialInfoTotalSalesTx,
      @NonNull ViewPager2 activityMaterialInfoViewpager, @NonNull RTextView addShowWindow,
      @NonNull AppBarLayout appBarLayout, @NonNull View huiHeng, @NonNull ImageView imvBack,
      @NonNull Banner imvBanner, @NonNull LinearLayout layoutBack, @NonNull LinearLayout main,
      @NonNull DslTabLayout tablayout, @NonNull TextView titleTx, @NonNull Toolbar toolbar) {
    // Each field aliases a view inside the root's tree and nothing is copied, so changes made
    // through a field show directly in the layout.
    this.rootView = rootView;
    this.activityGoodContentLinear = activityGoodContentLinear;
    this.activityMaterialAiTx = activityMaterialAiTx;
    this.activityMaterialBannerLabelTx = activityMaterialBannerLabelTx;
    this.activityMaterialInfoComissionRate = activityMaterialInfoComissionRate;
    this.activityMaterialInfoCzAiLinear = activityMaterialInfoCzAiLinear;
    this.activityMaterialInfoCzVideoLinear = activityMaterialInfoCzVideoLinear;
    this.activityMaterialInfoDownloadTx = activityMaterialInfoDownloadTx;
    this.activityMaterialInfoGetPriceFuhao = activityMaterialInfoGetPriceFuhao;
    this.activityMaterialInfoGetPriceTx = activityMaterialInfoGetPriceTx;
    this.activityMaterialInfoImg = activityMaterialInfoImg;
    this.activityMaterialInfoIntroduceNameTx = activityMaterialInfoIntroduceNameTx;
    this.activityMaterialInfoShopName = activityMaterialInfoShopName;
    this.activityMaterialInfoTotalSalesTx = activityMaterialInfoTotalSalesTx;
    this.activityMaterialInfoViewpager = activityMaterialInfoViewpager;
    this.addShowWindow = addShowWindow;
    this.appBarLayout = appBarLayout;
    this.huiHeng = huiHeng;
    this.imvBack = imvBack;
    this.imvBanner = imvBanner;
    this.layoutBack = layoutBack;
    this.main = main;
    this.tablayout = tablayout;
    this.titleTx = titleTx;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no layout params are taken from any container and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the view is then added with parent.addView.
   */
  @NonNull
  public static ActivityMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is wanted: with true, LayoutInflater
    // would return the parent instead of the inflated view, and bind would then search the wrong
    // tree. The parent is still passed so that matching layout params are generated.
    View root = inflater.inflate(R.layout.activity_material_info, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, appending the view as the parent's last child, so the
      // inflated root and not the parent is what gets bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding around an existing view tree. rootView must be a LinearLayout, or the casts
   * further down throw ClassCastException. Each child must be present and of the declared type,
   * because the generic lookup result is cast on assignment.
   */
  @NonNull
  public static ActivityMaterialInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Labeled block: each failed lookup jumps past the return to the code after the block, with id
    // still holding the ID that was not found.
    missingId: {
      // Lookups follow field-name order, and that order decides which ID is reported when several
      // are missing. If both imv_back and tablayout are absent, the block breaks at imv_back and
      // tablayout is never searched.
      id = R.id.activity_good_content_linear;
      RLinearLayout activityGoodContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodContentLinear == null) {
        break missingId;
      }

      id = R.id.activity_material_ai_tx;
      TextView activityMaterialAiTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialAiTx == null) {
        break missingId;
      }

      id = R.id.activity_material_banner_label_tx;
      RTextView activityMaterialBannerLabelTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBannerLabelTx == null) {
        break missingId;
      }

      id = R.id.activity_material_info_comission_rate;
      TextView activityMaterialInfoComissionRate = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoComissionRate == null) {
        break missingId;
      }

      id = R.id.activity_material_info_cz_ai_linear;
      RLinearLayout activityMaterialInfoCzAiLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoCzAiLinear == null) {
        break missingId;
      }

      id = R.id.activity_material_info_cz_video_linear;
      RLinearLayout activityMaterialInfoCzVideoLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoCzVideoLinear == null) {
        break missingId;
      }

      id = R.id.activity_material_info_download_tx;
      TextView activityMaterialInfoDownloadTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoDownloadTx == null) {
        break missingId;
      }

      id = R.id.activity_material_info_get_price_fuhao;
      TextView activityMaterialInfoGetPriceFuhao = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoGetPriceFuhao == null) {
        break missingId;
      }

      id = R.id.activity_material_info_get_price_tx;
      TextView activityMaterialInfoGetPriceTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoGetPriceTx == null) {
        break missingId;
      }

      id = R.id.activity_material_info_img;
      RImageView activityMaterialInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoImg == null) {
        break missingId;
      }

      id = R.id.activity_material_info_introduce_name_tx;
      TextView activityMaterialInfoIntroduceNameTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoIntroduceNameTx == null) {
        break missingId;
      }

      id = R.id.activity_material_info_shop_name;
      TextView activityMaterialInfoShopName = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoShopName == null) {
        break missingId;
      }

      id = R.id.activity_material_info_total_sales_tx;
      TextView activityMaterialInfoTotalSalesTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoTotalSalesTx == null) {
        break missingId;
      }

      id = R.id.activity_material_info_viewpager;
      ViewPager2 activityMaterialInfoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoViewpager == null) {
        break missingId;
      }

      id = R.id.add_show_window;
      RTextView addShowWindow = ViewBindings.findChildViewById(rootView, id);
      if (addShowWindow == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hui_heng;
      View huiHeng = ViewBindings.findChildViewById(rootView, id);
      if (huiHeng == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_banner;
      Banner imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // The root is taken by cast, not by findChildViewById, so no missing-ID check applies to it.
      // It sits at this point only because the lookups run in field-name order.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so every argument is non-null as the
      // constructor's annotations require. The root is cast again here, so main and rootView end
      // up as the same object.
      return new ActivityMaterialInfoBinding((LinearLayout) rootView, activityGoodContentLinear,
          activityMaterialAiTx, activityMaterialBannerLabelTx, activityMaterialInfoComissionRate,
          activityMaterialInfoCzAiLinear, activityMaterialInfoCzVideoLinear,
          activityMaterialInfoDownloadTx, activityMaterialInfoGetPriceFuhao,
          activityMaterialInfoGetPriceTx, activityMaterialInfoImg,
          activityMaterialInfoIntroduceNameTx, activityMaterialInfoShopName,
          activityMaterialInfoTotalSalesTx, activityMaterialInfoViewpager, addShowWindow,
          appBarLayout, huiHeng, imvBack, imvBanner, layoutBack, main, tablayout, titleTx, toolbar);
    }
    // Turns the numeric ID left over from the failed step into its resource name, in
    // package:type/entry form, so the message names the layout ID, for example one ending in
    // id/hui_heng.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
