/*
 * Binds the adapter_music_item_layout_white resource to the same field names and types used for
 * the other music item layout. It is a separate class, so the two bindings cannot be assigned to
 * each other even though their fields match. Either inflate method inflates the resource and
 * passes the root to bind. bind looks up ten children by id, reuses the root as baseView and
 * constructs the binding, or throws naming the first missing id. Callers reach the children
 * through the public fields and the root through getRoot.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RImageView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.VoiceprintView;

public final class AdapterMusicItemLayoutWhiteBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; baseView points at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemDownLoadBtn;

  @NonNull
  public final LinearLayout adapterMusicChildGroup;

  @NonNull
  public final RelativeLayout adapterMusicLeftGroup;

  @NonNull
  public final RImageView adapterMusicLeftImg;

  @NonNull
  public final TextView adapterMusicName;

  @NonNull
  public final ImageView adapterMusicStatusImg;

  @NonNull
  public final TextView adapterMusicTime;

  /**
   * Filled with the root itself, not with a looked-up child.
   */
  @NonNull
  public final LinearLayout baseView;

  /**
   * Kept as a bare View, so any subclass placed under this id is accepted.
   */
  @NonNull
  public final View heng;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final VoiceprintView voicePrintView;

  /**
   * Only bind calls this constructor, and only once every required child has been found, so no
   * field is ever null.
   */
  private AdapterMusicItemLayoutWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemDownLoadBtn, @NonNull LinearLayout adapterMusicChildGroup,
      @NonNull RelativeLayout adapterMusicLeftGroup, @NonNull RImageView adapterMusicLeftImg,
      @NonNull TextView adapterMusicName, @NonNull ImageView adapterMusicStatusImg,
      @NonNull TextView adapterMusicTime, @NonNull LinearLayout baseView, @NonNull View heng,
      @NonNull LottieAnimationView lottieView, @NonNull VoiceprintView voicePrintView) {
    this.rootView = rootView;
    this.adapterItemDownLoadBtn = adapterItemDownLoadBtn;
    this.adapterMusicChildGroup = adapterMusicChildGroup;
    this.adapterMusicLeftGroup = adapterMusicLeftGroup;
    this.adapterMusicLeftImg = adapterMusicLeftImg;
    this.adapterMusicName = adapterMusicName;
    this.adapterMusicStatusImg = adapterMusicStatusImg;
    this.adapterMusicTime = adapterMusicTime;
    this.baseView = baseView;
    this.heng = heng;
    this.lottieView = lottieView;
    this.voicePrintView = voicePrintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout, narrower than ViewBinding's View, which saves callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static AdapterMusicItemLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicItemLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attach is always false, so the returned view is
    // the item root bind expects.
    View root = inflater.inflate(R.layout.adapter_music_item_layout_white, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterMusicItemLayoutWhiteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Ids are checked in field order. With both adapter_music_name and heng missing, the break
    // happens at adapter_music_name, so only that id is reported.
    missingId: {
      id = R.id.adapter_item_downLoad_btn;
      // The variable's type drives the cast inside findChildViewById, so a differently typed view
      // under this id throws ClassCastException instead of breaking out.
      ImageView adapterItemDownLoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemDownLoadBtn == null) {
        break missingId;
      }

      id = R.id.adapter_music_child_group;
      LinearLayout adapterMusicChildGroup = ViewBindings.findChildViewById(rootView, id);
      if (adapterMusicChildGroup == null) {
        break missingId;
      }

      id = R.id.adapter_music_left_group;
      RelativeLayout adapterMusicLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (adapterMusicLeftGroup == null) {
        break missingId;
      }

      id = R.id.adapter_music_left_img;
      RImageView adapterMusicLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterMusicLeftImg == null) {
        break missingId;
      }

      id = R.id.adapter_music_name;
      TextView adapterMusicName = ViewBindings.findChildViewById(rootView, id);
      if (adapterMusicName == null) {
        break missingId;
      }

      id = R.id.adapter_music_status_img;
      ImageView adapterMusicStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterMusicStatusImg == null) {
        break missingId;
      }

      id = R.id.adapter_music_time;
      TextView adapterMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterMusicTime == null) {
        break missingId;
      }

      // The root is cast without any lookup; a non-LinearLayout root throws ClassCastException
      // before heng, lottie_view and voice_print_view are checked.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.heng;
      View heng = ViewBindings.findChildViewById(rootView, id);
      if (heng == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.voice_print_view;
      VoiceprintView voicePrintView = ViewBindings.findChildViewById(rootView, id);
      if (voicePrintView == null) {
        break missingId;
      }

      // The root is cast again for the private field, the same object already stored as baseView.
      return new AdapterMusicItemLayoutWhiteBinding((LinearLayout) rootView, adapterItemDownLoadBtn,
          adapterMusicChildGroup, adapterMusicLeftGroup, adapterMusicLeftImg, adapterMusicName,
          adapterMusicStatusImg, adapterMusicTime, baseView, heng, lottieView, voicePrintView);
    }
    // This line is reached only by a break, since the block returns at its end. For a missing heng
    // the message ends in com.bradevel.chuangzuoxiu:id/heng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
