/*
 * Turns the adapter_font_hua_item_layout item into an object with typed fields: an outer
 * LinearLayout, an ImageView with id adapter_img_hua and an RRelativeLayout with id
 * adapter_rela_border. inflate creates the views and calls bind. bind looks up both children in
 * that order and returns an instance whose fields never change. If a child is missing, it throws a
 * NullPointerException with the name of that id. Views inflated elsewhere from the same layout can
 * go straight to bind.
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

public final class AdapterFontHuaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterImgHua;

  @NonNull
  public final RRelativeLayout adapterRelaBorder;

  private AdapterFontHuaItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterImgHua, @NonNull RRelativeLayout adapterRelaBorder) {
    this.rootView = rootView;
    this.adapterImgHua = adapterImgHua;
    this.adapterRelaBorder = adapterRelaBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontHuaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontHuaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set the root's layout params while the root
    // stays free to be attached below or by a caller such as a list.
    View root = inflater.inflate(R.layout.adapter_font_hua_item_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontHuaItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The image is checked first, so if both children are absent the error names adapter_img_hua.
    missingId: {
      id = R.id.adapter_img_hua;
      ImageView adapterImgHua = ViewBindings.findChildViewById(rootView, id);
      if (adapterImgHua == null) {
        break missingId;
      }

      id = R.id.adapter_rela_border;
      RRelativeLayout adapterRelaBorder = ViewBindings.findChildViewById(rootView, id);
      if (adapterRelaBorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterFontHuaItemLayoutBinding((LinearLayout) rootView, adapterImgHua,
          adapterRelaBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
