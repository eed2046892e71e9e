/*
 * Wraps the adapter_select_material_item_layout2 section, a RelativeLayout root holding a
 * RecyclerView and a title TextView. inflate builds the tree and passes its root to bind, which
 * finds both children or throws an exception naming the first one missing. The root is kept only
 * as the private rootView; there is no separate baseView field.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class AdapterSelectMaterialItemLayout2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout only when it builds the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adapterRecyclerView;

  @NonNull
  public final TextView titleView;

  private AdapterSelectMaterialItemLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adapterRecyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adapterRecyclerView = adapterRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMaterialItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectMaterialItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the section root, not the parent.
    View root = inflater.inflate(R.layout.adapter_select_material_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMaterialItemLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is searched first, so if both views are absent the error names
      // adapter_recycler_view.
      id = R.id.adapter_recycler_view;
      RecyclerView adapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException at this point, not earlier.
      return new AdapterSelectMaterialItemLayout2Binding((RelativeLayout) rootView,
          adapterRecyclerView, titleView);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
