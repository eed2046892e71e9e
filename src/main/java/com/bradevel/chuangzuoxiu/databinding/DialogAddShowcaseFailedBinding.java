/*
 * Inflates the showcase-failed dialog layout and gathers its ten named child views, plus the root,
 * into one holder, so callers reach each view through a field instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks up every required child by id in a fixed order and
 * only then builds the instance through the private constructor. The holder keeps the same view
 * references for its lifetime and has no other state. A missing child stops construction with a
 * NullPointerException that names that child's id, so this class and the layout must change
 * together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * 添加橱窗绑定失败
 */
public final class DialogAddShowcaseFailedBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final TextView failedTips;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final RTextView tvResolve;

  @NonNull
  public final TextView viewTutorial;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private DialogAddShowcaseFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgView, @NonNull TextView failedTips, @NonNull ImageView imgTips,
      @NonNull ImageView ivClose, @NonNull ImageView ivUserHead, @NonNull TextView textTips,
      @NonNull TextView tvBindName, @NonNull RTextView tvConfirm, @NonNull RTextView tvResolve,
      @NonNull TextView viewTutorial) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.failedTips = failedTips;
    this.imgTips = imgTips;
    this.ivClose = ivClose;
    this.ivUserHead = ivUserHead;
    this.textTips = textTips;
    this.tvBindName = tvBindName;
    this.tvConfirm = tvConfirm;
    this.tvResolve = tvResolve;
    this.viewTutorial = viewTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached to nothing.
   */
  @NonNull
  public static DialogAddShowcaseFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShowcaseFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // leaving attachment to the check below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_showcase_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShowcaseFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id at the first view not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.bg_view;
      LinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.failed_tips;
      TextView failedTips = ViewBindings.findChildViewById(rootView, id);
      if (failedTips == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.tv_bind_name;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_resolve;
      RTextView tvResolve = ViewBindings.findChildViewById(rootView, id);
      if (tvResolve == null) {
        break missingId;
      }

      id = R.id.view_tutorial;
      TextView viewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewTutorial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new DialogAddShowcaseFailedBinding((ConstraintLayout) rootView, bgView, failedTips,
          imgTips, ivClose, ivUserHead, textTips, tvBindName, tvConfirm, tvResolve, viewTutorial);
    }
    // getResourceName turns the stored id back into its full resource name; for example, a missing
    // failed_tips view yields a message ending in id/failed_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
