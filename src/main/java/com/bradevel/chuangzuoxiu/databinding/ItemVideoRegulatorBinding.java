/*
 * Binds a layout with a LinearLayout root that holds a SeekBar, a LinearLayout with title and
 * description TextViews, and four groups named max2 to max5. Each group is a LinearLayout plus as
 * many TextViews as its number. Callers inflate through either inflate overload or pass an
 * existing view to bind. bind resolves all 22 children by id before any binding object exists, so
 * an instance never has a null field. The view fields are public and final, so callers read and
 * change the views directly; the binding holds no other state.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ItemVideoRegulatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout with any other
   * top-level type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The max2 group is two labels plus their container max2View. The max3, max4 and max5 groups
   * below follow the same shape with three, four and five labels.
   */
  @NonNull
  public final TextView max2Progress1;

  @NonNull
  public final TextView max2Progress2;

  @NonNull
  public final LinearLayout max2View;

  @NonNull
  public final TextView max3Progress1;

  @NonNull
  public final TextView max3Progress2;

  @NonNull
  public final TextView max3Progress3;

  @NonNull
  public final LinearLayout max3View;

  @NonNull
  public final TextView max4Progress1;

  @NonNull
  public final TextView max4Progress2;

  @NonNull
  public final TextView max4Progress3;

  @NonNull
  public final TextView max4Progress4;

  @NonNull
  public final LinearLayout max4View;

  @NonNull
  public final TextView max5Progress1;

  @NonNull
  public final TextView max5Progress2;

  @NonNull
  public final TextView max5Progress3;

  @NonNull
  public final TextView max5Progress4;

  @NonNull
  public final TextView max5Progress5;

  @NonNull
  public final LinearLayout max5View;

  /**
   * The only SeekBar in the layout; bind requires it like every other child.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout textTitleView;

  /**
   * Private so every instance comes from bind, which guarantees that all 23 arguments are
   * non-null. Parameter order matches both the field order and the lookup order in bind.
   */
  private ItemVideoRegulatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView max2Progress1, @NonNull TextView max2Progress2,
      @NonNull LinearLayout max2View, @NonNull TextView max3Progress1,
      @NonNull TextView max3Progress2, @NonNull TextView max3Progress3,
      @NonNull LinearLayout max3View, @NonNull TextView max4Progress1,
      @NonNull TextView max4Progress2, @NonNull TextView max4Progress3,
      @NonNull TextView max4Progress4, @NonNull LinearLayout max4View,
      @NonNull TextView max5Progress1, @NonNull TextView max5Progress2,
      @NonNull TextView max5Progress3, @NonNull TextView max5Progress4,
      @NonNull TextView max5Progress5, @NonNull LinearLayout max5View, @NonNull SeekBar seekBar,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull LinearLayout textTitleView) {
    this.rootView = rootView;
    this.max2Progress1 = max2Progress1;
    this.max2Progress2 = max2Progress2;
    this.max2View = max2View;
    this.max3Progress1 = max3Progress1;
    this.max3Progress2 = max3Progress2;
    this.max3Progress3 = max3Progress3;
    this.max3View = max3View;
    this.max4Progress1 = max4Progress1;
    this.max4Progress2 = max4Progress2;
    this.max4Progress3 = max4Progress3;
    this.max4Progress4 = max4Progress4;
    this.max4View = max4View;
    this.max5Progress1 = max5Progress1;
    this.max5Progress2 = max5Progress2;
    this.max5Progress3 = max5Progress3;
    this.max5Progress4 = max5Progress4;
    this.max5Progress5 = max5Progress5;
    this.max5View = max5View;
    this.seekBar = seekBar;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textTitleView = textTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRegulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add it if it is needed on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRegulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent.
    // When attachToParent is true the root is added afterwards, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_regulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRegulatorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores the id first and then looks it up, so on a null result the break leaves id
    // holding the failing id. For example, if max3_progress2 were absent, the four lookups before
    // it succeed and id is R.id.max3_progress2 when the break happens. Later views such as
    // max4_view and seek_bar are never searched.
    missingId: {
      id = R.id.max2_progress1;
      TextView max2Progress1 = ViewBindings.findChildViewById(rootView, id);
      if (max2Progress1 == null) {
        break missingId;
      }

      id = R.id.max2_progress2;
      TextView max2Progress2 = ViewBindings.findChildViewById(rootView, id);
      if (max2Progress2 == null) {
        break missingId;
      }

      id = R.id.max2_view;
      LinearLayout max2View = ViewBindings.findChildViewById(rootView, id);
      if (max2View == null) {
        break missingId;
      }

      id = R.id.max3_progress1;
      TextView max3Progress1 = ViewBindings.findChildViewById(rootView, id);
      if (max3Progress1 == null) {
        break missingId;
      }

      id = R.id.max3_progress2;
      TextView max3Progress2 = ViewBindings.findChildViewById(rootView, id);
      if (max3Progress2 == null) {
        break missingId;
      }

      id = R.id.max3_progress3;
      TextView max3Progress3 = ViewBindings.findChildViewById(rootView, id);
      if (max3Progress3 == null) {
        break missingId;
      }

      id = R.id.max3_view;
      LinearLayout max3View = ViewBindings.findChildViewById(rootView, id);
      if (max3View == null) {
        break missingId;
      }

      id = R.id.max4_progress1;
      TextView max4Progress1 = ViewBindings.findChildViewById(rootView, id);
      if (max4Progress1 == null) {
        break missingId;
      }

      id = R.id.max4_progress2;
      TextView max4Progress2 = ViewBindings.findChildViewById(rootView, id);
      if (max4Progress2 == null) {
        break missingId;
      }

      id = R.id.max4_progress3;
      TextView max4Progress3 = ViewBindings.findChildViewById(rootView, id);
      if (max4Progress3 == null) {
        break missingId;
      }

      id = R.id.max4_progress4;
      TextView max4Progress4 = ViewBindings.findChildViewById(rootView, id);
      if (max4Progress4 == null) {
        break missingId;
      }

      id = R.id.max4_view;
      LinearLayout max4View = ViewBindings.findChildViewById(rootView, id);
      if (max4View == null) {
        break missingId;
      }

      id = R.id.max5_progress1;
      TextView max5Progress1 = ViewBindings.findChildViewById(rootView, id);
      if (max5Progress1 == null) {
        break missingId;
      }

      id = R.id.max5_progress2;
      TextView max5Progress2 = ViewBindings.findChildViewById(rootView, id);
      if (max5Progress2 == null) {
        break missingId;
      }

      id = R.id.max5_progress3;
      TextView max5Progress3 = ViewBindings.findChildViewById(rootView, id);
      if (max5Progress3 == null) {
        break missingId;
      }

      id = R.id.max5_progress4;
      TextView max5Progress4 = ViewBindings.findChildViewById(rootView, id);
      if (max5Progress4 == null) {
        break missingId;
      }

      id = R.id.max5_progress5;
      TextView max5Progress5 = ViewBindings.findChildViewById(rootView, id);
      if (max5Progress5 == null) {
        break missingId;
      }

      id = R.id.max5_view;
      LinearLayout max5View = ViewBindings.findChildViewById(rootView, id);
      if (max5View == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_view;
      LinearLayout textTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textTitleView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views; the cast of rootView is the last
      // point that can still fail.
      return new ItemVideoRegulatorBinding((LinearLayout) rootView, max2Progress1, max2Progress2,
          max2View, max3Progress1, max3Progress2, max3Progress3, max3View, max4Progress1,
          max4Progress2, max4Progress3, max4Progress4, max4View, max5Progress1, max5Progress2,
          max5Progress3, max5Progress4, max5Progress5, max5View, seekBar, textDescription,
          textTitle, textTitleView);
    }
    // Converts the failing numeric id into its full resource name so the message says which view
    // is missing. An exception is thrown instead of returning null, so callers never receive a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
