/*
 * Gives typed, non-null access to the children of R.layout.activity_good_rank. Both inflate
 * overloads delegate to bind, which resolves each id in order and builds the object; the first id
 * that is not found ends in a NullPointerException naming it. The root must be a ConstraintLayout,
 * and main is that same root object.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityGoodRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with this id must be a RecyclerView or a subclass, or the cast on assignment in
   * bind fails.
   */
  @NonNull
  public final RecyclerView dsltablayout;

  @NonNull
  public final ViewPager2 fragmentMaterialViewpager;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvRankTips;

  private ActivityGoodRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dsltablayout, @NonNull ViewPager2 fragmentMaterialViewpager,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout main, @NonNull TextView tvRankTips) {
    this.rootView = rootView;
    this.dsltablayout = dsltablayout;
    this.fragmentMaterialViewpager = fragmentMaterialViewpager;
    this.ivTop = ivTop;
    this.main = main;
    this.tvRankTips = tvRankTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent's type,
    // then adds the root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_good_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodRankBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dsltablayout;
      RecyclerView dsltablayout = ViewBindings.findChildViewById(rootView, id);
      if (dsltablayout == null) {
        break missingId;
      }

      id = R.id.fragment_material_viewpager;
      ViewPager2 fragmentMaterialViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialViewpager == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up; id is not changed, and the next line reassigns
      // it before any break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_rank_tips;
      TextView tvRankTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTips == null) {
        break missingId;
      }

      return new ActivityGoodRankBinding((ConstraintLayout) rootView, dsltablayout,
          fragmentMaterialViewpager, ivTop, main, tvRankTips);
    }
    // id holds the last id assigned before the break; if tv_rank_tips were missing, the message
    // would name that id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
