/*
 * Gives activity code typed access to the video preview screen layout. The layout has title and
 * bottom groups, action buttons for edit, save, share and removal, a removal-selection panel, a
 * preview view, a RecyclerView and a ViewPager2. inflate builds the tree from the layout resource
 * and passes its root to bind. bind resolves each of the nineteen required children by id, reuses
 * the root as main, and throws with the first missing view's resource name instead of returning a
 * partial binding. Every field is final and non-null once construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.BlackLinePreviewView;

public final class ActivityCckPreDouYinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityBtnEditVideo;

  @NonNull
  public final RTextView activityBtnSaveVideo;

  @NonNull
  public final RTextView activityBtnShareDouyin;

  @NonNull
  public final RTextView activityRemoveDupVideo;

  /**
   * Typed as the app's own preview view class, so the layout must declare that class at this id; a
   * different view type there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final BlackLinePreviewView blackPreviewView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final ConstraintLayout ctRemoveSelect;

  @NonNull
  public final ImageView ivClearScreen;

  @NonNull
  public final ImageView ivRemoveClose;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Same instance as rootView, taken by casting the root, unlike titleGroup, which is a separate
   * RelativeLayout found among the children.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final RTextView tvApply;

  @NonNull
  public final RTextView tvReadySelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedUser;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Twenty-one positional arguments; several share a type (five RTextViews, five TextViews, three
   * ImageViews), so the order of the call in bind must match this list exactly, or the compiler
   * will not catch views landing in the wrong fields.
   */
  private ActivityCckPreDouYinViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityBtnEditVideo, @NonNull RTextView activityBtnSaveVideo,
      @NonNull RTextView activityBtnShareDouyin, @NonNull RTextView activityRemoveDupVideo,
      @NonNull BlackLinePreviewView blackPreviewView, @NonNull LinearLayout bottomGroup,
      @NonNull ConstraintLayout ctRemoveSelect, @NonNull ImageView ivClearScreen,
      @NonNull ImageView ivRemoveClose, @NonNull LinearLayout llUser, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleGroup, @NonNull TextView titleTx, @NonNull RTextView tvApply,
      @NonNull RTextView tvReadySelect, @NonNull TextView tvTitle, @NonNull TextView tvUsedUser,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.activityBtnEditVideo = activityBtnEditVideo;
    this.activityBtnSaveVideo = activityBtnSaveVideo;
    this.activityBtnShareDouyin = activityBtnShareDouyin;
    this.activityRemoveDupVideo = activityRemoveDupVideo;
    this.blackPreviewView = blackPreviewView;
    this.bottomGroup = bottomGroup;
    this.ctRemoveSelect = ctRemoveSelect;
    this.ivClearScreen = ivClearScreen;
    this.ivRemoveClose = ivRemoveClose;
    this.llUser = llUser;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.recyclerView = recyclerView;
    this.titleGroup = titleGroup;
    this.titleTx = titleTx;
    this.tvApply = tvApply;
    this.tvReadySelect = tvReadySelect;
    this.tvTitle = tvTitle;
    this.tvUsedUser = tvUsedUser;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCckPreDouYinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCckPreDouYinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching happens below and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_cck_pre_dou_yin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCckPreDouYinViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, and the first null leaves the block with id naming
    // that view, so any later missing views go unreported until this one is present.
    missingId: {
      id = R.id.activity_btn_edit_video;
      TextView activityBtnEditVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnEditVideo == null) {
        break missingId;
      }

      id = R.id.activity_btn_save_video;
      RTextView activityBtnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnSaveVideo == null) {
        break missingId;
      }

      id = R.id.activity_btn_share_douyin;
      RTextView activityBtnShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnShareDouyin == null) {
        break missingId;
      }

      id = R.id.activity_remove_dup_video;
      RTextView activityRemoveDupVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityRemoveDupVideo == null) {
        break missingId;
      }

      // The id name mixes cases (black_previewView), so renaming it in the layout also changes
      // R.id and the field name derived from it.
      id = R.id.black_previewView;
      BlackLinePreviewView blackPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (blackPreviewView == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.ct_remove_select;
      ConstraintLayout ctRemoveSelect = ViewBindings.findChildViewById(rootView, id);
      if (ctRemoveSelect == null) {
        break missingId;
      }

      id = R.id.iv_clear_screen;
      ImageView ivClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivClearScreen == null) {
        break missingId;
      }

      id = R.id.iv_remove_close;
      ImageView ivRemoveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveClose == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // The root is cast, not looked up, so main never triggers the missing-view path; a root that
      // is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_group;
      RelativeLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      RTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_ready_select;
      RTextView tvReadySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReadySelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_used_user;
      TextView tvUsedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedUser == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reached after all nineteen lookups returned non-null views.
      return new ActivityCckPreDouYinViewBinding((RelativeLayout) rootView, activityBtnEditVideo,
          activityBtnSaveVideo, activityBtnShareDouyin, activityRemoveDupVideo, blackPreviewView,
          bottomGroup, ctRemoveSelect, ivClearScreen, ivRemoveClose, llUser, main, pageCloseImg,
          recyclerView, titleGroup, titleTx, tvApply, tvReadySelect, tvTitle, tvUsedUser, viewPager2);
    }
    // Example: if view_pager2 is the only absent view, the eighteen earlier lookups succeed, id
    // becomes R.id.view_pager2, and the exception message ends with the package-qualified name
    // id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
