/*
 * Gives typed access to the views of the layout R.layout.activity_manage_douyin. Both inflate
 * methods build the view tree and pass its root to bind, which looks up six child views by id,
 * throws if any is absent, and hands them to the private constructor. getRoot returns the top
 * LinearLayout, which callers use as the content view.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityManageDouyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout ctAddAccount;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final RecyclerView rcyAccount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so it is reached only through bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityManageDouyinBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout ctAddAccount, @NonNull ImageView pageClose,
      @NonNull RecyclerView rcyAccount, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddAccount, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ctAddAccount = ctAddAccount;
    this.pageClose = pageClose;
    this.rcyAccount = rcyAccount;
    this.rlTitle = rlTitle;
    this.tvAddAccount = tvAddAccount;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root; attaching is left to
    // the explicit addView below, so the root of the tree is always what gets bound.
    View root = inflater.inflate(R.layout.activity_manage_douyin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDouyinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ct_add_account;
      RConstraintLayout ctAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctAddAccount == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.rcy_account;
      RecyclerView rcyAccount = ViewBindings.findChildViewById(rootView, id);
      if (rcyAccount == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityManageDouyinBinding((LinearLayout) rootView, ctAddAccount, pageClose,
          rcyAccount, rlTitle, tvAddAccount, tvEmpty);
    }
    // getResourceName turns the numeric id kept by the break into its resource name, so the
    // exception shows a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
