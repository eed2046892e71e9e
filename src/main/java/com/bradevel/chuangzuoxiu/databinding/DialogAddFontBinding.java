/*
 * Wraps the add-font dialog layout so callers get its confirm image, text field, tab layout and
 * ViewPager2 as typed fields. Both inflate overloads inflate the dialog layout and pass the result
 * to bind. bind checks four children in order. Only when all are present does it build the binding
 * and cast the root to LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.ruffian.library.widget.REditText;
import com.bradevel.chuangzuoxiu.R;

@SuppressWarnings("unused")
public final class DialogAddFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final REditText editTx;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogAddFontBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogOk,
      @NonNull REditText editTx, @NonNull DslTabLayout tablayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.editTx = editTx;
    this.tablayout = tablayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. addView attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order of checks: dialog_ok, edit_tx, tablayout, view_pager2. The break leaves id on the
    // first one missing.
    missingId: {
      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.edit_tx;
      REditText editTx = ViewBindings.findChildViewById(rootView, id);
      if (editTx == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The assignment casts to ViewPager2, so a view of another class under view_pager2 throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new DialogAddFontBinding((LinearLayout) rootView, dialogOk, editTx, tablayout,
          viewPager2);
    }
    // Example: if edit_tx and view_pager2 are both absent, id equals R.id.edit_tx, and only
    // edit_tx appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
