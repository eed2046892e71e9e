/*
 * Binds the adapter_material_pop_tab_item_layout resource: the root RLinearLayout, also exposed as
 * itemBase, and one TextView child. inflate passes the root to bind. bind casts it, looks up
 * item_tx, and then either returns a binding or throws with the missing resource name.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterMaterialPopTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout itemBase;

  @NonNull
  public final TextView itemTx;

  private AdapterMaterialPopTabItemLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout itemBase, @NonNull TextView itemTx) {
    this.rootView = rootView;
    this.itemBase = itemBase;
    this.itemTx = itemTx;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialPopTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialPopTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView so that bind
    // receives the item root.
    View root = inflater.inflate(R.layout.adapter_material_pop_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialPopTabItemLayoutBinding bind(@NonNull View rootView) {
    // A root of any other class throws ClassCastException here, before item_tx is checked.
    RLinearLayout itemBase = (RLinearLayout) rootView;

    int id = R.id.item_tx;
    TextView itemTx = ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labeled block; the missing-view check throws in place.
    if (itemTx == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterMaterialPopTabItemLayoutBinding((RLinearLayout) rootView, itemBase, itemTx);
  }
}
