/*
 * Binds the KouRenBo item layout to typed view references. inflate builds
 * R.layout.adapter_kou_ren_bo_layout and passes the root to bind. bind looks up the four required
 * children of the LinearLayout root in field order, reuses the root as baseView and hands
 * everything to the private constructor. A missing child ends bind with a NullPointerException
 * naming its id, so no binding is returned with an unset field.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterKouRenBoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView adapterHead;

  @NonNull
  public final TextView adapterName;

  /**
   * Alias of the root, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView playPauseImg;

  /**
   * Child with id R.id.root, not the root view; getRoot returns the enclosing LinearLayout.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterKouRenBoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView adapterHead, @NonNull TextView adapterName,
      @NonNull LinearLayout baseView, @NonNull ImageView playPauseImg,
      @NonNull RRelativeLayout root) {
    this.rootView = rootView;
    this.adapterHead = adapterHead;
    this.adapterName = adapterName;
    this.baseView = baseView;
    this.playPauseImg = playPauseImg;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without parent layout params and leaves the root detached.
   */
  @NonNull
  public static AdapterKouRenBoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKouRenBoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand below rather than by the inflater. Passing a parent only shapes
    // layout params unless attachToParent is also true.
    View root = inflater.inflate(R.layout.adapter_kou_ren_bo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKouRenBoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.adapter_head;
      RImageView adapterHead = ViewBindings.findChildViewById(rootView, id);
      if (adapterHead == null) {
        break missingId;
      }

      id = R.id.adapter_name;
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-LinearLayout root throws ClassCastException only
      // after adapter_head and adapter_name were found.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.play_pause_img;
      ImageView playPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImg == null) {
        break missingId;
      }

      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new AdapterKouRenBoLayoutBinding((LinearLayout) rootView, adapterHead, adapterName,
          baseView, playPauseImg, root);
    }
    // The break leaves id on the first absent child. With play_pause_img missing, the message ends
    // with that name and R.id.root is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
