/*
 * Binds the background-music list item: a LinearLayout root, a name text view, an RImageView, a
 * play/pause ImageView and an RRelativeLayout whose id is root. inflate creates the layout and
 * hands the root to bind. bind checks four child ids in order and builds the holder only when all
 * four are found; otherwise it throws NullPointerException naming the first absent id.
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

public final class AdapterBeiJingMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterName;

  /**
   * The LinearLayout root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RImageView itemImg;

  @NonNull
  public final ImageView playPauseImg;

  /**
   * A child RRelativeLayout found by the id root, not the binding's root view.
   */
  @NonNull
  public final RRelativeLayout root;

  private AdapterBeiJingMusicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterName, @NonNull LinearLayout baseView, @NonNull RImageView itemImg,
      @NonNull ImageView playPauseImg, @NonNull RRelativeLayout root) {
    this.rootView = rootView;
    this.adapterName = adapterName;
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
  public static AdapterBeiJingMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBeiJingMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bei_jing_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeiJingMusicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_name;
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      // The root is cast after the first lookup. A root of another type throws ClassCastException
      // before item_img, play_pause_img and root are checked.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.item_img;
      // The generic result is cast to RImageView at this assignment. A plain ImageView under
      // item_img would throw ClassCastException rather than be reported as missing.
      RImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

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

      return new AdapterBeiJingMusicLayoutBinding((LinearLayout) rootView, adapterName, baseView,
          itemImg, playPauseImg, root);
    }
    // Only a break reaches here. If play_pause_img and root are both absent, the message names
    // play_pause_img because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
