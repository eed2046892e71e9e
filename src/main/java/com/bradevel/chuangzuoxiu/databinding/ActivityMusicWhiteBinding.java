/*
 * Binds the activity_music_white layout with the same view set and the same checks as
 * ActivityMusicBinding: an ImageView, a DslTabLayout and a ViewPager2 under a LinearLayout root.
 * The inflate overloads inflate the resource and pass the result to bind. Bind either builds the
 * holder with every field non-null or throws NullPointerException naming the first absent id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityMusicWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very object stored in rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pageCloseImg2;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMusicWhiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView pageCloseImg2, @NonNull DslTabLayout tablayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.main = main;
    this.pageCloseImg2 = pageCloseImg2;
    this.tablayout = tablayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is a separate addView step. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicWhiteBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces repeated throws: each failed lookup breaks out with id already set
    // to the view it was looking for.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // searched.
      LinearLayout viewSource = (LinearLayout) rootView;

      id = R.id.page_close_img2;
      ImageView pageCloseImg2 = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg2 == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMusicWhiteBinding((LinearLayout) rootView, viewSource, pageCloseImg2,
          tablayout, viewPager2);
    }
    // Resolves the last assigned id to its resource name. For example, after a missing
    // page_close_img2 the message names page_close_img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
