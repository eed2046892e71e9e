/*
 * Binds the activity_pay_video layout by finding three ImageViews, a media3 PlayerView, a TextView
 * and an RTextView inside a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind. Bind looks up all six children in a fixed order and constructs the holder only
 * when each is found. This binding has no separate field for the root; callers reach it through
 * getRoot.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityPayVideoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgGrad;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final PlayerView previewLayout;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final RTextView tvGetChance;

  private ActivityPayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgGrad,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull PlayerView previewLayout,
      @NonNull TextView tvBindWechat, @NonNull RTextView tvGetChance) {
    this.rootView = rootView;
    this.ivBgGrad = ivBgGrad;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.previewLayout = previewLayout;
    this.tvBindWechat = tvBindWechat;
    this.tvGetChance = tvGetChance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is a separate addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVideoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order iv_bg_grad, iv_close, iv_title, preview_layout, tv_bind_wechat,
    // tv_get_chance. For example, with iv_title and tv_get_chance both absent, the block breaks at
    // iv_title and only that id is reported.
    missingId: {
      id = R.id.iv_bg_grad;
      ImageView ivBgGrad = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGrad == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      PlayerView previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_get_chance;
      RTextView tvGetChance = ViewBindings.findChildViewById(rootView, id);
      if (tvGetChance == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException instead of the missing-view NullPointerException.
      return new ActivityPayVideoBinding((ConstraintLayout) rootView, ivBgGrad, ivClose, ivTitle,
          previewLayout, tvBindWechat, tvGetChance);
    }
    // Only reached through a break, with id holding the first child that findChildViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
