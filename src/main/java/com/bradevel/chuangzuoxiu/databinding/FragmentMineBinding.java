/*
 * Holds direct references to the views of the fragment_mine layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated tree straight to bind. bind looks up
 * thirty-one descendant views in a fixed order and builds the object only once every one is found,
 * so each public field is non-null for the life of the binding. The first id that is absent aborts
 * the whole bind with an exception naming it. getRoot hands back the top RelativeLayout for the
 * caller to place on screen.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed only through getRoot; bind casts
   * it to RelativeLayout, so the layout's root element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so a caller can
   * hold any of them for as long as it holds the binding.
   */
  @NonNull
  public final TextView activityClearCache;

  @NonNull
  public final TextView activityInviteFriend;

  @NonNull
  public final TextView activitySaleCenter;

  @NonNull
  public final TextView activityYaoqingHaoyou;

  @NonNull
  public final ConstraintLayout ctCase;

  @NonNull
  public final ConstraintLayout ctManagerDouyin;

  @NonNull
  public final TextView fragmentAboutMe;

  @NonNull
  public final TextView fragmentBusiness;

  /**
   * Declared with a widget-library subclass rather than plain ImageView, so the layout element
   * with this id must be that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final RImageView fragmentMineAccountHead;

  @NonNull
  public final TextView fragmentMineAccountName;

  @NonNull
  public final TextView fragmentMineActionSet;

  @NonNull
  public final TextView fragmentMineCacheSize;

  /**
   * A container inside the layout, separate from the root RelativeLayout; bind finds it by id like
   * any other view.
   */
  @NonNull
  public final RelativeLayout fragmentMineClearCacheRela;

  @NonNull
  public final TextView fragmentMineKefu;

  @NonNull
  public final ConstraintLayout fragmentMineLoginStatusGroup;

  @NonNull
  public final TextView fragmentMineNotLogin;

  /**
   * Another widget-library type; the same class-matching rule as the account head image applies to
   * the element with this id.
   */
  @NonNull
  public final RConstraintLayout fragmentMineVipCardGroup;

  @NonNull
  public final RTextView fragmentMineVipCardStatusTx;

  @NonNull
  public final TextView fragmentMineWithdraw;

  @NonNull
  public final TextView fragmentMineYjfk;

  @NonNull
  public final RTextView hyzx;

  @NonNull
  public final ImageView ivMineAccountId;

  @NonNull
  public final TextView jrhy;

  @NonNull
  public final TextView shareAppItem;

  @NonNull
  public final TextView tvBindDouyin;

  @NonNull
  public final TextView tvCaseNumber;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvDouyinNumber;

  @NonNull
  public final TextView tvDouyinTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final RTextView tvMineAccountId;

  /**
   * Private, so bind is the only way to get an instance; the arguments carry no checks because
   * bind passes them only after confirming that each lookup returned a view.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityClearCache,
      @NonNull TextView activityInviteFriend, @NonNull TextView activitySaleCenter,
      @NonNull TextView activityYaoqingHaoyou, @NonNull ConstraintLayout ctCase,
      @NonNull ConstraintLayout ctManagerDouyin, @NonNull TextView fragmentAboutMe,
      @NonNull TextView fragmentBusiness, @NonNull RImageView fragmentMineAccountHead,
      @NonNull TextView fragmentMineAccountName, @NonNull TextView fragmentMineActionSet,
      @NonNull TextView fragmentMineCacheSize, @NonNull RelativeLayout fragmentMineClearCacheRela,
      @NonNull TextView fragmentMineKefu, @NonNull ConstraintLayout fragmentMineLoginStatusGroup,
      @NonNull TextView fragmentMineNotLogin, @NonNull RConstraintLayout fragmentMineVipCardGroup,
      @NonNull RTextView fragmentMineVipCardStatusTx, @NonNull TextView fragmentMineWithdraw,
      @NonNull TextView fragmentMineYjfk, @NonNull RTextView hyzx, @NonNull ImageView ivMineAccountId,
      @NonNull TextView jrhy, @NonNull TextView shareAppItem, @NonNull TextView tvBindDouyin,
      @NonNull TextView tvCaseNumber, @NonNull TextView tvCaseTitle, @NonNull TextView tvDouyinNumber,
      @NonNull TextView tvDouyinTitle, @NonNull TextView tvHistory, @NonNull RTextView tvMineAccountId) {
    // Stored apart from the public fields so the root is reachable only through getRoot.
    this.rootView = rootView;
    this.activityClearCache = activityClearCache;
    this.activityInviteFriend = activityInviteFriend;
    this.activitySaleCenter = activitySaleCenter;
    this.activityYaoqingHaoyou = activityYaoqingHaoyou;
    this.ctCase = ctCase;
    this.ctManagerDouyin = ctManagerDouyin;
    this.fragmentAboutMe = fragmentAboutMe;
    this.fragmentBusiness = fragmentBusiness;
    this.fragmentMineAccountHead = fragmentMineAccountHead;
    this.fragmentMineAccountName = fragmentMineAccountName;
    this.fragmentMineActionSet = fragmentMineActionSet;
    this.fragmentMineCacheSize = fragmentMineCacheSize;
    this.fragmentMineClearCacheRela = fragmentMineClearCacheRela;
    this.fragmentMineKefu = fragmentMineKefu;
    this.fragmentMineLoginStatusGroup = fragmentMineLoginStatusGroup;
    this.fragmentMineNotLogin = fragmentMineNotLogin;
    this.fragmentMineVipCardGroup = fragmentMineVipCardGroup;
    this.fragmentMineVipCardStatusTx = fragmentMineVipCardStatusTx;
    this.fragmentMineWithdraw = fragmentMineWithdraw;
    this.fragmentMineYjfk = fragmentMineYjfk;
    this.hyzx = hyzx;
    this.ivMineAccountId = ivMineAccountId;
    this.jrhy = jrhy;
    this.shareAppItem = shareAppItem;
    this.tvBindDouyin = tvBindDouyin;
    this.tvCaseNumber = tvCaseNumber;
    this.tvCaseTitle = tvCaseTitle;
    this.tvDouyinNumber = tvDouyinNumber;
    this.tvDouyinTitle = tvDouyinTitle;
    this.tvHistory = tvHistory;
    this.tvMineAccountId = tvMineAccountId;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout_ attributes then have no parent to
   * turn them into LayoutParams, and the returned tree is detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it, optionally adding the new root to parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that fit it, but attaching is
    // always false here so that inflate returns the layout's own root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true a non-null parent is required; a null parent throws
    // NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all thirty-one ids;
   * ViewBindings.findChildViewById searches the root's descendants, so the root's own id is never
   * matched.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so its value survives a break; because every step
    // assigns id before its lookup, the value at the break is always the id that was just missed.
    missingId: {
      // Order decides only which id is reported when several are absent; for example, if ct_case
      // is missing, the first four lookups succeed, the break leaves id equal to R.id.ct_case, and
      // the remaining twenty-six ids are never searched.
      id = R.id.activity_clear_cache;
      // findChildViewById is generic, so assigning its result to a TextView inserts a cast; a view
      // with this id of an unrelated class throws ClassCastException here rather than returning
      // null.
      TextView activityClearCache = ViewBindings.findChildViewById(rootView, id);
      if (activityClearCache == null) {
        break missingId;
      }

      id = R.id.activity_invite_friend;
      TextView activityInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteFriend == null) {
        break missingId;
      }

      id = R.id.activity_sale_center;
      TextView activitySaleCenter = ViewBindings.findChildViewById(rootView, id);
      if (activitySaleCenter == null) {
        break missingId;
      }

      id = R.id.activity_yaoqing_haoyou;
      TextView activityYaoqingHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (activityYaoqingHaoyou == null) {
        break missingId;
      }

      id = R.id.ct_case;
      ConstraintLayout ctCase = ViewBindings.findChildViewById(rootView, id);
      if (ctCase == null) {
        break missingId;
      }

      id = R.id.ct_manager_douyin;
      ConstraintLayout ctManagerDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ctManagerDouyin == null) {
        break missingId;
      }

      id = R.id.fragment_about_me;
      TextView fragmentAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutMe == null) {
        break missingId;
      }

      id = R.id.fragment_business;
      TextView fragmentBusiness = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBusiness == null) {
        break missingId;
      }

      // Typed lookup for the library image class; a plain ImageView with this id would fail the
      // cast instead of breaking out.
      id = R.id.fragment_mine_account_head;
      RImageView fragmentMineAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineAccountHead == null) {
        break missingId;
      }

      id = R.id.fragment_mine_account_name;
      TextView fragmentMineAccountName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineAccountName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_action_set;
      TextView fragmentMineActionSet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineActionSet == null) {
        break missingId;
      }

      id = R.id.fragment_mine_cache_size;
      TextView fragmentMineCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineCacheSize == null) {
        break missingId;
      }

      id = R.id.fragment_mine_clear_cache_rela;
      RelativeLayout fragmentMineClearCacheRela = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineClearCacheRela == null) {
        break missingId;
      }

      id = R.id.fragment_mine_kefu;
      TextView fragmentMineKefu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineKefu == null) {
        break missingId;
      }

      id = R.id.fragment_mine_login_status_group;
      ConstraintLayout fragmentMineLoginStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineLoginStatusGroup == null) {
        break missingId;
      }

      id = R.id.fragment_mine_not_login;
      TextView fragmentMineNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineNotLogin == null) {
        break missingId;
      }

      // Same cast rule for the library ConstraintLayout subclass.
      id = R.id.fragment_mine_vip_card_group;
      RConstraintLayout fragmentMineVipCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineVipCardGroup == null) {
        break missingId;
      }

      id = R.id.fragment_mine_vip_card_status_tx;
      RTextView fragmentMineVipCardStatusTx = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineVipCardStatusTx == null) {
        break missingId;
      }

      id = R.id.fragment_mine_withdraw;
      TextView fragmentMineWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineWithdraw == null) {
        break missingId;
      }

      id = R.id.fragment_mine_yjfk;
      TextView fragmentMineYjfk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineYjfk == null) {
        break missingId;
      }

      id = R.id.hyzx;
      RTextView hyzx = ViewBindings.findChildViewById(rootView, id);
      if (hyzx == null) {
        break missingId;
      }

      id = R.id.iv_mine_account_id;
      ImageView ivMineAccountId = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAccountId == null) {
        break missingId;
      }

      id = R.id.jrhy;
      TextView jrhy = ViewBindings.findChildViewById(rootView, id);
      if (jrhy == null) {
        break missingId;
      }

      id = R.id.share_app_item;
      TextView shareAppItem = ViewBindings.findChildViewById(rootView, id);
      if (shareAppItem == null) {
        break missingId;
      }

      id = R.id.tv_bind_douyin;
      TextView tvBindDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDouyin == null) {
        break missingId;
      }

      id = R.id.tv_case_number;
      TextView tvCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_douyin_number;
      TextView tvDouyinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinNumber == null) {
        break missingId;
      }

      id = R.id.tv_douyin_title;
      TextView tvDouyinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Last of the thirty-one lookups; passing it is the only way to reach the constructor below.
      id = R.id.tv_mine_account_id;
      RTextView tvMineAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAccountId == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a tree with the wrong root class
      // still reports a missing child first when one is missing.
      return new FragmentMineBinding((RelativeLayout) rootView, activityClearCache,
          activityInviteFriend, activitySaleCenter, activityYaoqingHaoyou, ctCase, ctManagerDouyin,
          fragmentAboutMe, fragmentBusiness, fragmentMineAccountHead, fragmentMineAccountName,
          fragmentMineActionSet, fragmentMineCacheSize, fragmentMineClearCacheRela,
          fragmentMineKefu, fragmentMineLoginStatusGroup, fragmentMineNotLogin,
          fragmentMineVipCardGroup, fragmentMineVipCardStatusTx, fragmentMineWithdraw,
          fragmentMineYjfk, hyzx, ivMineAccountId, jrhy, shareAppItem, tvBindDouyin, tvCaseNumber,
          tvCaseTitle, tvDouyinNumber, tvDouyinTitle, tvHistory, tvMineAccountId);
    }
    // Reached only by a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/ct_case, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the non-null contract that
    // every field relies on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
