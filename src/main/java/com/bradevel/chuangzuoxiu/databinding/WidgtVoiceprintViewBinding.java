/*
 * Holds typed references to a LinearLayout root and its three required children: a
 * TouchScrollSoundWaveView, a TextView and an ImageView. The inflate overloads route into bind,
 * which resolves the children by ID and either returns the filled holder or throws when one is
 * absent.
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

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.TouchScrollSoundWaveView;

public final class WidgtVoiceprintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchScrollSoundWaveView soundWaveView;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final ImageView zhou;

  private WidgtVoiceprintViewBinding(@NonNull LinearLayout rootView,
      @NonNull TouchScrollSoundWaveView soundWaveView, @NonNull TextView txTime,
      @NonNull ImageView zhou) {
    this.rootView = rootView;
    this.soundWaveView = soundWaveView;
    this.txTime = txTime;
    this.zhou = zhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgtVoiceprintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgtVoiceprintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to derive layout params during inflation. Actual
    // attachment happens through addView, so passing attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.widgt_voiceprint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgtVoiceprintViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order sound wave view, time text, zhou; the first null aborts the block,
    // and id still holds that child's ID.
    missingId: {
      id = R.id.sound_wave_view;
      TouchScrollSoundWaveView soundWaveView = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.zhou;
      ImageView zhou = ViewBindings.findChildViewById(rootView, id);
      if (zhou == null) {
        break missingId;
      }

      return new WidgtVoiceprintViewBinding((LinearLayout) rootView, soundWaveView, txTime, zhou);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
