/*
 * Declares the data-binding class for the showcase management screen. It holds typed references to
 * eighteen views and one included layout binding, plus the bindable ClickProxy variable that
 * receives clicks. The class is abstract: setClickProxy and the rebinding work come from a
 * subclass. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil,
 * which create the concrete class for R.layout.activity_showcase_manage. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity;

public abstract class ActivityShowcaseManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText activitySearchResultEdit;

  /**
   * A nested binding rather than a View: the included layout has its own binding class, so its
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAllShowcaseIsHighCommissionBinding allIsHighCommissionLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TabLayout dsltablayout;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final TextView moreEarnTv;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView mtoolbarTitle;

  @NonNull
  public final TextView oneKeyIncreaseCommissionTv;

  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView removeSearchKeyIv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectAllTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvAddAccount2;

  @NonNull
  public final TextView tvDataTip;

  @Bindable
  protected ShowcaseManageActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 1, for the included layout. The view arguments are stored as given, with no null checks
   * here.
   */
  protected ActivityShowcaseManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText activitySearchResultEdit,
      LayoutAllShowcaseIsHighCommissionBinding allIsHighCommissionLayout, ImageView avatarIv,
      TabLayout dsltablayout, LinearLayout llAddAccount, LinearLayout llTabTitle,
      TextView moreEarnTv, Toolbar mtoolbar, TextView mtoolbarTitle,
      TextView oneKeyIncreaseCommissionTv, ConstraintLayout operateLayout,
      RecyclerView recyclerView, ImageView removeSearchKeyIv, LinearLayout searchLayout,
      TextView selectAllTv, SmartRefreshLayout smartRefreshLayout, TextView tvAddAccount,
      TextView tvAddAccount2, TextView tvDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchResultEdit = activitySearchResultEdit;
    this.allIsHighCommissionLayout = allIsHighCommissionLayout;
    this.avatarIv = avatarIv;
    this.dsltablayout = dsltablayout;
    this.llAddAccount = llAddAccount;
    this.llTabTitle = llTabTitle;
    this.moreEarnTv = moreEarnTv;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.oneKeyIncreaseCommissionTv = oneKeyIncreaseCommissionTv;
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
    this.removeSearchKeyIv = removeSearchKeyIv;
    this.searchLayout = searchLayout;
    this.selectAllTv = selectAllTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddAccount = tvAddAccount;
    this.tvAddAccount2 = tvAddAccount2;
    this.tvDataTip = tvDataTip;
  }

  /**
   * Abstract so the subclass can set its dirty bit, notify observers and request a rebind when the
   * proxy changes.
   */
  public abstract void setClickProxy(@Nullable ShowcaseManageActivity.ClickProxy clickProxy);

  @Nullable
  public ShowcaseManageActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityShowcaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowcaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views through DataBindingUtil, returning
    // the concrete binding registered for this layout id.
    return ViewDataBinding.<ActivityShowcaseManageBinding>inflateInternal(inflater, R.layout.activity_showcase_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowcaseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowcaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityShowcaseManageBinding>inflateInternal(inflater, R.layout.activity_showcase_manage, null, false, component);
  }

  public static ActivityShowcaseManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowcaseManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding class registered for
    // R.layout.activity_showcase_manage and creates it over view. The cast assumes view was
    // inflated from that layout.
    return (ActivityShowcaseManageBinding)bind(component, view, R.layout.activity_showcase_manage);
  }
}
