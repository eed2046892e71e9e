/*
 * Turns the adapter_edit_music_list_item_layout layout into an object with typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up six child views by id and passes
 * them to the private constructor. A caller that already holds a view inflated from that layout
 * can call bind directly. Each field is final and set once, so an instance never changes after
 * bind returns. A missing child stops construction with a NullPointerException that names the id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterEditMusicListItemLayoutBinding implements ViewBinding {
  /**
   * Outer view of the item, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar icProgress;

  @NonNull
  public final RImageView ivImage;

  /**
   * Found by R.id.root under rootView, so it is a different view from the outer LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final RTextView yuanYinYue;

  private AdapterEditMusicListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar icProgress, @NonNull RImageView ivImage,
      @NonNull RRelativeLayout root, @NonNull TextView tvDuration, @NonNull TextView tvPos,
      @NonNull RTextView yuanYinYue) {
    this.rootView = rootView;
    this.icProgress = icProgress;
    this.ivImage = ivImage;
    this.root = root;
    this.tvDuration = tvDuration;
    this.tvPos = tvPos;
    this.yuanYinYue = yuanYinYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditMusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no layout params from a parent to the item root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditMusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params for the root and the
    // call returns the item root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_edit_music_list_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEditMusicListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup and left alone on a null, so the break carries the first absent
    // id; if both iv_image and tv_pos are missing, the message names iv_image.
    missingId: {
      id = R.id.ic_progress;
      ProgressBar icProgress = ViewBindings.findChildViewById(rootView, id);
      if (icProgress == null) {
        break missingId;
      }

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

      id = R.id.yuan_yin_yue;
      RTextView yuanYinYue = ViewBindings.findChildViewById(rootView, id);
      if (yuanYinYue == null) {
        break missingId;
      }

      // If the bound root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new AdapterEditMusicListItemLayoutBinding((LinearLayout) rootView, icProgress, ivImage,
          root, tvDuration, tvPos, yuanYinYue);
    }
    // getResourceName gives a name such as com.bradevel.chuangzuoxiu:id/tv_pos, which reads better in
    // the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
