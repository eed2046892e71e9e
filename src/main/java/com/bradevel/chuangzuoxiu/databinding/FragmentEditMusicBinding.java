/*
 * Wraps fragment_edit_music. inflate builds the tree and passes the root to bind, which finds a
 * RecyclerView and the videoPeiyingSwitchImg ImageView by id and keeps them, with the LinearLayout
 * root, in final fields. bind can also be called alone on a root inflated elsewhere.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class FragmentEditMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView videoPeiyingSwitchImg;

  private FragmentEditMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView videoPeiyingSwitchImg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.videoPeiyingSwitchImg = videoPeiyingSwitchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind requires. The parent only provides layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the most recent lookup, so after a break the message names the first missing view,
    // checked in order: recycler_view, then video_peiying_switch_img.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_peiying_switch_img;
      ImageView videoPeiyingSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPeiyingSwitchImg == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after both lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentEditMusicBinding((LinearLayout) rootView, recyclerView,
          videoPeiyingSwitchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
