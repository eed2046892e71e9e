/*
 * Wraps the view tree of the activity_cck_pre_view layout in one object whose final fields hold
 * its required child views, so callers reach them without repeated lookups. Construction runs one
 * way: either inflate overload creates the root view and hands it to bind, which looks up each
 * child by id and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException naming the id, so a finished binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

import net.center.blurview.ShapeBlurView;

public final class ActivityCckPreViewBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityBtnEditVideo;

  @NonNull
  public final RTextView activityBtnSaveVideo;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout bottomGroup;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final TextView pageIndexCur;

  @NonNull
  public final TextView pageIndexTotal;

  @NonNull
  public final ShapeBlurView shapeBlurringView;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to build an instance, and that guarantees every argument was
   * found non-null.
   */
  private ActivityCckPreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityBtnEditVideo, @NonNull RTextView activityBtnSaveVideo,
      @NonNull ImageView bgImg, @NonNull LinearLayout bottomGroup, @NonNull RelativeLayout main,
      @NonNull ImageView pageCloseImg, @NonNull TextView pageIndexCur,
      @NonNull TextView pageIndexTotal, @NonNull ShapeBlurView shapeBlurringView,
      @NonNull RelativeLayout titleGroup, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.activityBtnEditVideo = activityBtnEditVideo;
    this.activityBtnSaveVideo = activityBtnSaveVideo;
    this.bgImg = bgImg;
    this.bottomGroup = bottomGroup;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.pageIndexCur = pageIndexCur;
    this.pageIndexTotal = pageIndexTotal;
    this.shapeBlurringView = shapeBlurringView;
    this.titleGroup = titleGroup;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCckPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere, so the caller must attach the result, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCckPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it; attaching is left to
    // the next step, and when attachToParent is true a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_cck_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCckPreViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and the first null one wins: if both buttons are found but
    // bg_img is absent, id still holds R.id.bg_img at the break and the message names that id.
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

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.page_index_cur;
      TextView pageIndexCur = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexCur == null) {
        break missingId;
      }

      id = R.id.page_index_total;
      TextView pageIndexTotal = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexTotal == null) {
        break missingId;
      }

      id = R.id.shape_blurringView;
      ShapeBlurView shapeBlurringView = ViewBindings.findChildViewById(rootView, id);
      if (shapeBlurringView == null) {
        break missingId;
      }

      id = R.id.title_group;
      RelativeLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCckPreViewBinding((RelativeLayout) rootView, activityBtnEditVideo,
          activityBtnSaveVideo, bgImg, bottomGroup, main, pageCloseImg, pageIndexCur,
          pageIndexTotal, shapeBlurringView, titleGroup, viewPager2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
