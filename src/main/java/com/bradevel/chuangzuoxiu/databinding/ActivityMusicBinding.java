/*
 * Binds the activity_music layout by finding an ImageView, a DslTabLayout and a ViewPager2 under a
 * root LinearLayout and returning them in one immutable holder. The inflate overloads create the
 * tree and hand it to bind. Bind also accepts a tree inflated elsewhere, as long as the root is a
 * LinearLayout that contains all three ids.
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

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, because bind supplies viewSource for this argument.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pageCloseImg2;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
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
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both tablayout and view_pager2 are absent,
    // id still holds R.id.tablayout when the block breaks.
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup runs.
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

      return new ActivityMusicBinding((LinearLayout) rootView, viewSource, pageCloseImg2, tablayout,
          viewPager2);
    }
    // Only reached through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
