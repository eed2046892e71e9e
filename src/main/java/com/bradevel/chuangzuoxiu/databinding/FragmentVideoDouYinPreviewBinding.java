/*
 * Holds one typed field for each view with an id in the fragment_video_dou_yin_preview layout.
 * These are TextViews, an RImageView, LinearLayouts, a LottieAnimationView, a FrameLayout, a
 * PreviewPlayControlView, an RTextView, an ImageView and several plain View fields. inflate turns
 * the layout into a tree and passes its root to bind. bind casts the root to RConstraintLayout and
 * looks up twenty-six views in a fixed order. It either returns a holder with every field filled
 * or throws NullPointerException naming the first id it did not find.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.PreviewPlayControlView;

public final class FragmentVideoDouYinPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind stores the same cast root in baseView too.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Nullable by annotation only: bind always passes the cast root, so it is never null and equals
   * getRoot().
   */
  @Nullable
  public final RConstraintLayout baseView;

  @NonNull
  public final TextView fragmentDouYinNumDown;

  @NonNull
  public final TextView fragmentDouYinNumTxDianzan;

  @NonNull
  public final TextView fragmentDouYinNumTxPinglun;

  @NonNull
  public final TextView fragmentDouYinNumTxShare;

  @NonNull
  public final TextView fragmentDouYinNumTxShoucang;

  @NonNull
  public final RImageView fragmentDouYinPreviewAccountHead;

  @NonNull
  public final TextView fragmentDouYinTodayTime;

  @NonNull
  public final TextView fragmentDouYinTuiguangGoodsTitle;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView gouwu;

  /**
   * Typed as plain View, so any view class with the guide_space id passes the lookup; the same
   * holds for linkGuide, shuxian, vShadowBottom and vShadowTop, and callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View guideSpace;

  @NonNull
  public final View linkGuide;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llTool;

  /**
   * The layout element with the lottie_view id must be a LottieAnimationView or a subclass;
   * otherwise the generic lookup's result fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * Like lottieView, this field requires the layout to declare PreviewPlayControlView or a
   * subclass for preview_play_controlview, or bind throws ClassCastException.
   */
  @NonNull
  public final PreviewPlayControlView previewPlayControlview;

  @NonNull
  public final LinearLayout productDetail;

  @NonNull
  public final View shuxian;

  @NonNull
  public final TextView tvAddCase;

  @NonNull
  public final RTextView tvCopyLink;

  @NonNull
  public final TextView tvOfficialTitle;

  @NonNull
  public final View vShadowBottom;

  @NonNull
  public final View vShadowTop;

  @NonNull
  public final ImageView xiaohuangche;

  @NonNull
  public final TextView xiaoshouNum;

  private FragmentVideoDouYinPreviewBinding(@NonNull RConstraintLayout rootView,
      @Nullable RConstraintLayout baseView, @NonNull TextView fragmentDouYinNumDown,
      @NonNull TextView fragmentDouYinNumTxDianzan, @NonNull TextView fragmentDouYinNumTxPinglun,
      @NonNull TextView fragmentDouYinNumTxShare, @NonNull TextView fragmentDouYinNumTxShoucang,
      @NonNull RImageView fragmentDouYinPreviewAccountHead, @NonNull TextView fragmentDouYinTodayTime,
      @NonNull TextView fragmentDouYinTuiguangGoodsTitle, @NonNull TextView goodsName,
      @NonNull TextView gouwu, @NonNull View guideSpace, @NonNull View linkGuide,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llTool,
      @NonNull LottieAnimationView lottieView, @NonNull FrameLayout previewLayout,
      @NonNull PreviewPlayControlView previewPlayControlview, @NonNull LinearLayout productDetail,
      @NonNull View shuxian, @NonNull TextView tvAddCase, @NonNull RTextView tvCopyLink,
      @NonNull TextView tvOfficialTitle, @NonNull View vShadowBottom, @NonNull View vShadowTop,
      @NonNull ImageView xiaohuangche, @NonNull TextView xiaoshouNum) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.fragmentDouYinNumDown = fragmentDouYinNumDown;
    this.fragmentDouYinNumTxDianzan = fragmentDouYinNumTxDianzan;
    this.fragmentDouYinNumTxPinglun = fragmentDouYinNumTxPinglun;
    this.fragmentDouYinNumTxShare = fragmentDouYinNumTxShare;
    this.fragmentDouYinNumTxShoucang = fragmentDouYinNumTxShoucang;
    this.fragmentDouYinPreviewAccountHead = fragmentDouYinPreviewAccountHead;
    this.fragmentDouYinTodayTime = fragmentDouYinTodayTime;
    this.fragmentDouYinTuiguangGoodsTitle = fragmentDouYinTuiguangGoodsTitle;
    this.goodsName = goodsName;
    this.gouwu = gouwu;
    this.guideSpace = guideSpace;
    this.linkGuide = linkGuide;
    this.llDownload = llDownload;
    this.llTool = llTool;
    this.lottieView = lottieView;
    this.previewLayout = previewLayout;
    this.previewPlayControlview = previewPlayControlview;
    this.productDetail = productDetail;
    this.shuxian = shuxian;
    this.tvAddCase = tvAddCase;
    this.tvCopyLink = tvCopyLink;
    this.tvOfficialTitle = tvOfficialTitle;
    this.vShadowBottom = vShadowBottom;
    this.vShadowTop = vShadowTop;
    this.xiaohuangche = xiaohuangche;
    this.xiaoshouNum = xiaoshouNum;
  }

  /**
   * The covariant return type lets callers use RConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDouYinPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDouYinPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params for it; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_dou_yin_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure comes after any addView, so a root already added to parent stays attached
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDouYinPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    RConstraintLayout baseView = (RConstraintLayout) rootView;
    // The root cast above comes before any lookup, so a root that is not an RConstraintLayout
    // throws ClassCastException before the missing-view check can report anything. id lives
    // outside the block so its value survives each break.
    int id;
    missingId: {
      id = R.id.fragment_dou_yin_num_down;
      TextView fragmentDouYinNumDown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinNumDown == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_num_tx_dianzan;
      TextView fragmentDouYinNumTxDianzan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinNumTxDianzan == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_num_tx_pinglun;
      TextView fragmentDouYinNumTxPinglun = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinNumTxPinglun == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_num_tx_share;
      TextView fragmentDouYinNumTxShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinNumTxShare == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_num_tx_shoucang;
      TextView fragmentDouYinNumTxShoucang = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinNumTxShoucang == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_preview_account_head;
      RImageView fragmentDouYinPreviewAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinPreviewAccountHead == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_today_time;
      TextView fragmentDouYinTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinTodayTime == null) {
        break missingId;
      }

      id = R.id.fragment_dou_yin_tuiguang_goods_title;
      TextView fragmentDouYinTuiguangGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDouYinTuiguangGoodsTitle == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.gouwu;
      TextView gouwu = ViewBindings.findChildViewById(rootView, id);
      if (gouwu == null) {
        break missingId;
      }

      id = R.id.guide_space;
      View guideSpace = ViewBindings.findChildViewById(rootView, id);
      if (guideSpace == null) {
        break missingId;
      }

      id = R.id.link_guide;
      View linkGuide = ViewBindings.findChildViewById(rootView, id);
      if (linkGuide == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.preview_play_controlview;
      PreviewPlayControlView previewPlayControlview = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayControlview == null) {
        break missingId;
      }

      id = R.id.product_detail;
      LinearLayout productDetail = ViewBindings.findChildViewById(rootView, id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.shuxian;
      View shuxian = ViewBindings.findChildViewById(rootView, id);
      if (shuxian == null) {
        break missingId;
      }

      id = R.id.tv_add_case;
      TextView tvAddCase = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCase == null) {
        break missingId;
      }

      // tv_copy_link must be an RTextView rather than a plain TextView like the ids around it, or
      // the assignment throws ClassCastException.
      id = R.id.tv_copy_link;
      RTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_official_title;
      TextView tvOfficialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTitle == null) {
        break missingId;
      }

      id = R.id.v_shadow_bottom;
      View vShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (vShadowBottom == null) {
        break missingId;
      }

      id = R.id.v_shadow_top;
      View vShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (vShadowTop == null) {
        break missingId;
      }

      id = R.id.xiaohuangche;
      ImageView xiaohuangche = ViewBindings.findChildViewById(rootView, id);
      if (xiaohuangche == null) {
        break missingId;
      }

      id = R.id.xiaoshou_num;
      TextView xiaoshouNum = ViewBindings.findChildViewById(rootView, id);
      if (xiaoshouNum == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups pass; the root cast here is the same object
      // already stored as baseView.
      return new FragmentVideoDouYinPreviewBinding((RConstraintLayout) rootView, baseView,
          fragmentDouYinNumDown, fragmentDouYinNumTxDianzan, fragmentDouYinNumTxPinglun,
          fragmentDouYinNumTxShare, fragmentDouYinNumTxShoucang, fragmentDouYinPreviewAccountHead,
          fragmentDouYinTodayTime, fragmentDouYinTuiguangGoodsTitle, goodsName, gouwu, guideSpace,
          linkGuide, llDownload, llTool, lottieView, previewLayout, previewPlayControlview,
          productDetail, shuxian, tvAddCase, tvCopyLink, tvOfficialTitle, vShadowBottom,
          vShadowTop, xiaohuangche, xiaoshouNum);
    }
    // For example, if only ll_tool is missing, the thirteen lookups before it succeed and the
    // fourteenth breaks with id equal to R.id.ll_tool. The views found so far are discarded, and
    // the message joins the prefix to that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
