/*
 * Wraps the adapter_select_material_item_layout section, a LinearLayout root holding a
 * RecyclerView and a title TextView. It looks up the same two ids in the same order as the binding
 * for adapter_select_material_item_layout2 and differs only in the layout it inflates and in
 * expecting a LinearLayout root. bind either returns an instance with both views set or throws an
 * exception naming the missing id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class AdapterSelectMaterialItemLayoutBinding implements ViewBinding {
  /**
   * Kept only for getRoot; no other field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adapterRecyclerView;

  @NonNull
  public final TextView titleView;

  private AdapterSelectMaterialItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adapterRecyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adapterRecyclerView = adapterRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.adapter_select_material_item_layout, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMaterialItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adapter_recycler_view;
      // A view with this id that is not a RecyclerView throws ClassCastException instead of taking
      // the missing-id path.
      RecyclerView adapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both children are found, so a root of the
      // wrong class is detected last.
      return new AdapterSelectMaterialItemLayoutBinding((LinearLayout) rootView, adapterRecyclerView,
          titleView);
    }
    // id names the first lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
