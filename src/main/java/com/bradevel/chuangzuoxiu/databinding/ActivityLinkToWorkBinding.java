/*
 * Binds the activity_link_to_work layout, whose root is a RelativeLayout, to one final field per
 * named view. Both inflate overloads end in bind. bind resolves eight child views by id in a fixed
 * order and stops at the first one that is absent. Once built, the binding only hands out
 * references it was given; it keeps no other state, so a fresh bind on the same root yields equal
 * references.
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

public final class ActivityLinkToWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView activityBtnCopy;

  @NonNull
  public final LinearLayout activityEditClear;

  @NonNull
  public final RLinearLayout activityWenanBtnTiqv;

  @NonNull
  public final EditText activityWenantiqvEdit;

  @NonNull
  public final ImageView howGetUrlBtn;

  /**
   * Holds the same object as rootView: bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final ImageView titleBzzx;

  @NonNull
  public final TextView titleTx;

  private ActivityLinkToWorkBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Convenience form for a stand-alone view: a null parent and no attachment.
   */
  @NonNull
  public static ActivityLinkToWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkToWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, keeps one code path into bind for both
    // attach modes. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_link_to_work, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added before bind, so
      // bind sees the same subtree either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkToWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step writes its id before searching. After a break, id names exactly the first missing
    // view, and later ids are never checked. For example, if only how_get_url_btn were absent, the
    // message would name how_get_url_btn.
    missingId: {
      id = R.id.activity_btn_copy;
      // findChildViewById's generic result is cast on assignment, so a view with this id but
      // another class fails with ClassCastException rather than a missing-view message.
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

      // The root is not searched for: a root that is not a RelativeLayout throws
      // ClassCastException here, even though the earlier lookups succeeded.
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

      return new ActivityLinkToWorkBinding((RelativeLayout) rootView, activityBtnCopy,
          activityEditClear, activityWenanBtnTiqv, activityWenantiqvEdit, howGetUrlBtn, main,
          pageCloseImg, titleBzzx, titleTx);
    }
    // Runs only after a break, with id left at the failing lookup; getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
