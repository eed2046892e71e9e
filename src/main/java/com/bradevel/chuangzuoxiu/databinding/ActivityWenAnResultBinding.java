/*
 * Binds the activity_wen_an_result layout to fifteen typed, non-null view fields, so callers reach
 * its children without repeated lookups. Both inflate overloads inflate the layout and end in
 * bind. bind can also be called directly on a tree that is already inflated. It resolves each
 * child by ID under the root and throws if one is absent; otherwise it builds one instance whose
 * fields all point into that single tree. getRoot() and main return the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityWenAnResultBinding implements ViewBinding {
  /**
   * The same object is stored in main, so getRoot() and main are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityWenantiqvEdit;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final TextView textTopic;

  @NonNull
  public final TextView titleTx;

  /**
   * RTextView comes from the com.ruffian widget library. The view found under tv_copy_text must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvCopyText;

  @NonNull
  public final RTextView tvCopyTitle;

  @NonNull
  public final RTextView tvCopyTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleResult;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTitleTopic;

  /**
   * A plain View with no narrower type, so only View-level operations such as visibility or
   * background are available through this field.
   */
  @NonNull
  public final View vDevideText;

  @NonNull
  public final View vDevideTitle;

  @NonNull
  public final View vDevideTopic;

  /**
   * Private, so bind is the only way to get an instance. bind has already null-checked every
   * argument before calling this.
   */
  private ActivityWenAnResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityWenantiqvEdit, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull TextView textTopic, @NonNull TextView titleTx,
      @NonNull RTextView tvCopyText, @NonNull RTextView tvCopyTitle, @NonNull RTextView tvCopyTopic,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleResult, @NonNull TextView tvTitleText,
      @NonNull TextView tvTitleTopic, @NonNull View vDevideText, @NonNull View vDevideTitle,
      @NonNull View vDevideTopic) {
    this.rootView = rootView;
    this.activityWenantiqvEdit = activityWenantiqvEdit;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.textTopic = textTopic;
    this.titleTx = titleTx;
    this.tvCopyText = tvCopyText;
    this.tvCopyTitle = tvCopyTitle;
    this.tvCopyTopic = tvCopyTopic;
    this.tvTitle = tvTitle;
    this.tvTitleResult = tvTitleResult;
    this.tvTitleText = tvTitleText;
    this.tvTitleTopic = tvTitleTopic;
    this.vDevideText = vDevideText;
    this.vDevideTitle = vDevideTitle;
    this.vDevideTopic = vDevideTopic;
  }

  /**
   * Returns the RelativeLayout that bind received, with a narrower type than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container. The result stays detached until the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityWenAnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false, so its return value is the layout's own root rather than
   * parent. A non-null parent only supplies layout params during inflation. attachToParent true
   * with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityWenAnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wen_an_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, and ClassCastException if rootView is
   * not a RelativeLayout or a found child has an incompatible type.
   */
  @NonNull
  public static ActivityWenAnResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the ID that
      // failed.
      id = R.id.activity_wenantiqv_edit;
      TextView activityWenantiqvEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityWenantiqvEdit == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child. This cast runs after the first lookup, so
      // if the root has another type and activity_wenantiqv_edit is also missing, the missing ID
      // is reported before the cast can fail.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.text_topic;
      TextView textTopic = ViewBindings.findChildViewById(rootView, id);
      if (textTopic == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      RTextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_copy_title;
      RTextView tvCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_topic;
      RTextView tvCopyTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_result;
      TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_topic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      id = R.id.v_devide_text;
      View vDevideText = ViewBindings.findChildViewById(rootView, id);
      if (vDevideText == null) {
        break missingId;
      }

      id = R.id.v_devide_title;
      View vDevideTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDevideTitle == null) {
        break missingId;
      }

      id = R.id.v_devide_topic;
      View vDevideTopic = ViewBindings.findChildViewById(rootView, id);
      if (vDevideTopic == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null.
      return new ActivityWenAnResultBinding((RelativeLayout) rootView, activityWenantiqvEdit, main,
          pageCloseImg, textTopic, titleTx, tvCopyText, tvCopyTitle, tvCopyTopic, tvTitle,
          tvTitleResult, tvTitleText, tvTitleTopic, vDevideText, vDevideTitle, vDevideTopic);
    }
    // Example: if text_topic is absent, activity_wenantiqv_edit and page_close_img have already
    // matched and id holds R.id.text_topic. The message then ends with that ID's full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
