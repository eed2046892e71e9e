/*
 * Wraps the inflated video model item so callers get its thumbnail, play/pause image and inner
 * layout as typed fields. Either inflate overload inflates the layout and hands it to bind, or
 * bind takes an existing view directly. bind casts the root to LinearLayout and then finds three
 * children. If a child is absent it throws and returns no binding.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

@SuppressWarnings("unused")
public final class AdapterVideoModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RImageView itemImg;

  @NonNull
  public final ImageView playPauseImg;

  /**
   * A child view whose id is root. It is a different view from the one getRoot returns.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterVideoModelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull RImageView itemImg,
      @NonNull ImageView playPauseImg, @NonNull RRelativeLayout root) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.itemImg = itemImg;
    this.playPauseImg = playPauseImg;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout parameters for
    // that parent without attaching. addView below attaches only on request.
    View root = inflater.inflate(R.layout.adapter_video_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoModelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException even when every child id is present.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.item_img;
      RImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.play_pause_img;
      ImageView playPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImg == null) {
        break missingId;
      }

      // Last lookup. If item_img and root are both absent, the earlier item_img check breaks
      // first, and only item_img is named.
      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new AdapterVideoModelLayoutBinding((LinearLayout) rootView, baseView, itemImg,
          playPauseImg, root);
    }
    // id holds whichever lookup failed last, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
