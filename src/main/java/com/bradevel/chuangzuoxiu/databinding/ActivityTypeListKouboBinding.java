/*
 * Binds a layout with a LinearLayout root that holds a close icon, a title text, a DslTabLayout
 * and a ViewPager2, and gives callers a typed, non-null field for each. Either inflate overload
 * builds the layout without attaching it and hands it to bind. bind reuses the root as main, finds
 * the four children by ID, and then constructs the holder or throws on the first missing child.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityTypeListKouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityTypeListKouboBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ImageView pageCloseImg,
      @NonNull DslTabLayout tablayout, @NonNull TextView titleTx, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.tablayout = tablayout;
    this.titleTx = titleTx;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeListKouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeListKouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_type_list_koubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeListKouboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block. The error path below then reports
    // whichever ID was assigned last.
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException even if child views are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // main and rootView hold the same LinearLayout.
      return new ActivityTypeListKouboBinding((LinearLayout) rootView, main, pageCloseImg,
          tablayout, titleTx, viewPager2);
    }
    // Example: if tablayout is found but title_tx is not, id equals R.id.title_tx here. The
    // message then carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
