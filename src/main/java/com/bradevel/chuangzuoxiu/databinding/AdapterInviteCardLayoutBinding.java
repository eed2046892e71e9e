/*
 * Binds the invite card layout to typed view references. inflate builds
 * R.layout.adapter_invite_card_layout and hands the root to bind. bind finds each required child
 * by id and passes them all to the private constructor. The root must be an RConstraintLayout and
 * every listed child must exist, or bind throws instead of returning a partial binding. All
 * references are final, so an instance stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterInviteCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RConstraintLayout llRoot;

  @NonNull
  public final ImageView myQrCode;

  @NonNull
  public final LinearLayout realLl;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private AdapterInviteCardLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView itemImg, @NonNull ImageView ivHead, @NonNull RConstraintLayout llRoot,
      @NonNull ImageView myQrCode, @NonNull LinearLayout realLl, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.ivHead = ivHead;
    this.llRoot = llRoot;
    this.myQrCode = myQrCode;
    this.realLl = realLl;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AdapterInviteCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent only lets it build layout params, and
    // the attach is done by hand below. That call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_invite_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root itself is reused for llRoot through an unchecked cast. A root of another type
      // fails with ClassCastException before the later lookups run.
      RConstraintLayout llRoot = (RConstraintLayout) rootView;

      id = R.id.my_qr_code;
      ImageView myQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myQrCode == null) {
        break missingId;
      }

      id = R.id.real_ll;
      LinearLayout realLl = ViewBindings.findChildViewById(rootView, id);
      if (realLl == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterInviteCardLayoutBinding((RConstraintLayout) rootView, itemImg, ivHead,
          llRoot, myQrCode, realLl, tvCode, tvName);
    }
    // id still holds the lookup that failed. For example, if only tv_code is absent, the earlier
    // checks pass and the break leaves id at R.id.tv_code. The message then ends with its full
    // resource name, such as package:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
