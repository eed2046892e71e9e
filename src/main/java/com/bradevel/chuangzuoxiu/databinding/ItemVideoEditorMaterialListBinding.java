/*
 * Binds a list-item layout whose top view is a LinearLayout and exposes four of its children as
 * typed fields: an RImageView, an RRelativeLayout and two TextViews. Both inflate overloads end in
 * bind, which looks each child up by id. It either builds the binding or throws, naming the first
 * id it could not find, so a returned binding never holds a null view.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ItemVideoEditorMaterialListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with any other
   * top-level type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivImage;

  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPos;

  private ItemVideoEditorMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivImage, @NonNull RRelativeLayout root, @NonNull TextView tvDuration,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.root = root;
    this.tvDuration = tvDuration;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoEditorMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEditorMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and makes inflate
    // return the layout's own top view rather than parent. Attaching is then done by hand, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_editor_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEditorMaterialListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. Only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.iv_image;
      RImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      return new ItemVideoEditorMaterialListBinding((LinearLayout) rootView, ivImage, root,
          tvDuration, tvPos);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
