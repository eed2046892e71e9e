/*
 * Binds the background-music header item: a LinearLayout root, a name text view, a plain ImageView
 * and an RRelativeLayout whose id is root. inflate builds the layout and passes it to bind. bind
 * checks three child ids in order and throws NullPointerException naming the first one that is
 * absent.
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

public final class AdapterBeiJingMusicHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterName;

  /**
   * The LinearLayout root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView itemImg;

  /**
   * A child found by the id root; it is distinct from rootView and from what getRoot returns.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterBeiJingMusicHeadLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AdapterBeiJingMusicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBeiJingMusicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_bei_jing_music_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeiJingMusicHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_name;
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      // The root cast sits after the adapter_name check and before the remaining lookups. A
      // non-LinearLayout root therefore fails with ClassCastException before item_img is looked
      // up.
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

      return new AdapterBeiJingMusicHeadLayoutBinding((LinearLayout) rootView, adapterName,
          baseView, itemImg, root);
    }
    // id holds the lookup that failed; if item_img is missing, the message names item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
