/*
 * Binds the fragment_font_color tree: its LinearLayout root, also exposed as baseView, plus a
 * RecyclerView and an AppCompatSeekBar found by id. inflate delegates to bind. bind checks
 * recycler_view and then seek_bar, and throws with the name of the first missing id, so a returned
 * binding has every field non-null.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class FragmentFontColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private FragmentFontColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, only if attachToParent is true, added to parent
    // afterwards; that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontColorBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      // baseView is the root cast, not looked up, so it can never be missing, but the root must be
      // a LinearLayout or this line throws.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is updated first, so a missing seek_bar leaves R.id.seek_bar in id for the message,
      // even though recycler_view was found.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // rootView and baseView receive the same object, so getRoot() and baseView are
      // interchangeable.
      return new FragmentFontColorBinding((LinearLayout) rootView, baseView, recyclerView, seekBar);
    }
    // Resolves the failing id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
