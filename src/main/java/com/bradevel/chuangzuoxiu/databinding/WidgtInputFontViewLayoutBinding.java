/*
 * Binds widgt_input_font_view_layout: a LinearLayout root holding a required ImageView, btnOk, and
 * an EditText, edit. inflate creates the tree and hands it to bind. bind looks for btn_ok and then
 * edit, and throws naming the first one it cannot find.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class WidgtInputFontViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final EditText edit;

  private WidgtInputFontViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOk, @NonNull EditText edit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgtInputFontViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgtInputFontViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes layout params, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.widgt_input_font_view_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgtInputFontViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // btn_ok is checked before edit, so if both are missing the error names btn_ok.
    missingId: {
      id = R.id.btn_ok;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new WidgtInputFontViewLayoutBinding((LinearLayout) rootView, btnOk, edit);
    }
    // Resolves whichever id stopped the lookups into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
