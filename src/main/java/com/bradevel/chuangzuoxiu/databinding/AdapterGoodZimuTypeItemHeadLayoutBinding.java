/*
 * Turns the adapter_good_zimu_type_item_head_layout item into an object with typed fields: a
 * LinearLayout root, used again as baseView, and an RRelativeLayout child with id root. inflate
 * creates the views and passes them to bind. bind casts the root, finds the child and builds an
 * instance that never changes. If the child is absent, it throws a NullPointerException naming the
 * id.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterGoodZimuTypeItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout baseView;

  /**
   * Found by R.id.root below the outer view, so it is not the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterGoodZimuTypeItemHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull RRelativeLayout root) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodZimuTypeItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodZimuTypeItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_good_zimu_type_item_head_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodZimuTypeItemHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout baseView = (LinearLayout) rootView;

      // This is the only lookup, so a missing-view error can only name root.
      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new AdapterGoodZimuTypeItemHeadLayoutBinding((LinearLayout) rootView, baseView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
