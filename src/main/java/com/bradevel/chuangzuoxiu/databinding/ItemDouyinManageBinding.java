/*
 * Binds an item layout with a ConstraintLayout root holding ivHead, ivUnbindDouyin, tvName and
 * tvResetDouyin. inflate builds the tree and delegates to bind, which looks up the four children
 * in order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ItemDouyinManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUnbindDouyin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResetDouyin;

  /**
   * Private; bind is its only caller and passes only views it has checked to be non-null.
   */
  private ItemDouyinManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivUnbindDouyin, @NonNull TextView tvName,
      @NonNull TextView tvResetDouyin) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivUnbindDouyin = ivUnbindDouyin;
    this.tvName = tvName;
    this.tvResetDouyin = tvResetDouyin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouyinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; when
    // attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_douyin_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinManageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // Lookups run in field order and id is updated before each one. For example, with both tv_name
    // and tv_reset_douyin missing, the exception names tv_name.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_unbind_douyin;
      ImageView ivUnbindDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbindDouyin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reset_douyin;
      TextView tvResetDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDouyin == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout passes all four
      // lookups and then fails with ClassCastException.
      return new ItemDouyinManageBinding((ConstraintLayout) rootView, ivHead, ivUnbindDouyin,
          tvName, tvResetDouyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
