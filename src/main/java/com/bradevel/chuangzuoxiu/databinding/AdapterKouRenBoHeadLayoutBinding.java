/*
 * Binds the KouRenBo head layout. inflate builds R.layout.adapter_kou_ren_bo_head_layout, and bind
 * finds the three required children under the LinearLayout root. If any child is absent, bind
 * throws with the missing id's name.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterKouRenBoHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterName;

  /**
   * Alias of the LinearLayout root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView itemImg;

  /**
   * A child found by R.id.root. Despite its name, it is not the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterKouRenBoHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterName, @NonNull LinearLayout baseView, @NonNull ImageView itemImg,
      @NonNull RRelativeLayout root) {
    this.rootView = rootView;
    this.adapterName = adapterName;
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
  public static AdapterKouRenBoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKouRenBoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_kou_ren_bo_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKouRenBoHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.adapter_name;
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root of another type throws ClassCastException, but only
      // after adapter_name has been found.
      LinearLayout baseView = (LinearLayout) rootView;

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

      return new AdapterKouRenBoHeadLayoutBinding((LinearLayout) rootView, adapterName, baseView,
          itemImg, root);
    }
    // id holds the failed lookup. If item_img is missing, the message names item_img and root is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
