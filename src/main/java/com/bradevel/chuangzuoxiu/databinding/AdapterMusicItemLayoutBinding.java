/*
 * Binds the adapter_music_item_layout resource: a LinearLayout root holding name and time texts,
 * status and download images, a left image group, a LottieAnimationView and a VoiceprintView, each
 * kept in a final field. inflate creates the root and hands it to bind. bind resolves ten children
 * by id and uses the root itself as baseView, then calls the private constructor, so every
 * instance has all twelve fields set. If a child is absent, bind throws naming the first missing
 * id in its lookup order.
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

public final class AdapterMusicItemLayoutBinding implements ViewBinding {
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
   * Refers to the root rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout baseView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View heng;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final VoiceprintView voicePrintView;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private AdapterMusicItemLayoutBinding(@NonNull LinearLayout rootView,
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
    // Returns the root as LinearLayout rather than View, so callers can use LinearLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static AdapterMusicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, attaching happens through addView below, so
    // bind is given the item root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_music_item_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even when the root has just been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterMusicItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // The id variable is set before each lookup. If lottie_view is missing, id still holds
    // R.id.lottie_view at the break, and voice_print_view is never looked up.
    missingId: {
      id = R.id.adapter_item_downLoad_btn;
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

      // The root is cast directly; a root of another class throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.heng;
      View heng = ViewBindings.findChildViewById(rootView, id);
      if (heng == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // A view of another class under this id throws ClassCastException on assignment rather than
      // giving null.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.voice_print_view;
      VoiceprintView voicePrintView = ViewBindings.findChildViewById(rootView, id);
      if (voicePrintView == null) {
        break missingId;
      }

      return new AdapterMusicItemLayoutBinding((LinearLayout) rootView, adapterItemDownLoadBtn,
          adapterMusicChildGroup, adapterMusicLeftGroup, adapterMusicLeftImg, adapterMusicName,
          adapterMusicStatusImg, adapterMusicTime, baseView, heng, lottieView, voicePrintView);
    }
    // Runs only after a break, because the block ends in a return. The message carries the
    // "package:type/entry" resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
