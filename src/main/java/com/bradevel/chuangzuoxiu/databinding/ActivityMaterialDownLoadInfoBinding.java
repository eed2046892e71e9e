/*
 * Binds the layout R.layout.activity_material_down_load_info to typed public fields. The flow
 * matches the other bindings: either inflate builds the tree, bind checks 23 child ids one after
 * another plus the root itself, and the private constructor stores all 24 views. The views include
 * a Toolbar, an AppBarLayout, a ViewPager2, a DslTabLayout and a Banner. The instance holds no
 * other state, so the fields stay valid only as long as the inflated tree the caller keeps.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.youth.banner.Banner;

/**
 * Every field is final and non-null once built. To add a view you must change the field list, the
 * constructor signature and the lookup sequence in bind together, or the build breaks.
 */
public final class ActivityMaterialDownLoadInfoBinding implements ViewBinding {
  /**
   * Holds the same object as the public field main, which bind takes from the root instead of
   * looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout activityGoodContentLinear;

  @NonNull
  public final TextView activityGoodDetailInfoDaoshoujia;

  @NonNull
  public final TextView activityGoodDetailInfoGoodNameTx;

  @NonNull
  public final TextView activityGoodDetailInfoJinsanshitian;

  @NonNull
  public final TextView activityGoodDetailInfoYugumeidanzhuan;

  @NonNull
  public final RTextView activityMaterialBannerLabelTx;

  @NonNull
  public final ImageView activityMaterialCopyUrlBtn;

  @NonNull
  public final TextView activityMaterialDownloadInfoNumFenjin;

  @NonNull
  public final RConstraintLayout activityMaterialInfoDownloadFenjin;

  @NonNull
  public final TextView activityMaterialInfoHelpCenter;

  @NonNull
  public final ViewPager2 activityMaterialInfoViewpager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout goodInfoLinear;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final Banner imvBanner;

  @NonNull
  public final ImageView ivAddChuchuang;

  @NonNull
  public final ImageView ivAddSelection;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * Holds the root LinearLayout, the same instance getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHighComm;

  @NonNull
  public final TextView xzfj;

  /**
   * Arguments arrive in the order bind passes them, and main sits between layoutBack and
   * tablayout. Many parameters share a type (TextView, ImageView, LinearLayout), so swapping two
   * of them would still compile and would bind the wrong view to a field.
   */
  private ActivityMaterialDownLoadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout activityGoodContentLinear,
      @NonNull TextView activityGoodDetailInfoDaoshoujia,
      @NonNull TextView activityGoodDetailInfoGoodNameTx,
      @NonNull TextView activityGoodDetailInfoJinsanshitian,
      @NonNull TextView activityGoodDetailInfoYugumeidanzhuan,
      @NonNull RTextView activityMaterialBannerLabelTx, @NonNull ImageView activityMaterialCopyUrlBtn,
      @NonNull TextView activityMaterialDownloadInfoNumFenjin,
      @NonNull RConstraintLayout activityMaterialInfoDownloadFenjin,
      @NonNull TextView activityMaterialInfoHelpCenter,
      @NonNull ViewPager2 activityMaterialInfoViewpager, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout goodInfoLinear, @NonNull ImageView imvBack, @NonNull Banner imvBanner,
      @NonNull ImageView ivAddChuchuang, @NonNull ImageView ivAddSelection,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout main, @NonNull DslTabLayout tablayout,
      @NonNull TextView titleTx, @NonNull Toolbar toolbar, @NonNull TextView tvHighComm,
      @NonNull TextView xzfj) {
    this.rootView = rootView;
    this.activityGoodContentLinear = activityGoodContentLinear;
    this.activityGoodDetailInfoDaoshoujia = activityGoodDetailInfoDaoshoujia;
    this.activityGoodDetailInfoGoodNameTx = activityGoodDetailInfoGoodNameTx;
    this.activityGoodDetailInfoJinsanshitian = activityGoodDetailInfoJinsanshitian;
    this.activityGoodDetailInfoYugumeidanzhuan = activityGoodDetailInfoYugumeidanzhuan;
    this.activityMaterialBannerLabelTx = activityMaterialBannerLabelTx;
    this.activityMaterialCopyUrlBtn = activityMaterialCopyUrlBtn;
    this.activityMaterialDownloadInfoNumFenjin = activityMaterialDownloadInfoNumFenjin;
    this.activityMaterialInfoDownloadFenjin = activityMaterialInfoDownloadFenjin;
    this.activityMaterialInfoHelpCenter = activityMaterialInfoHelpCenter;
    this.activityMaterialInfoViewpager = activityMaterialInfoViewpager;
    this.appBarLayout = appBarLayout;
    this.goodInfoLinear = goodInfoLinear;
    this.imvBack = imvBack;
    this.imvBanner = imvBanner;
    this.ivAddChuchuang = ivAddChuchuang;
    this.ivAddSelection = ivAddSelection;
    this.layoutBack = layoutBack;
    this.main = main;
    this.tablayout = tablayout;
    this.titleTx = titleTx;
    this.toolbar = toolbar;
    this.tvHighComm = tvHighComm;
    this.xzfj = xzfj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDownLoadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDownLoadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout's own root. Returning that root is what bind needs to cast
    // it.
    View root = inflater.inflate(R.layout.activity_material_down_load_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDownLoadInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow the field order, and only the first missing id is reported. For example, if
      // iv_add_selection is absent, the 16 views found before it are discarded and the message
      // names iv_add_selection, so later missing views show up only on the next run.
      id = R.id.activity_good_content_linear;
      RConstraintLayout activityGoodContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodContentLinear == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_daoshoujia;
      TextView activityGoodDetailInfoDaoshoujia = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoDaoshoujia == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_good_name_tx;
      TextView activityGoodDetailInfoGoodNameTx = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoGoodNameTx == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_jinsanshitian;
      TextView activityGoodDetailInfoJinsanshitian = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoJinsanshitian == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_yugumeidanzhuan;
      TextView activityGoodDetailInfoYugumeidanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoYugumeidanzhuan == null) {
        break missingId;
      }

      id = R.id.activity_material_banner_label_tx;
      RTextView activityMaterialBannerLabelTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBannerLabelTx == null) {
        break missingId;
      }

      id = R.id.activity_material_copy_url_btn;
      ImageView activityMaterialCopyUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialCopyUrlBtn == null) {
        break missingId;
      }

      id = R.id.activity_material_download_info_num_fenjin;
      TextView activityMaterialDownloadInfoNumFenjin = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialDownloadInfoNumFenjin == null) {
        break missingId;
      }

      id = R.id.activity_material_info_download_fenjin;
      RConstraintLayout activityMaterialInfoDownloadFenjin = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoDownloadFenjin == null) {
        break missingId;
      }

      id = R.id.activity_material_info_help_center;
      TextView activityMaterialInfoHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoHelpCenter == null) {
        break missingId;
      }

      id = R.id.activity_material_info_viewpager;
      ViewPager2 activityMaterialInfoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialInfoViewpager == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.good_info_linear;
      LinearLayout goodInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (goodInfoLinear == null) {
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

      id = R.id.iv_add_chuchuang;
      ImageView ivAddChuchuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChuchuang == null) {
        break missingId;
      }

      id = R.id.iv_add_selection;
      ImageView ivAddSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSelection == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // findChildViewById searches below the given view, not the view itself, so the root cannot
      // be found by its own id. It is cast directly instead. If the root is not a LinearLayout,
      // this throws ClassCastException before tablayout and the later ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      // The five lookups from here on run only after the root cast succeeds. A failure at any of
      // them still reports its own id through the same break.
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

      id = R.id.tv_high_comm;
      TextView tvHighComm = ViewBindings.findChildViewById(rootView, id);
      if (tvHighComm == null) {
        break missingId;
      }

      // This is the last required lookup. Once it succeeds, all 23 child views and the root are
      // known to be non-null.
      id = R.id.xzfj;
      TextView xzfj = ViewBindings.findChildViewById(rootView, id);
      if (xzfj == null) {
        break missingId;
      }

      // Builds the binding with the root passed twice: once as rootView and once as main, both
      // pointing at the same LinearLayout.
      return new ActivityMaterialDownLoadInfoBinding((LinearLayout) rootView,
          activityGoodContentLinear, activityGoodDetailInfoDaoshoujia,
          activityGoodDetailInfoGoodNameTx, activityGoodDetailInfoJinsanshitian,
          activityGoodDetailInfoYugumeidanzhuan, activityMaterialBannerLabelTx,
          activityMaterialCopyUrlBtn, activityMaterialDownloadInfoNumFenjin,
          activityMaterialInfoDownloadFenjin, activityMaterialInfoHelpCenter,
          activityMaterialInfoViewpager, appBarLayout, goodInfoLinear, imvBack, imvBanner,
          ivAddChuchuang, ivAddSelection, layoutBack, main, tablayout, titleTx, toolbar,
          tvHighComm, xzfj);
    }
    // Reached only by a break, when id holds the first lookup that returned null. getResourceName
    // turns that number into a name such as a package-qualified id string, so the message
    // identifies the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that catch a different exception
    // type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
