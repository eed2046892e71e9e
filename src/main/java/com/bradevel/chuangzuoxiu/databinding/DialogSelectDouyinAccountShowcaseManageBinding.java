/*
 * Declares the typed view fields for the showcase account dialog layout and the factory methods
 * that create a bound instance through the data-binding runtime. The inflate overloads without a
 * component fetch the default component from DataBindingUtil and forward to the deprecated
 * overloads, which pass the layout id to inflateInternal. The bind overloads follow the same route
 * into ViewDataBinding's bind. A concrete subclass supplies the resolved view references to the
 * protected constructor.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public abstract class DialogSelectDouyinAccountShowcaseManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcyUserList;

  @NonNull
  public final RTextView tvAddAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the five view
   * references are assigned once the base state exists.
   */
  protected DialogSelectDouyinAccountShowcaseManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, ImageView ivClose, RecyclerView rcyUserList,
      RTextView tvAddAccount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.ivClose = ivClose;
    this.rcyUserList = rcyUserList;
    this.tvAddAccount = tvAddAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectDouyinAccountShowcaseManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDouyinAccountShowcaseManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding runtime builds
    // for it, so the result's runtime class is the concrete subclass for this layout.
    return ViewDataBinding.<DialogSelectDouyinAccountShowcaseManageBinding>inflateInternal(inflater, R.layout.dialog_select_douyin_account_showcase_manage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDouyinAccountShowcaseManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDouyinAccountShowcaseManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the three-argument overload, with no parent and no attachment.
    return ViewDataBinding.<DialogSelectDouyinAccountShowcaseManageBinding>inflateInternal(inflater, R.layout.dialog_select_douyin_account_showcase_manage, null, false, component);
  }

  @NonNull
  public static DialogSelectDouyinAccountShowcaseManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDouyinAccountShowcaseManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as this layout id maps to a subclass of this type in the binding
    // mapper.
    return (DialogSelectDouyinAccountShowcaseManageBinding)bind(component, view, R.layout.dialog_select_douyin_account_showcase_manage);
  }
}
