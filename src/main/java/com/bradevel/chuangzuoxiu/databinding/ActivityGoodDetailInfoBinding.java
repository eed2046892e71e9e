/*
 * Wraps the views of the R.layout.activity_good_detail_info layout in one object whose public
 * final fields give typed, non-null access to each required child. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated tree to bind. Both paths
 * end in bind, which resolves every child id in a fixed order and hands the results to the private
 * constructor. A lookup that finds nothing stops the chain and throws a NullPointerException
 * naming that id, so a returned binding never holds a null view. The object holds no state beyond
 * these view references, which are set once and never reassigned.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; instances come only from bind, since the constructor is private.
 */
public final class ActivityGoodDetailInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityGoodBottomLayout2;

  @NonNull
  public final RTextView activityGoodDetailInfoCopyLianjie;

  @NonNull
  public final TextView activityGoodDetailInfoDaoshoujia;

  @NonNull
  public final TextView activityGoodDetailInfoGoodNameTx;

  @NonNull
  public final TextView activityGoodDetailInfoJinsanshitian;

  /**
   * Declared as the project's own MyNestedScrollView, so the layout element with this id must be
   * that class or a subclass, or the cast on assignment in bind fails.
   */
  @NonNull
  public final MyNestedScrollView activityGoodDetailInfoNestScrollview;

  @NonNull
  public final RecyclerView activityGoodDetailInfoRecyclerview;

  @NonNull
  public final TextView activityGoodDetailInfoShangjiafuwufen;

  @NonNull
  public final TextView activityGoodDetailInfoShangpingtiyanfen;

  @NonNull
  public final TextView activityGoodDetailInfoShopName;

  @NonNull
  public final TextView activityGoodDetailInfoWuliutiyanfen;

  @NonNull
  public final TextView activityGoodDetailInfoYugumeidanzhuan;

  @NonNull
  public final ImageView activityGoodInfoCopy;

  @NonNull
  public final RTextView activityMaterialBannerLabelTx;

  @NonNull
  public final LinearLayout imgLinear;

  @NonNull
  public final Banner imvBanner;

  @NonNull
  public final ImageView ivAddCase;

  @NonNull
  public final ImageView ivAddSelection;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than through
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final RelativeLayout titleGroupRela;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final RTextView tvClipVideo;

  @NonNull
  public final TextView tvHighComm;

  @NonNull
  public final RTextView tvNoMaterial;

  @NonNull
  public final RTextView tvSameVideo;

  /**
   * Only stores the references; bind calls it after every lookup has succeeded, which is what
   * allows each field to be marked non-null.
   */
  private ActivityGoodDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityGoodBottomLayout2,
      @NonNull RTextView activityGoodDetailInfoCopyLianjie,
      @NonNull TextView activityGoodDetailInfoDaoshoujia,
      @NonNull TextView activityGoodDetailInfoGoodNameTx,
      @NonNull TextView activityGoodDetailInfoJinsanshitian,
      @NonNull MyNestedScrollView activityGoodDetailInfoNestScrollview,
      @NonNull RecyclerView activityGoodDetailInfoRecyclerview,
      @NonNull TextView activityGoodDetailInfoShangjiafuwufen,
      @NonNull TextView activityGoodDetailInfoShangpingtiyanfen,
      @NonNull TextView activityGoodDetailInfoShopName,
      @NonNull TextView activityGoodDetailInfoWuliutiyanfen,
      @NonNull TextView activityGoodDetailInfoYugumeidanzhuan,
      @NonNull ImageView activityGoodInfoCopy, @NonNull RTextView activityMaterialBannerLabelTx,
      @NonNull LinearLayout imgLinear, @NonNull Banner imvBanner, @NonNull ImageView ivAddCase,
      @NonNull ImageView ivAddSelection, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull RelativeLayout titleGroupRela,
      @NonNull TextView titleTx, @NonNull RTextView tvClipVideo, @NonNull TextView tvHighComm,
      @NonNull RTextView tvNoMaterial, @NonNull RTextView tvSameVideo) {
    this.rootView = rootView;
    this.activityGoodBottomLayout2 = activityGoodBottomLayout2;
    this.activityGoodDetailInfoCopyLianjie = activityGoodDetailInfoCopyLianjie;
    this.activityGoodDetailInfoDaoshoujia = activityGoodDetailInfoDaoshoujia;
    this.activityGoodDetailInfoGoodNameTx = activityGoodDetailInfoGoodNameTx;
    this.activityGoodDetailInfoJinsanshitian = activityGoodDetailInfoJinsanshitian;
    this.activityGoodDetailInfoNestScrollview = activityGoodDetailInfoNestScrollview;
    this.activityGoodDetailInfoRecyclerview = activityGoodDetailInfoRecyclerview;
    this.activityGoodDetailInfoShangjiafuwufen = activityGoodDetailInfoShangjiafuwufen;
    this.activityGoodDetailInfoShangpingtiyanfen = activityGoodDetailInfoShangpingtiyanfen;
    this.activityGoodDetailInfoShopName = activityGoodDetailInfoShopName;
    this.activityGoodDetailInfoWuliutiyanfen = activityGoodDetailInfoWuliutiyanfen;
    this.activityGoodDetailInfoYugumeidanzhuan = activityGoodDetailInfoYugumeidanzhuan;
    this.activityGoodInfoCopy = activityGoodInfoCopy;
    this.activityMaterialBannerLabelTx = activityMaterialBannerLabelTx;
    this.imgLinear = imgLinear;
    this.imvBanner = imvBanner;
    this.ivAddCase = ivAddCase;
    this.ivAddSelection = ivAddSelection;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.titleGroupRela = titleGroupRela;
    this.titleTx = titleTx;
    this.tvClipVideo = tvClipVideo;
    this.tvHighComm = tvHighComm;
    this.tvNoMaterial = tvNoMaterial;
    this.tvSameVideo = tvSameVideo;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no ViewGroup to
   * build layout params from, so the root's own layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityGoodDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below; supplying the parent still lets the
    // inflater create LayoutParams of the parent's type from the root's layout attributes, while
    // the view is added only when asked.
    View root = inflater.inflate(R.layout.activity_good_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so if a child is missing the exception is thrown after the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Resolves each required child from an already inflated tree; rootView must be a RelativeLayout
   * that contains every listed id, otherwise the cast or a lookup fails.
   */
  @NonNull
  public static ActivityGoodDetailInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // The labeled block is a single exit for failures: every break skips the return at its end and
    // falls through to the error code after it, with id still holding the value that was being
    // looked up.
    missingId: {
      // id is assigned before each lookup, not after, so that at a break it names the view that
      // was not found; the same pattern has to hold for any added entry.
      id = R.id.activity_good_bottom_layout2;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the result is cast to the declared type on assignment.
      LinearLayout activityGoodBottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodBottomLayout2 == null) {
        // Stops at the first missing view, so later ids are never checked and at most one missing
        // id is reported per call.
        break missingId;
      }

      id = R.id.activity_good_detail_info_copy_lianjie;
      RTextView activityGoodDetailInfoCopyLianjie = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoCopyLianjie == null) {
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

      id = R.id.activity_good_detail_info_nest_scrollview;
      MyNestedScrollView activityGoodDetailInfoNestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoNestScrollview == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_recyclerview;
      RecyclerView activityGoodDetailInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_shangjiafuwufen;
      TextView activityGoodDetailInfoShangjiafuwufen = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoShangjiafuwufen == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_shangpingtiyanfen;
      TextView activityGoodDetailInfoShangpingtiyanfen = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoShangpingtiyanfen == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_shop_name;
      TextView activityGoodDetailInfoShopName = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoShopName == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_wuliutiyanfen;
      TextView activityGoodDetailInfoWuliutiyanfen = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoWuliutiyanfen == null) {
        break missingId;
      }

      id = R.id.activity_good_detail_info_yugumeidanzhuan;
      TextView activityGoodDetailInfoYugumeidanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailInfoYugumeidanzhuan == null) {
        break missingId;
      }

      id = R.id.activity_good_info_copy;
      ImageView activityGoodInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodInfoCopy == null) {
        break missingId;
      }

      id = R.id.activity_material_banner_label_tx;
      RTextView activityMaterialBannerLabelTx = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialBannerLabelTx == null) {
        break missingId;
      }

      id = R.id.img_linear;
      LinearLayout imgLinear = ViewBindings.findChildViewById(rootView, id);
      if (imgLinear == null) {
        break missingId;
      }

      // Banner is a library widget class, so, as with the custom scroll view, the layout element
      // with this id must be of that type for the assignment to pass.
      id = R.id.imv_banner;
      Banner imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.iv_add_case;
      ImageView ivAddCase = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCase == null) {
        break missingId;
      }

      id = R.id.iv_add_selection;
      ImageView ivAddSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSelection == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      // No lookup and no null check here: this field takes the root view itself, cast again to
      // RelativeLayout. id is not updated, and no break can happen before the next assignment, so
      // the error path never reports a stale id.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.title_group_rela;
      RelativeLayout titleGroupRela = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupRela == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_clip_video;
      RTextView tvClipVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvClipVideo == null) {
        break missingId;
      }

      id = R.id.tv_high_comm;
      TextView tvHighComm = ViewBindings.findChildViewById(rootView, id);
      if (tvHighComm == null) {
        break missingId;
      }

      id = R.id.tv_no_material;
      RTextView tvNoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_same_video;
      RTextView tvSameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSameVideo == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; argument order must match the
      // constructor's parameter list exactly, because many parameters share the type TextView and
      // a swap would still compile.
      return new ActivityGoodDetailInfoBinding((RelativeLayout) rootView, activityGoodBottomLayout2,
          activityGoodDetailInfoCopyLianjie, activityGoodDetailInfoDaoshoujia,
          activityGoodDetailInfoGoodNameTx, activityGoodDetailInfoJinsanshitian,
          activityGoodDetailInfoNestScrollview, activityGoodDetailInfoRecyclerview,
          activityGoodDetailInfoShangjiafuwufen, activityGoodDetailInfoShangpingtiyanfen,
          activityGoodDetailInfoShopName, activityGoodDetailInfoWuliutiyanfen,
          activityGoodDetailInfoYugumeidanzhuan, activityGoodInfoCopy, activityMaterialBannerLabelTx,
          imgLinear, imvBanner, ivAddCase, ivAddSelection, linear1, linear2, linear3, main,
          pageCloseImg, titleGroupRela, titleTx, tvClipVideo, tvHighComm, tvNoMaterial, tvSameVideo);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if title_tx were absent, the chain breaks right after assigning R.id.title_tx, and
    // the message ends with a name of the form package:id/title_tx.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception rather than by a null return, which keeps the
    // @NonNull contract on bind and on both inflate overloads; the overloads pass the exception on
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
