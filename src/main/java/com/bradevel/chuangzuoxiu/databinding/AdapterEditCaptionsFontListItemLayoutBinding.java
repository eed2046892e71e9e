/*
 * Binds a caption-font list item whose root is an RRelativeLayout holding two text views. inflate
 * builds the layout and passes it to bind. bind checks the two child ids in order, throwing
 * NullPointerException naming the first missing one. The root is then exposed both through getRoot
 * and as itemBaseView.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterEditCaptionsFontListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final TextView adapterCaptionsTxEdit;

  @NonNull
  public final TextView adapterCaptionsTxName;

  /**
   * The root RRelativeLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RRelativeLayout itemBaseView;

  private AdapterEditCaptionsFontListItemLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull TextView adapterCaptionsTxEdit, @NonNull TextView adapterCaptionsTxName,
      @NonNull RRelativeLayout itemBaseView) {
    this.rootView = rootView;
    this.adapterCaptionsTxEdit = adapterCaptionsTxEdit;
    this.adapterCaptionsTxName = adapterCaptionsTxName;
    this.itemBaseView = itemBaseView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditCaptionsFontListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditCaptionsFontListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_edit_captions_font_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEditCaptionsFontListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_captions_tx_edit;
      // findChildViewById searches below the root; its result is cast to TextView at this
      // assignment, so a view of another type under this id throws ClassCastException.
      TextView adapterCaptionsTxEdit = ViewBindings.findChildViewById(rootView, id);
      if (adapterCaptionsTxEdit == null) {
        break missingId;
      }

      id = R.id.adapter_captions_tx_name;
      TextView adapterCaptionsTxName = ViewBindings.findChildViewById(rootView, id);
      if (adapterCaptionsTxName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not an RRelativeLayout
      // throws ClassCastException here, not the missing-view error.
      RRelativeLayout itemBaseView = (RRelativeLayout) rootView;

      return new AdapterEditCaptionsFontListItemLayoutBinding((RRelativeLayout) rootView,
          adapterCaptionsTxEdit, adapterCaptionsTxName, itemBaseView);
    }
    // If both text views are absent, the message names adapter_captions_tx_edit, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
