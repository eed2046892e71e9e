/*
 * Gives typed access to the item_layer_layout layout: a LinearLayout root, exposed both by getRoot
 * and as baseView, and one required ImageView, item_layer. bind casts the root, looks up
 * item_layer and throws with its resource name if it is absent.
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

import com.bradevel.chuangzuoxiu.R;

public final class ItemLayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot(), obtained by casting the root.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView itemLayer;

  private ItemLayerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
      @NonNull ImageView itemLayer) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.itemLayer = itemLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_layer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerLayoutBinding bind(@NonNull View rootView) {
    // A non-LinearLayout root fails here with ClassCastException before item_layer is looked up.
    LinearLayout baseView = (LinearLayout) rootView;

    int id = R.id.item_layer;
    ImageView itemLayer = ViewBindings.findChildViewById(rootView, id);
    if (itemLayer == null) {
      // The message names the missing view as package:id/item_layer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLayerLayoutBinding((LinearLayout) rootView, baseView, itemLayer);
  }
}
