/*
 * Exposes the views of a layout with a RelativeLayout root as typed, non-null fields. The views
 * are an EditText with a clear control beside it, two styled action controls, a help icon, a close
 * icon, a title image and a title text. Both inflate overloads build the layout without attaching
 * it and delegate to bind, which can also run on an existing tree. bind looks up each child by ID
 * in a fixed order and stops at the first one that is absent. It then throws with that view's
 * resource name, so a holder is only ever built complete.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityVideoAnalysicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView activityBtnCopy;

  /**
   * This is typed as a plain LinearLayout, not one of the styled R widgets, so only standard
   * LinearLayout methods apply.
   */
  @NonNull
  public final LinearLayout activityEditClear;

  @NonNull
  public final RLinearLayout activityWenanBtnTiqv;

  @NonNull
  public final EditText activityWenantiqvEdit;

  @NonNull
  public final ImageView howGetUrlBtn;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  /**
   * Unlike the field with the same name in ActivityTakePictureOneGetBinding, titleBzzx is an
   * ImageView here. Code that handles both screens cannot treat it as text.
   */
  @NonNull
  public final ImageView titleBzzx;

  @NonNull
  public final TextView titleTx;

  private ActivityVideoAnalysicBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView activityBtnCopy, @NonNull LinearLayout activityEditClear,
      @NonNull RLinearLayout activityWenanBtnTiqv, @NonNull EditText activityWenantiqvEdit,
      @NonNull ImageView howGetUrlBtn, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull ImageView titleBzzx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.activityBtnCopy = activityBtnCopy;
    this.activityEditClear = activityEditClear;
    this.activityWenanBtnTiqv = activityWenanBtnTiqv;
    this.activityWenantiqvEdit = activityWenantiqvEdit;
    this.howGetUrlBtn = howGetUrlBtn;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.titleBzzx = titleBzzx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAnalysicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAnalysicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching the view, so parent only provides layout
    // parameters. Attaching is done below with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_analysic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAnalysicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a lookup breaks out, id still holds the ID of the
    // view that was not found.
    missingId: {
      id = R.id.activity_btn_copy;
      RTextView activityBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnCopy == null) {
        break missingId;
      }

      id = R.id.activity_edit_clear;
      LinearLayout activityEditClear = ViewBindings.findChildViewById(rootView, id);
      if (activityEditClear == null) {
        break missingId;
      }

      id = R.id.activity_wenan_btn_tiqv;
      RLinearLayout activityWenanBtnTiqv = ViewBindings.findChildViewById(rootView, id);
      if (activityWenanBtnTiqv == null) {
        break missingId;
      }

      id = R.id.activity_wenantiqv_edit;
      EditText activityWenantiqvEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityWenantiqvEdit == null) {
        break missingId;
      }

      id = R.id.how_get_url_btn;
      ImageView howGetUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (howGetUrlBtn == null) {
        break missingId;
      }

      // main is not searched for, because findChildViewById never matches the root itself. The
      // cast throws ClassCastException if the root is not a RelativeLayout, and it only runs after
      // the first five lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.title_bzzx;
      ImageView titleBzzx = ViewBindings.findChildViewById(rootView, id);
      if (titleBzzx == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // The root is passed as both rootView and main, so getRoot and main return one object.
      return new ActivityVideoAnalysicBinding((RelativeLayout) rootView, activityBtnCopy,
          activityEditClear, activityWenanBtnTiqv, activityWenantiqvEdit, howGetUrlBtn, main,
          pageCloseImg, titleBzzx, titleTx);
    }
    // Example: if activity_edit_clear is missing, lookup stops at the second check. The message
    // names that ID, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
