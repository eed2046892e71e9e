/*
 * Binds activity_scroll_text: a ConstraintLayout root holding a LinearLayout and a TextView.
 * inflate builds the tree and passes its root to bind, which looks up both children by id in that
 * order and only then casts the root. A missing child is therefore reported before the root's type
 * is checked.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityScrollTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.scrollText; its presence and LinearLayout type are checked in bind.
   */
  @NonNull
  public final LinearLayout scrollText;

  @NonNull
  public final TextView tvDouyinTest;

  private ActivityScrollTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scrollText, @NonNull TextView tvDouyinTest) {
    this.rootView = rootView;
    this.scrollText = scrollText;
    this.tvDouyinTest = tvDouyinTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; addView attaches it afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scroll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.scrollText;
      LinearLayout scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        // If both children are missing, the break happens here with id still R.id.scrollText, so
        // tv_douyin_test is never checked.
        break missingId;
      }

      id = R.id.tv_douyin_test;
      TextView tvDouyinTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinTest == null) {
        break missingId;
      }

      // The cast of the root is the last step: a root that isn't a ConstraintLayout throws
      // ClassCastException only after both lookups pass.
      return new ActivityScrollTextBinding((ConstraintLayout) rootView, scrollText, tvDouyinTest);
    }
    // Turns the id kept at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
