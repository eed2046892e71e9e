/*
 * Turns the adapter_good_zimu_type_item_layout item into an object with typed fields: a
 * LinearLayout root, also exposed as baseView, an ImageView with id item_img and an
 * RRelativeLayout with id root. inflate creates the views and calls bind. bind casts the root,
 * looks up the two children in order and returns an instance that never changes. If a child is
 * absent, it throws a NullPointerException naming the first missing id.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterGoodZimuTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView itemImg;

  /**
   * A child found by R.id.root, distinct from the outer LinearLayout.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterGoodZimuTypeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ImageView itemImg,
      @NonNull RRelativeLayout root) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.itemImg = itemImg;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodZimuTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodZimuTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_good_zimu_type_item_layout, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodZimuTypeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException, not
      // the missing-view error.
      LinearLayout baseView = (LinearLayout) rootView;

      // item_img is checked before root; if both are absent, the error names item_img.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new AdapterGoodZimuTypeItemLayoutBinding((LinearLayout) rootView, baseView, itemImg,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
