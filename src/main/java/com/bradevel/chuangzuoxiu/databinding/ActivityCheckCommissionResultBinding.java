/*
 * Binds the activity_check_commission_result layout: inflate creates the view tree, bind checks
 * each required child by id, and the private constructor stores the found views in final fields.
 * The root must be a ConstraintLayout, and no public field aliases it, so it is reached only
 * through getRoot. Any absent child aborts bind with a NullPointerException naming that child's
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityCheckCommissionResultBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTooth;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvMoreEarn;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final RTextView tvReplaceAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only once bind has found all eight child views.
   */
  private ActivityCheckCommissionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTooth, @NonNull LinearLayout llDetail, @NonNull Toolbar mtoolbar,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvMoreEarn,
      @NonNull TextView tvProductNumber, @NonNull RTextView tvReplaceAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTooth = ivTooth;
    this.llDetail = llDetail;
    this.mtoolbar = mtoolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvMoreEarn = tvMoreEarn;
    this.tvProductNumber = tvProductNumber;
    this.tvReplaceAll = tvReplaceAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCommissionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCommissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so the single addView below does the attaching; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_check_commission_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCommissionResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks follow the field order, so if iv_tooth exists but ll_detail does not, the block exits
    // with id equal to R.id.ll_detail and the later views are never looked up.
    missingId: {
      id = R.id.iv_tooth;
      ImageView ivTooth = ViewBindings.findChildViewById(rootView, id);
      if (ivTooth == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.mtoolbar;
      Toolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_more_earn;
      TextView tvMoreEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEarn == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_replace_all;
      RTextView tvReplaceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a wrongly typed root
      // that also lacks a child reports the missing child first.
      return new ActivityCheckCommissionResultBinding((ConstraintLayout) rootView, ivTooth,
          llDetail, mtoolbar, tvAccountNumber, tvMoreEarn, tvProductNumber, tvReplaceAll, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
