/*
 * Binds the activity_resource_preview layout: a LinearLayout root around a single ViewPager2.
 * inflate builds the tree and passes its root to bind. bind keeps the root as main, locates the
 * pager by id and constructs the binding; if the pager is missing, it fails with a
 * NullPointerException naming view_pager2.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityResourcePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so getRoot and main return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityResourcePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.main = main;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout's root and not the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_resource_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Done first, so a root that is not a LinearLayout throws ClassCastException before the
      // pager is searched for.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityResourcePreviewBinding((LinearLayout) rootView, main, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
