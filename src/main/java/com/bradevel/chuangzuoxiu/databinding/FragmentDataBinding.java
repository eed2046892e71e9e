/*
 * Binds a layout rooted in a RelativeLayout and exposes 31 required child views as public final
 * fields. They range from plain TextView and ImageView to Material AppBarLayout and TabLayout, a
 * ViewPager2, and the RLinearLayout and RTextView widgets from the ruffian library. The two
 * inflate overloads build the view tree and pass it to bind, which resolves each child by ID in a
 * fixed order. It constructs the binding only after all 31 are found, so callers get either a
 * fully populated instance or a NullPointerException naming the first absent ID.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/** ViewBinding for {@code fragment_data.xml}. */
public final class FragmentDataBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, stored after the cast to RelativeLayout. getRoot
   * returns it so callers can attach or display the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTip;

  /**
   * Typed as the Material AppBarLayout, so the layout must declare that class, or a subclass,
   * under app_bar_layout for bind to succeed.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Both this field and tablayoutType are Material TabLayout instances, found under the IDs
   * dsltablayout and tablayout_type respectively.
   */
  @NonNull
  public final TabLayout dsltablayout;

  @NonNull
  public final FrameLayout flNotify;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final ConstraintLayout llDataPlatform;

  /**
   * RLinearLayout comes from the com.ruffian widget library. bind requires that type, or a
   * subclass, under ll_open_high_commision.
   */
  @NonNull
  public final RLinearLayout llOpenHighCommision;

  @NonNull
  public final LinearLayout llTabTitle;

  /**
   * A ViewPager2 found under pager_order_data. bind attaches no adapter, so whatever pages it
   * shows must be set up by the code that holds this binding.
   */
  @NonNull
  public final ViewPager2 pagerOrderData;

  @NonNull
  public final TabLayout tablayoutType;

  @NonNull
  public final TextView tvAddAccount;

  /**
   * Unlike tvAddAccount, which is a plain TextView, this field is the ruffian RTextView.
   */
  @NonNull
  public final RTextView tvAddAccount2;

  @NonNull
  public final TextView tvDataTip;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundOrderNumber;

  @NonNull
  public final TextView tvRefundRateNumber;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalCommissionNumber;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvTotalSalesNumber;

  @NonNull
  public final TextView tvTotalValidNumber;

  @NonNull
  public final TextView tvValidCommission;

  @NonNull
  public final TextView tvValidCommissionNumber;

  @NonNull
  public final TextView tvValidOrderNumber;

  @NonNull
  public final TextView tvValidSales;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null. The parameter order matches the alphabetical field order.
   */
  private FragmentDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountTip,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView calendarIv,
      @NonNull ImageView closeIv, @NonNull TabLayout dsltablayout, @NonNull FrameLayout flNotify,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llAddAccount,
      @NonNull ConstraintLayout llDataPlatform, @NonNull RLinearLayout llOpenHighCommision,
      @NonNull LinearLayout llTabTitle, @NonNull ViewPager2 pagerOrderData,
      @NonNull TabLayout tablayoutType, @NonNull TextView tvAddAccount,
      @NonNull RTextView tvAddAccount2, @NonNull TextView tvDataTip, @NonNull TextView tvDataTitle,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundOrderNumber,
      @NonNull TextView tvRefundRateNumber, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalCommissionNumber,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvTotalSales,
      @NonNull TextView tvTotalSalesNumber, @NonNull TextView tvTotalValidNumber,
      @NonNull TextView tvValidCommission, @NonNull TextView tvValidCommissionNumber,
      @NonNull TextView tvValidOrderNumber, @NonNull TextView tvValidSales) {
    this.rootView = rootView;
    this.accountTip = accountTip;
    this.appBarLayout = appBarLayout;
    this.calendarIv = calendarIv;
    this.closeIv = closeIv;
    this.dsltablayout = dsltablayout;
    this.flNotify = flNotify;
    this.ivTopBg = ivTopBg;
    this.llAddAccount = llAddAccount;
    this.llDataPlatform = llDataPlatform;
    this.llOpenHighCommision = llOpenHighCommision;
    this.llTabTitle = llTabTitle;
    this.pagerOrderData = pagerOrderData;
    this.tablayoutType = tablayoutType;
    this.tvAddAccount = tvAddAccount;
    this.tvAddAccount2 = tvAddAccount2;
    this.tvDataTip = tvDataTip;
    this.tvDataTitle = tvDataTitle;
    this.tvRefund = tvRefund;
    this.tvRefundOrderNumber = tvRefundOrderNumber;
    this.tvRefundRateNumber = tvRefundRateNumber;
    this.tvTotal = tvTotal;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionNumber = tvTotalCommissionNumber;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalSalesNumber = tvTotalSalesNumber;
    this.tvTotalValidNumber = tvTotalValidNumber;
    this.tvValidCommission = tvValidCommission;
    this.tvValidCommissionNumber = tvValidCommissionNumber;
    this.tvValidOrderNumber = tvValidOrderNumber;
    this.tvValidSales = tvValidSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and without attaching. As a result, the root's layout_
   * attributes get no parent-specific params until it is added somewhere.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. Passing parent still lets
    // the inflater turn the root's layout_ attributes into params for that parent, while the
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root that is now inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below follows one pattern: store the ID, find the child, and break out of the
    // labelled block on null. Because id is overwritten before each search, after a break it still
    // holds the ID that failed, and the lines after the block report it.
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are absent
      // only the first in that order is reported. For example, if both close_iv and tv_refund are
      // missing, the message names close_iv because its lookup comes first.
      id = R.id.account_tip;
      // ViewBindings.findChildViewById searches the descendants of rootView, and the assignment
      // casts the result to the field's type. A view of a different class under this ID therefore
      // fails with ClassCastException rather than returning null.
      TextView accountTip = ViewBindings.findChildViewById(rootView, id);
      if (accountTip == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dsltablayout;
      TabLayout dsltablayout = ViewBindings.findChildViewById(rootView, id);
      if (dsltablayout == null) {
        break missingId;
      }

      id = R.id.fl_notify;
      FrameLayout flNotify = ViewBindings.findChildViewById(rootView, id);
      if (flNotify == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_add_account;
      LinearLayout llAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.ll_data_platform;
      ConstraintLayout llDataPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llDataPlatform == null) {
        break missingId;
      }

      id = R.id.ll_open_high_commision;
      RLinearLayout llOpenHighCommision = ViewBindings.findChildViewById(rootView, id);
      if (llOpenHighCommision == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.pager_order_data;
      ViewPager2 pagerOrderData = ViewBindings.findChildViewById(rootView, id);
      if (pagerOrderData == null) {
        break missingId;
      }

      // FragmentDataChildBinding binds this same R.id.tablayout_type as a RadioGroup. Because the
      // ID is shared, the class expected depends on which layout the root came from.
      id = R.id.tablayout_type;
      TabLayout tablayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutType == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // The resource name tv_add_account_2 maps to the field tvAddAccount2 and expects the ruffian
      // RTextView, not a plain TextView.
      id = R.id.tv_add_account_2;
      RTextView tvAddAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_data_tip;
      TextView tvDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTip == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_number;
      TextView tvRefundOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund_rate_number;
      TextView tvRefundRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRateNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_commission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tv_total_commission_number;
      TextView tvTotalCommissionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommissionNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_sales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_number;
      TextView tvTotalSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_valid_number;
      TextView tvTotalValidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValidNumber == null) {
        break missingId;
      }

      id = R.id.tv_valid_commission;
      TextView tvValidCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCommission == null) {
        break missingId;
      }

      id = R.id.tv_valid_commission_number;
      TextView tvValidCommissionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCommissionNumber == null) {
        break missingId;
      }

      id = R.id.tv_valid_order_number;
      TextView tvValidOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValidOrderNumber == null) {
        break missingId;
      }

      // This is the last of the 31 lookups. Reaching the return below means every required child
      // was found.
      id = R.id.tv_valid_sales;
      TextView tvValidSales = ViewBindings.findChildViewById(rootView, id);
      if (tvValidSales == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only here, after all lookups. A root of
      // another class therefore passes every search and then fails with ClassCastException.
      return new FragmentDataBinding((RelativeLayout) rootView, accountTip, appBarLayout, calendarIv,
          closeIv, dsltablayout, flNotify, ivTopBg, llAddAccount, llDataPlatform,
          llOpenHighCommision, llTabTitle, pagerOrderData, tablayoutType, tvAddAccount,
          tvAddAccount2, tvDataTip, tvDataTitle, tvRefund, tvRefundOrderNumber, tvRefundRateNumber,
          tvTotal, tvTotalCommission, tvTotalCommissionNumber, tvTotalNumber, tvTotalSales,
          tvTotalSalesNumber, tvTotalValidNumber, tvValidCommission, tvValidCommissionNumber,
          tvValidOrderNumber, tvValidSales);
    }
    // This is reached only through a break. getResources().getResourceName converts the failing
    // integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked NullPointerException means callers are not forced to catch it. Binding
    // any root that lacks one of these IDs ends at this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
