/*
 * Binds the four views of the fragment_music_editor_material_adjust layout under a LinearLayout
 * root: two ImageViews, an AppCompatSeekBar and the app's own VoiceprintView. Both inflate methods
 * end in bind, which looks the ids up in a fixed order and constructs the object only when all
 * four are present, so each public field is non-null. Otherwise it throws, naming the first id it
 * missed. The class declared for each field must match the element in the layout, because each
 * lookup result is cast to it.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.VoiceprintView;

public final class FragmentMusicEditorMaterialAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final VoiceprintView voicePrintView;

  private FragmentMusicEditorMaterialAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull ImageView dialogOk,
      @NonNull AppCompatSeekBar seekBar, @NonNull VoiceprintView voicePrintView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.seekBar = seekBar;
    this.voicePrintView = voicePrintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicEditorMaterialAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicEditorMaterialAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams suited to parent while
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_music_editor_material_adjust, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicEditorMaterialAdjustBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If dialog_cancel is absent, id stays R.id.dialog_cancel and none of the later three
      // lookups run.
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.voice_print_view;
      // The result is cast to VoiceprintView, so a different view class with this id throws
      // ClassCastException instead of being reported as missing.
      VoiceprintView voicePrintView = ViewBindings.findChildViewById(rootView, id);
      if (voicePrintView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a LinearLayout.
      return new FragmentMusicEditorMaterialAdjustBinding((LinearLayout) rootView, dialogCancel,
          dialogOk, seekBar, voicePrintView);
    }
    // Turns the id held at the break into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
