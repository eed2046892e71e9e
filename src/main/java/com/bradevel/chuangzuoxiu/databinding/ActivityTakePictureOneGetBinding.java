/*
 * Holds typed, non-null references to the required views of a layout with a RelativeLayout root.
 * That layout has a title bar with a close icon and two texts, an EditText inside its container,
 * and two styled action controls. Both inflate overloads build the layout without attaching it and
 * pass the result to bind, which also works on a tree inflated elsewhere. bind checks the children
 * in a fixed order. It either returns a holder with every field filled or throws an exception
 * naming the first view it could not find.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityTakePictureOneGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView activityBtnCopy;

  @NonNull
  public final RLinearLayout activityBtnTiqv;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final RLinearLayout llLink;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleBzzx;

  @NonNull
  public final TextView titleTx;

  private ActivityTakePictureOneGetBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView activityBtnCopy, @NonNull RLinearLayout activityBtnTiqv,
      @NonNull EditText etLink, @NonNull RLinearLayout llLink, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView titleBzzx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.activityBtnCopy = activityBtnCopy;
    this.activityBtnTiqv = activityBtnTiqv;
    this.etLink = etLink;
    this.llLink = llLink;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.rlTitle = rlTitle;
    this.titleBzzx = titleBzzx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureOneGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureOneGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only provides layout parameters.
    // The later addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_picture_one_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureOneGetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the error path after this block. Reaching the return
    // therefore means all eight child lookups found a view.
    missingId: {
      id = R.id.activity_btn_copy;
      RTextView activityBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnCopy == null) {
        break missingId;
      }

      id = R.id.activity_btn_tiqv;
      RLinearLayout activityBtnTiqv = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnTiqv == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ll_link;
      RLinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      // main is filled from the root itself because ViewBindings.findChildViewById searches only
      // the root's descendants, never the root. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_bzzx;
      TextView titleBzzx = ViewBindings.findChildViewById(rootView, id);
      if (titleBzzx == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as main, so both fields
      // point to one view.
      return new ActivityTakePictureOneGetBinding((RelativeLayout) rootView, activityBtnCopy,
          activityBtnTiqv, etLink, llLink, main, pageCloseImg, rlTitle, titleBzzx, titleTx);
    }
    // Example: if the view with ID et_link is absent, id was set to R.id.et_link just before the
    // break. getResourceName then returns its full name in package:type/entry form, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
