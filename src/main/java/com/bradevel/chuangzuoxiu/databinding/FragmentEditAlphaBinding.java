/*
 * Binds a layout rooted in a LinearLayout and exposes three required children: two ImageView views
 * and an AppCompatSeekBar. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves the children in the order dialog_cancel, dialog_ok, seek_bar and throws a
 * NullPointerException naming the first absent ID.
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

/** ViewBinding for {@code fragment_edit_alpha.xml}. */
public final class FragmentEditAlphaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final ImageView dialogOk;

  /**
   * An AppCompatSeekBar from AppCompat. bind sets no range or listener, so its progress values
   * come from the layout and the owning code.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  private FragmentEditAlphaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull ImageView dialogOk,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView that follows performs the attach
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAlphaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      return new FragmentEditAlphaBinding((LinearLayout) rootView, dialogCancel, dialogOk,
          seekBar);
    }
    // This is reached only after a break, with id holding the first of the three IDs whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
