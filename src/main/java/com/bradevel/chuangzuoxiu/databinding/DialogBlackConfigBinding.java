/*
 * Binds the dialog_black_config layout, with a LinearLayout root, to twenty typed fields: three
 * buttons, a close image, a Spinner, five SeekBars and ten TextViews. The inflate overloads funnel
 * into bind. bind resolves the ids one after another and throws a NullPointerException naming the
 * first id it cannot resolve, so a returned binding never holds a null view. The fields are final
 * and are set once in the private constructor, so a binding always refers to the same view
 * instances for its whole life.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogBlackConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAddLine and btnRemoveLine are RTextView instances, while btnApply is a plain Button, so
   * code that styles them must handle the two types separately.
   */
  @NonNull
  public final RTextView btnAddLine;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final RTextView btnRemoveLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner lineSelector;

  @NonNull
  public final SeekBar seekBarHideDuration;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarPosition;

  @NonNull
  public final SeekBar seekBarShowDuration;

  @NonNull
  public final SeekBar seekBarWidth;

  @NonNull
  public final TextView tvHideDurationLabel;

  @NonNull
  public final TextView tvHideDurationValue;

  @NonNull
  public final TextView tvOpacityLabel;

  @NonNull
  public final TextView tvOpacityValue;

  @NonNull
  public final TextView tvPositionLabel;

  @NonNull
  public final TextView tvPositionValue;

  @NonNull
  public final TextView tvShowDurationLabel;

  @NonNull
  public final TextView tvShowDurationValue;

  @NonNull
  public final TextView tvWidthLabel;

  @NonNull
  public final TextView tvWidthValue;

  /**
   * Takes the root plus twenty views, in the same order in which bind resolves them; a reordered
   * argument list would silently swap fields of the same type, such as two SeekBars.
   */
  private DialogBlackConfigBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnAddLine,
      @NonNull Button btnApply, @NonNull RTextView btnRemoveLine, @NonNull ImageView ivClose,
      @NonNull Spinner lineSelector, @NonNull SeekBar seekBarHideDuration,
      @NonNull SeekBar seekBarOpacity, @NonNull SeekBar seekBarPosition,
      @NonNull SeekBar seekBarShowDuration, @NonNull SeekBar seekBarWidth,
      @NonNull TextView tvHideDurationLabel, @NonNull TextView tvHideDurationValue,
      @NonNull TextView tvOpacityLabel, @NonNull TextView tvOpacityValue,
      @NonNull TextView tvPositionLabel, @NonNull TextView tvPositionValue,
      @NonNull TextView tvShowDurationLabel, @NonNull TextView tvShowDurationValue,
      @NonNull TextView tvWidthLabel, @NonNull TextView tvWidthValue) {
    this.rootView = rootView;
    this.btnAddLine = btnAddLine;
    this.btnApply = btnApply;
    this.btnRemoveLine = btnRemoveLine;
    this.ivClose = ivClose;
    this.lineSelector = lineSelector;
    this.seekBarHideDuration = seekBarHideDuration;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarPosition = seekBarPosition;
    this.seekBarShowDuration = seekBarShowDuration;
    this.seekBarWidth = seekBarWidth;
    this.tvHideDurationLabel = tvHideDurationLabel;
    this.tvHideDurationValue = tvHideDurationValue;
    this.tvOpacityLabel = tvOpacityLabel;
    this.tvOpacityValue = tvOpacityValue;
    this.tvPositionLabel = tvPositionLabel;
    this.tvPositionValue = tvPositionValue;
    this.tvShowDurationLabel = tvShowDurationLabel;
    this.tvShowDurationValue = tvShowDurationValue;
    this.tvWidthLabel = tvWidthLabel;
    this.tvWidthValue = tvWidthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static DialogBlackConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it is added
    // explicitly below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_black_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackConfigBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the exception always names the
    // earliest one, for example btnAddLine before btnApply.
    missingId: {
      // Unlike most ids in this group of dialogs, these use camelCase resource names, so the field
      // name and the id match exactly.
      id = R.id.btnAddLine;
      RTextView btnAddLine = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLine == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnRemoveLine;
      RTextView btnRemoveLine = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLine == null) {
        break missingId;
      }

      // This id is snake_case, so the field ivClose maps to R.id.iv_close rather than to a
      // camelCase id.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineSelector;
      // The declared local type decides the cast applied to the generic lookup result; a view of
      // another type under this id throws ClassCastException rather than yielding null.
      Spinner lineSelector = ViewBindings.findChildViewById(rootView, id);
      if (lineSelector == null) {
        break missingId;
      }

      id = R.id.seekBarHideDuration;
      SeekBar seekBarHideDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHideDuration == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarPosition;
      SeekBar seekBarPosition = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPosition == null) {
        break missingId;
      }

      id = R.id.seekBarShowDuration;
      SeekBar seekBarShowDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShowDuration == null) {
        break missingId;
      }

      id = R.id.seekBarWidth;
      SeekBar seekBarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWidth == null) {
        break missingId;
      }

      id = R.id.tvHideDurationLabel;
      TextView tvHideDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvHideDurationValue;
      TextView tvHideDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDurationValue == null) {
        break missingId;
      }

      id = R.id.tvOpacityLabel;
      TextView tvOpacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityLabel == null) {
        break missingId;
      }

      id = R.id.tvOpacityValue;
      TextView tvOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityValue == null) {
        break missingId;
      }

      id = R.id.tvPositionLabel;
      TextView tvPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.tvPositionValue;
      TextView tvPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionValue == null) {
        break missingId;
      }

      id = R.id.tvShowDurationLabel;
      TextView tvShowDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvShowDurationValue;
      TextView tvShowDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDurationValue == null) {
        break missingId;
      }

      id = R.id.tvWidthLabel;
      TextView tvWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthLabel == null) {
        break missingId;
      }

      id = R.id.tvWidthValue;
      TextView tvWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has already succeeded.
      return new DialogBlackConfigBinding((LinearLayout) rootView, btnAddLine, btnApply,
          btnRemoveLine, ivClose, lineSelector, seekBarHideDuration, seekBarOpacity,
          seekBarPosition, seekBarShowDuration, seekBarWidth, tvHideDurationLabel,
          tvHideDurationValue, tvOpacityLabel, tvOpacityValue, tvPositionLabel, tvPositionValue,
          tvShowDurationLabel, tvShowDurationValue, tvWidthLabel, tvWidthValue);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
