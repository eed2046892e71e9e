/*
 * Declares the data-binding type for dialog_video_save_success and exposes its seven id'd views as
 * final fields, set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogVideoSaveSuccessBindingImpl extends this type and
 * fills the fields from its mapped view array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.bradevel.chuangzuoxiu.R;

public abstract class DialogVideoSaveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RImageView bgTop;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView copyTitleTv;

  @NonNull
  public final TextView openDouyin;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView viewTutorialView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogVideoSaveSuccessBindingImpl passes 0.
   */
  protected DialogVideoSaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView bgTop, ImageView closeIv, TextView copyTitleTv, TextView openDouyin,
      LinearLayout tipsLayout, TextView titleView, TextView viewTutorialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.closeIv = closeIv;
    this.copyTitleTv = copyTitleTv;
    this.openDouyin = openDouyin;
    this.tipsLayout = tipsLayout;
    this.titleView = titleView;
    this.viewTutorialView = viewTutorialView;
  }

  @NonNull
  public static DialogVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated four-argument overload do the work;
    // the result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSaveSuccessBinding>inflateInternal(inflater, R.layout.dialog_video_save_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<DialogVideoSaveSuccessBinding>inflateInternal(inflater, R.layout.dialog_video_save_success, null, false, component);
  }

  public static DialogVideoSaveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSaveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from this layout, casting the library's generic
    // result to this type.
    return (DialogVideoSaveSuccessBinding)bind(component, view, R.layout.dialog_video_save_success);
  }
}
