/*
 * Binds the activity_yi_jian_cheng_pian layout to nine typed, non-null view fields under a
 * LinearLayout root, among them a ViewPager2 and two view types defined in this app. inflate
 * builds the tree and passes its root to bind. bind resolves eight IDs and throws on the first one
 * absent; otherwise it returns one instance holding references into that tree. main and getRoot()
 * are the same LinearLayout.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MaterialFragmentTablayoutView;
import com.bradevel.chuangzuoxiu.utils.NestedScrollLayout;

public final class ActivityYiJianChengPianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under activity_material_tablayout must be a MaterialFragmentTablayoutView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialFragmentTablayoutView activityMaterialTablayout;

  /**
   * ViewPager2 shows no pages until an adapter is set on it; the binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 activityMaterialViewpager;

  /**
   * A plain View, so only View-level operations such as visibility and alpha are available through
   * this field.
   */
  @NonNull
  public final View dimBackground;

  @NonNull
  public final NestedScrollLayout fragmentMaterialScrollview;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final RelativeLayout topHeadRela;

  @NonNull
  public final TextView tvTroduce;

  private ActivityYiJianChengPianBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialFragmentTablayoutView activityMaterialTablayout,
      @NonNull ViewPager2 activityMaterialViewpager, @NonNull View dimBackground,
      @NonNull NestedScrollLayout fragmentMaterialScrollview, @NonNull LinearLayout main,
      @NonNull ImageView pageCloseImg, @NonNull TextView titleTx,
      @NonNull RelativeLayout topHeadRela, @NonNull TextView tvTroduce) {
    this.rootView = rootView;
    this.activityMaterialTablayout = activityMaterialTablayout;
    this.activityMaterialViewpager = activityMaterialViewpager;
    this.dimBackground = dimBackground;
    this.fragmentMaterialScrollview = fragmentMaterialScrollview;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.titleTx = titleTx;
    this.topHeadRela = topHeadRela;
    this.tvTroduce = tvTroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiJianChengPianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflation. A non-null parent also supplies the root's layout params.
   */
  @NonNull
  public static ActivityYiJianChengPianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yi_jian_cheng_pian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent ID, and ClassCastException if rootView is not a
   * LinearLayout or a found view has an incompatible type.
   */
  @NonNull
  public static ActivityYiJianChengPianBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.activity_material_tablayout;
      MaterialFragmentTablayoutView activityMaterialTablayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialTablayout == null) {
        break missingId;
      }

      id = R.id.activity_material_viewpager;
      ViewPager2 activityMaterialViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialViewpager == null) {
        break missingId;
      }

      id = R.id.dim_background;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.fragment_material_scrollview;
      NestedScrollLayout fragmentMaterialScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialScrollview == null) {
        break missingId;
      }

      // The root is cast after four lookups, so a wrong root type surfaces only once
      // activity_material_tablayout through fragment_material_scrollview have all matched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.top_head_rela;
      RelativeLayout topHeadRela = ViewBindings.findChildViewById(rootView, id);
      if (topHeadRela == null) {
        break missingId;
      }

      id = R.id.tv_troduce;
      TextView tvTroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvTroduce == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityYiJianChengPianBinding((LinearLayout) rootView, activityMaterialTablayout,
          activityMaterialViewpager, dimBackground, fragmentMaterialScrollview, main, pageCloseImg,
          titleTx, topHeadRela, tvTroduce);
    }
    // Example: if dim_background is missing, the two lookups before it succeeded and id holds
    // R.id.dim_background, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
