/*
 * Binds the activity_wen_an layout, a RelativeLayout root with a title bar, a text field, a
 * clearing area and two action buttons, to typed fields. inflate creates the tree and passes it to
 * bind, which resolves eight child views in turn. Like the other bindings, bind builds nothing if
 * any view is missing. The root is exposed both by getRoot and by the main field. getRoot's return
 * type is RelativeLayout, matching the cast performed in bind.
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

/** View binding for activity_wen_an.xml layout */
public final class ActivityWenAnBinding implements ViewBinding {
  /**
   * Same object as main; both come from casting the root passed to bind.
   */
  @NonNull private final RelativeLayout rootView;
  @NonNull public final RTextView activityBtnCopy;
  @NonNull public final LinearLayout activityEditClear;
  @NonNull public final RLinearLayout activityWenanBtnTiqv;
  @NonNull public final EditText etLink;
  /**
   * The root itself; it is not searched for among the children, so it adds no failure case to
   * bind.
   */
  @NonNull public final RelativeLayout main;
  @NonNull public final ImageView pageCloseImg;
  @NonNull public final RelativeLayout rlTitle;
  @NonNull public final TextView titleBzzx;
  @NonNull public final TextView titleTx;

  /**
   * Private, so a binding exists only after bind has found every child view.
   */
  private ActivityWenAnBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView activityBtnCopy, @NonNull LinearLayout activityEditClear,
      @NonNull RLinearLayout activityWenanBtnTiqv, @NonNull EditText etLink,
      @NonNull RelativeLayout main, @NonNull ImageView pageCloseImg,
      @NonNull RelativeLayout rlTitle, @NonNull TextView titleBzzx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.activityBtnCopy = activityBtnCopy;
    this.activityEditClear = activityEditClear;
    this.activityWenanBtnTiqv = activityWenanBtnTiqv;
    this.etLink = etLink;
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
  public static ActivityWenAnBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach, so it returns the layout root itself. Attachment is done by
    // hand next and fails with a null parent.
    View root = inflater.inflate(R.layout.activity_wen_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenAnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // When a lookup fails, control leaves this block with id holding that view's ID.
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

      id = R.id.et_link;
      // Stored as EditText; a view with this ID of another class makes the assignment throw
      // ClassCastException rather than break.
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      // Taken by cast from the root with no lookup. id is not updated here, so a failure at
      // page_close_img below reports that view's ID.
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

      // Ten arguments in constructor order. titleBzzx and titleTx share a type, so swapping them
      // would compile but bind the wrong views.
      return new ActivityWenAnBinding((RelativeLayout) rootView, activityBtnCopy,
          activityEditClear, activityWenanBtnTiqv, etLink, main, pageCloseImg, rlTitle, titleBzzx,
          titleTx);
    }
    // Names the missing view in full, for example ending in id/title_tx when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
