/*
 * Holds four views of item_select_douyin_account_showcase as final fields: the head image, the
 * tips and name texts and the reset text. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, and those without a component supply DataBindingUtil's default.
 * bind wraps an already inflated view the same way. The subclass passes the found views to the
 * protected constructor in its parameter order, which is alphabetical by field name.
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

import com.bradevel.chuangzuoxiu.R;

/**
 * Views of item_select_douyin_account_showcase that have an id. Instances come from inflate or bind.
 */
public abstract class ItemSelectDouyinAccountShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResetDouyin;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0.
   */
  protected ItemSelectDouyinAccountShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tipsTv, TextView tvName, TextView tvResetDouyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tipsTv = tipsTv;
    this.tvName = tvName;
    this.tvResetDouyin = tvResetDouyin;
  }

  /**
   * Uses the default component; the root gives layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemSelectDouyinAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the others reach; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ItemSelectDouyinAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDouyinAccountShowcaseBinding>inflateInternal(inflater, R.layout.item_select_douyin_account_showcase, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static ItemSelectDouyinAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemSelectDouyinAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDouyinAccountShowcaseBinding>inflateInternal(inflater, R.layout.item_select_douyin_account_showcase, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemSelectDouyinAccountShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class, so the returned binding can be cast to this type.
   */
  @Deprecated
  public static ItemSelectDouyinAccountShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDouyinAccountShowcaseBinding)bind(component, view, R.layout.item_select_douyin_account_showcase);
  }
}
