/*
 * Holds typed references to the views of the adapter_music_url_item_white_layout row. It expects
 * the same ids, types and lookup order as the binding for adapter_music_url_item_layout, and
 * differs from it only in which layout resource inflate reads. inflate builds the tree and passes
 * its root to bind. bind either returns an instance with every field set or throws an exception
 * naming the first id missing from the tree. The fields are final, so an instance keeps pointing
 * at the views found when it was built.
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

/**
 * A caller that receives an instance can use each public view without a null check, since
 * construction only follows a complete set of successful lookups.
 */
public final class AdapterMusicUrlItemWhiteLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object as baseView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemDeleteBtn;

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
   * Taken from the root by a cast rather than from a lookup, so it needs no id in the layout.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final View heng;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final VoiceprintView voicePrintView;

  /**
   * Only bind calls this, after every view has been found.
   */
  private AdapterMusicUrlItemWhiteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemDeleteBtn, @NonNull ImageView adapterItemDownLoadBtn,
      @NonNull LinearLayout adapterMusicChildGroup, @NonNull RelativeLayout adapterMusicLeftGroup,
      @NonNull RImageView adapterMusicLeftImg, @NonNull TextView adapterMusicName,
      @NonNull ImageView adapterMusicStatusImg, @NonNull TextView adapterMusicTime,
      @NonNull LinearLayout baseView, @NonNull View heng, @NonNull LottieAnimationView lottieView,
      @NonNull VoiceprintView voicePrintView) {
    this.rootView = rootView;
    this.adapterItemDeleteBtn = adapterItemDeleteBtn;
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
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static AdapterMusicUrlItemWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicUrlItemWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by hand below, so that the returned view is always
    // the inflated root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.adapter_music_url_item_white_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicUrlItemWhiteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and lands on the exception below, carrying
    // whatever id was assigned last. With everything present except adapter_music_time, id ends as
    // adapter_music_time and the message names it.
    missingId: {
      id = R.id.adapter_item_delete_btn;
      // A view that has this id but is not an ImageView throws ClassCastException here, not the
      // missing-id exception.
      ImageView adapterItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemDeleteBtn == null) {
        break missingId;
      }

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

      // id keeps the previous value here; a root that is not a LinearLayout fails with
      // ClassCastException on this cast.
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

      // Last lookup, so a missing voice_print_view is reported only if every earlier id was found.
      id = R.id.voice_print_view;
      VoiceprintView voicePrintView = ViewBindings.findChildViewById(rootView, id);
      if (voicePrintView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view.
      return new AdapterMusicUrlItemWhiteLayoutBinding((LinearLayout) rootView, adapterItemDeleteBtn,
          adapterItemDownLoadBtn, adapterMusicChildGroup, adapterMusicLeftGroup, adapterMusicLeftImg,
          adapterMusicName, adapterMusicStatusImg, adapterMusicTime, baseView, heng, lottieView,
          voicePrintView);
    }
    // getResourceName gives a readable name for the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
