/*
 * Binds the views of the activity_video_creation layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view tree to bind. Both routes end in bind, which looks up every
 * required child by id in a fixed order and only then calls the private constructor. If a child is
 * absent, bind stops at the first missing one and throws with that id's resource name, so a
 * returned binding has every view field set. The root must be a RelativeLayout, and the main field
 * is that same root.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * Holds one reference per required view. Every field is final and the constructor is private, so
 * bind is the only way to obtain an instance and nothing can be reassigned afterwards.
 */
public final class ActivityVideoCreationBinding implements ViewBinding {
  /**
   * The top of the view tree, returned by getRoot. bind passes this same object as main, so both
   * fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.activity_notify. Like every public view field below, bind checks it for null
   * before the binding exists, so callers need no null check of their own.
   */
  @NonNull
  public final LinearLayout activityNotify;

  @NonNull
  public final TextView activityVideoCreationBeijingLookMoreTx;

  /**
   * One of three RecyclerView fields, with activityVideoCreationKouboRecyclerview and
   * rcyVideoCreationZimu. The binding only exposes them, so adapters and layout managers must be
   * attached by the caller before they show anything.
   */
  @NonNull
  public final RecyclerView activityVideoCreationBeijingRecyclerview;

  @NonNull
  public final ImageView activityVideoCreationCopyBtn;

  @NonNull
  public final TextView activityVideoCreationGoodCommendRateTx;

  @NonNull
  public final TextView activityVideoCreationGoodCommissionGetPriceTx;

  @NonNull
  public final TextView activityVideoCreationGoodCommissionTx;

  @NonNull
  public final TextView activityVideoCreationGoodHuodongPriceTx;

  /**
   * Declared with the fully qualified class name although RImageView is imported; both name the
   * same type. bind requires the view under this id to be of that class.
   */
  @NonNull
  public final com.ruffian.library.widget.RImageView activityVideoCreationGoodImg;

  @NonNull
  public final TextView activityVideoCreationGoodMonthSaleNum;

  @NonNull
  public final TextView activityVideoCreationGoodTitle;

  @NonNull
  public final TextView activityVideoCreationKouboFontNumTx;

  @NonNull
  public final RecyclerView activityVideoCreationKouboRecyclerview;

  @NonNull
  public final TextView activityVideoCreationLookDetailInfo;

  @NonNull
  public final TextView activityVideoCreationLookMoreKoubo;

  @NonNull
  public final TextView activityVideoCreationNewHelpTx;

  @NonNull
  public final TextView activityVideoCreationTitleEditNumTx;

  /**
   * One of five RTextView fields, together with tvChangeContent, tvChangeTitle, tvDeepSeed and
   * tvGetSame. The view under each id must be an RTextView for bind to succeed.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView activityVideoCreationYijianChengpian;

  @NonNull
  public final TextView bjyy;

  @NonNull
  public final TextView curVideoTime;

  /**
   * One of two REditText fields, with etVideoCreationTitle. The binding neither reads nor sets
   * their text.
   */
  @NonNull
  public final REditText etVideoCreationContent;

  @NonNull
  public final REditText etVideoCreationTitle;

  @NonNull
  public final ImageView ivAddCase;

  @NonNull
  public final ImageView ivAddSelection;

  @NonNull
  public final TextView kbrs;

  @NonNull
  public final TextView kbwa;

  @NonNull
  public final RelativeLayout kouboEditRela;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up by id: bind assigns it the root itself. So main and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final RecyclerView rcyVideoCreationZimu;

  /**
   * A platform Switch widget; its checked state is neither read nor set here.
   */
  @NonNull
  public final Switch stDeep;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleBzzx;

  @NonNull
  public final RelativeLayout titleEditRela;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView titleVideoHelp;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvChangeContent;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvChangeTitle;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvDeepSeed;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvGetSame;

  /**
   * Only bind calls this, after every argument has passed its null check. The constructor just
   * stores the references, in the same order as the parameters.
   */
  private ActivityVideoCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityNotify,
      @NonNull TextView activityVideoCreationBeijingLookMoreTx,
      @NonNull RecyclerView activityVideoCreationBeijingRecyclerview,
      @NonNull ImageView activityVideoCreationCopyBtn,
      @NonNull TextView activityVideoCreationGoodCommendRateTx,
      @NonNull TextView activityVideoCreationGoodCommissionGetPriceTx,
      @NonNull TextView activityVideoCreationGoodCommissionTx,
      @NonNull TextView activityVideoCreationGoodHuodongPriceTx,
      @NonNull RImageView activityVideoCreationGoodImg,
      @NonNull TextView activityVideoCreationGoodMonthSaleNum,
      @NonNull TextView activityVideoCreationGoodTitle,
      @NonNull TextView activityVideoCreationKouboFontNumTx,
      @NonNull RecyclerView activityVideoCreationKouboRecyclerview,
      @NonNull TextView activityVideoCreationLookDetailInfo,
      @NonNull TextView activityVideoCreationLookMoreKoubo,
      @NonNull TextView activityVideoCreationNewHelpTx,
      @NonNull TextView activityVideoCreationTitleEditNumTx,
      @NonNull RTextView activityVideoCreationYijianChengpian, @NonNull TextView bjyy,
      @NonNull TextView curVideoTime, @NonNull REditText etVideoCreationContent,
      @NonNull REditText etVideoCreationTitle, @NonNull ImageView ivAddCase,
      @NonNull ImageView ivAddSelection, @NonNull TextView kbrs, @NonNull TextView kbwa,
      @NonNull RelativeLayout kouboEditRela, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout main, @NonNull NestedScrollView nestScroll,
      @NonNull ImageView pageCloseImg, @NonNull RecyclerView rcyVideoCreationZimu,
      @NonNull Switch stDeep, @NonNull TextView subTitle, @NonNull TextView titleBzzx,
      @NonNull RelativeLayout titleEditRela, @NonNull TextView titleTx,
      @NonNull TextView titleVideoHelp, @NonNull RTextView tvChangeContent,
      @NonNull RTextView tvChangeTitle, @NonNull RTextView tvDeepSeed,
      @NonNull RTextView tvGetSame) {
    this.rootView = rootView;
    this.activityNotify = activityNotify;
    this.activityVideoCreationBeijingLookMoreTx = activityVideoCreationBeijingLookMoreTx;
    this.activityVideoCreationBeijingRecyclerview = activityVideoCreationBeijingRecyclerview;
    this.activityVideoCreationCopyBtn = activityVideoCreationCopyBtn;
    this.activityVideoCreationGoodCommendRateTx = activityVideoCreationGoodCommendRateTx;
    this.activityVideoCreationGoodCommissionGetPriceTx = activityVideoCreationGoodCommissionGetPriceTx;
    this.activityVideoCreationGoodCommissionTx = activityVideoCreationGoodCommissionTx;
    this.activityVideoCreationGoodHuodongPriceTx = activityVideoCreationGoodHuodongPriceTx;
    this.activityVideoCreationGoodImg = activityVideoCreationGoodImg;
    this.activityVideoCreationGoodMonthSaleNum = activityVideoCreationGoodMonthSaleNum;
    this.activityVideoCreationGoodTitle = activityVideoCreationGoodTitle;
    this.activityVideoCreationKouboFontNumTx = activityVideoCreationKouboFontNumTx;
    this.activityVideoCreationKouboRecyclerview = activityVideoCreationKouboRecyclerview;
    this.activityVideoCreationLookDetailInfo = activityVideoCreationLookDetailInfo;
    this.activityVideoCreationLookMoreKoubo = activityVideoCreationLookMoreKoubo;
    this.activityVideoCreationNewHelpTx = activityVideoCreationNewHelpTx;
    this.activityVideoCreationTitleEditNumTx = activityVideoCreationTitleEditNumTx;
    this.activityVideoCreationYijianChengpian = activityVideoCreationYijianChengpian;
    this.bjyy = bjyy;
    this.curVideoTime = curVideoTime;
    this.etVideoCreationContent = etVideoCreationContent;
    this.etVideoCreationTitle = etVideoCreationTitle;
    this.ivAddCase = ivAddCase;
    this.ivAddSelection = ivAddSelection;
    this.kbrs = kbrs;
    this.kbwa = kbwa;
    this.kouboEditRela = kouboEditRela;
    this.llBottom = llBottom;
    this.main = main;
    this.nestScroll = nestScroll;
    this.pageCloseImg = pageCloseImg;
    this.rcyVideoCreationZimu = rcyVideoCreationZimu;
    this.stDeep = stDeep;
    this.subTitle = subTitle;
    this.titleBzzx = titleBzzx;
    this.titleEditRela = titleEditRela;
    this.titleTx = titleTx;
    this.titleVideoHelp = titleVideoHelp;
    this.tvChangeContent = tvChangeContent;
    this.tvChangeTitle = tvChangeTitle;
    this.tvDeepSeed = tvDeepSeed;
    this.tvGetSame = tvGetSame;
  }

  /**
   * Implements ViewBinding by returning the view bind received, already narrowed to RelativeLayout
   * by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's own layout parameters are therefore
   * not turned into a parent's LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVideoCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build layout params for the root, because
   * attachToRoot is false here. Attaching is done by hand before bind. attachToParent set to true
   * requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityVideoCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_creation, parent, false);
    // The root is added here rather than through the inflater because, with attachToRoot true, the
    // inflater would return the parent instead of the layout root, and bind could not cast that
    // parent to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that holds a view for each required
   * id. The lookups run in declaration order, and the first failure ends the search.
   */
  @NonNull
  public static ActivityVideoCreationBinding bind(@NonNull View rootView) {
    // id is written just before each lookup. When the block is left by break, it still holds the
    // id that failed, and the code after the block turns that id into the error message.
    int id;
    // Labeled block: the success path returns from inside it, and any break skips straight to the
    // throw below. For example, if activity_notify is found but
    // activity_video_creation_beijing_look_more_tx is not, id holds the second one, the exception
    // names it, and no later lookup runs.
    missingId: {
      id = R.id.activity_notify;
      // The result is cast to the declared local type. A view of another class under the id throws
      // ClassCastException rather than breaking to the missing-id error.
      LinearLayout activityNotify = ViewBindings.findChildViewById(rootView, id);
      if (activityNotify == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_beijing_look_more_tx;
      TextView activityVideoCreationBeijingLookMoreTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationBeijingLookMoreTx == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_beijing_recyclerview;
      RecyclerView activityVideoCreationBeijingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationBeijingRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_copy_btn;
      ImageView activityVideoCreationCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationCopyBtn == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_good_commend_rate_tx;
      TextView activityVideoCreationGoodCommendRateTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodCommendRateTx == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_good_commission_get_price_tx;
      TextView activityVideoCreationGoodCommissionGetPriceTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodCommissionGetPriceTx == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_good_commission_tx;
      TextView activityVideoCreationGoodCommissionTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodCommissionTx == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_good_huodong_price_tx;
      TextView activityVideoCreationGoodHuodongPriceTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodHuodongPriceTx == null) {
        break missingId;
      }

      // The local must be an RImageView, so a plain ImageView under this id fails with
      // ClassCastException, not with the missing-id message.
      id = R.id.activity_video_creation_good_img;
      RImageView activityVideoCreationGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodImg == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_good_month_sale_num;
      TextView activityVideoCreationGoodMonthSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodMonthSaleNum == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_good_title;
      TextView activityVideoCreationGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationGoodTitle == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_koubo_font_num_tx;
      TextView activityVideoCreationKouboFontNumTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationKouboFontNumTx == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_koubo_recyclerview;
      RecyclerView activityVideoCreationKouboRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationKouboRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_look_detail_info;
      TextView activityVideoCreationLookDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationLookDetailInfo == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_look_more_koubo;
      TextView activityVideoCreationLookMoreKoubo = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationLookMoreKoubo == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_new_help_tx;
      TextView activityVideoCreationNewHelpTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationNewHelpTx == null) {
        break missingId;
      }

      id = R.id.activity_video_creation_title_edit_num_tx;
      TextView activityVideoCreationTitleEditNumTx = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationTitleEditNumTx == null) {
        break missingId;
      }

      // As with the other RTextView lookups, a plain TextView placed under this id would fail the
      // cast here.
      id = R.id.activity_video_creation_yijian_chengpian;
      RTextView activityVideoCreationYijianChengpian = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCreationYijianChengpian == null) {
        break missingId;
      }

      id = R.id.bjyy;
      TextView bjyy = ViewBindings.findChildViewById(rootView, id);
      if (bjyy == null) {
        break missingId;
      }

      id = R.id.cur_video_time;
      TextView curVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (curVideoTime == null) {
        break missingId;
      }

      id = R.id.et_video_creation_content;
      REditText etVideoCreationContent = ViewBindings.findChildViewById(rootView, id);
      if (etVideoCreationContent == null) {
        break missingId;
      }

      id = R.id.et_video_creation_title;
      REditText etVideoCreationTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoCreationTitle == null) {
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

      id = R.id.kbrs;
      TextView kbrs = ViewBindings.findChildViewById(rootView, id);
      if (kbrs == null) {
        break missingId;
      }

      id = R.id.kbwa;
      TextView kbwa = ViewBindings.findChildViewById(rootView, id);
      if (kbwa == null) {
        break missingId;
      }

      id = R.id.koubo_edit_rela;
      RelativeLayout kouboEditRela = ViewBindings.findChildViewById(rootView, id);
      if (kouboEditRela == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is used here instead of a lookup. This cast runs before the later lookups, so a
      // root that is not a RelativeLayout fails here with ClassCastException, unless an earlier
      // lookup has already broken out.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.rcy_video_creation_zimu;
      RecyclerView rcyVideoCreationZimu = ViewBindings.findChildViewById(rootView, id);
      if (rcyVideoCreationZimu == null) {
        break missingId;
      }

      // The local is typed as the platform Switch, so a view of another class under st_deep fails
      // the cast here.
      id = R.id.st_deep;
      Switch stDeep = ViewBindings.findChildViewById(rootView, id);
      if (stDeep == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_bzzx;
      TextView titleBzzx = ViewBindings.findChildViewById(rootView, id);
      if (titleBzzx == null) {
        break missingId;
      }

      id = R.id.title_edit_rela;
      RelativeLayout titleEditRela = ViewBindings.findChildViewById(rootView, id);
      if (titleEditRela == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.title_video_help;
      TextView titleVideoHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleVideoHelp == null) {
        break missingId;
      }

      id = R.id.tv_change_content;
      RTextView tvChangeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeContent == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      RTextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_deep_seed;
      RTextView tvDeepSeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeed == null) {
        break missingId;
      }

      id = R.id.tv_get_same;
      RTextView tvGetSame = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSame == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null. The root is cast
      // again to match the constructor's RelativeLayout parameter, and it is the same object
      // already passed as main.
      return new ActivityVideoCreationBinding((RelativeLayout) rootView, activityNotify,
          activityVideoCreationBeijingLookMoreTx, activityVideoCreationBeijingRecyclerview,
          activityVideoCreationCopyBtn, activityVideoCreationGoodCommendRateTx,
          activityVideoCreationGoodCommissionGetPriceTx, activityVideoCreationGoodCommissionTx,
          activityVideoCreationGoodHuodongPriceTx, activityVideoCreationGoodImg,
          activityVideoCreationGoodMonthSaleNum, activityVideoCreationGoodTitle,
          activityVideoCreationKouboFontNumTx, activityVideoCreationKouboRecyclerview,
          activityVideoCreationLookDetailInfo, activityVideoCreationLookMoreKoubo,
          activityVideoCreationNewHelpTx, activityVideoCreationTitleEditNumTx,
          activityVideoCreationYijianChengpian, bjyy, curVideoTime, etVideoCreationContent,
          etVideoCreationTitle, ivAddCase, ivAddSelection, kbrs, kbwa, kouboEditRela, llBottom,
          main, nestScroll, pageCloseImg, rcyVideoCreationZimu, stDeep, subTitle, titleBzzx,
          titleEditRela, titleTx, titleVideoHelp, tvChangeContent, tvChangeTitle, tvDeepSeed,
          tvGetSame);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name. A layout without one of these views
    // therefore fails at bind time, not when that view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
