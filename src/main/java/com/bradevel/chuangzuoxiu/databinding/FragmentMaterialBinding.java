/*
 * Wraps the inflated fragment_material layout so callers reach its thirteen required child views
 * through typed final fields rather than repeated findViewById calls. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or call bind on a view they
 * already hold. bind looks up every child under the root in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name. A binding is only ever built with
 * all children present, so none of its fields is null.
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
import com.youth.banner.Banner;

public final class FragmentMaterialBinding implements ViewBinding {
  /**
   * The root is private and typed as RelativeLayout; callers get it through getRoot, for example
   * to return it from a fragment's onCreateView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final NestedScrollLayout fragmentMaterialScrollview;

  @NonNull
  public final MaterialFragmentTablayoutView fragmentMaterialTablayout;

  @NonNull
  public final ImageView fragmentMaterialTopBg1;

  @NonNull
  public final View fragmentMaterialTopBg2;

  @NonNull
  public final LinearLayout fragmentMaterialTopSearchGroupView;

  @NonNull
  public final ViewPager2 fragmentMaterialViewpager;

  @NonNull
  public final ImageView gifIcView;

  @NonNull
  public final Banner imvBanner;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final LinearLayout topHeadGroup;

  @NonNull
  public final RelativeLayout topHeadRela;

  private FragmentMaterialBinding(@NonNull RelativeLayout rootView, @NonNull View dimBackground,
      @NonNull NestedScrollLayout fragmentMaterialScrollview,
      @NonNull MaterialFragmentTablayoutView fragmentMaterialTablayout,
      @NonNull ImageView fragmentMaterialTopBg1, @NonNull View fragmentMaterialTopBg2,
      @NonNull LinearLayout fragmentMaterialTopSearchGroupView,
      @NonNull ViewPager2 fragmentMaterialViewpager, @NonNull ImageView gifIcView,
      @NonNull Banner imvBanner, @NonNull ImageView pageCloseImg, @NonNull TextView titleTx,
      @NonNull LinearLayout topHeadGroup, @NonNull RelativeLayout topHeadRela) {
    this.rootView = rootView;
    this.dimBackground = dimBackground;
    this.fragmentMaterialScrollview = fragmentMaterialScrollview;
    this.fragmentMaterialTablayout = fragmentMaterialTablayout;
    this.fragmentMaterialTopBg1 = fragmentMaterialTopBg1;
    this.fragmentMaterialTopBg2 = fragmentMaterialTopBg2;
    this.fragmentMaterialTopSearchGroupView = fragmentMaterialTopSearchGroupView;
    this.fragmentMaterialViewpager = fragmentMaterialViewpager;
    this.gifIcView = gifIcView;
    this.imvBanner = imvBanner;
    this.pageCloseImg = pageCloseImg;
    this.titleTx = titleTx;
    this.topHeadGroup = topHeadGroup;
    this.topHeadRela = topHeadRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so it is the view that was inflated or passed in,
    // not a copy.
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes get no LayoutParams from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when non-null, is still used to build the
    // root's LayoutParams, and attaching is done by hand below so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at its end; the only normal
    // exit is the return inside it.
    missingId: {
      id = R.id.dim_background;
      // findChildViewById searches the views under rootView. Example: if dim_background is found
      // but fragment_material_scrollview is not, id equals R.id.fragment_material_scrollview at
      // the break, so the error names that view and the later lookups are skipped.
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.fragment_material_scrollview;
      NestedScrollLayout fragmentMaterialScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_material_tablayout;
      MaterialFragmentTablayoutView fragmentMaterialTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialTablayout == null) {
        break missingId;
      }

      id = R.id.fragment_material_top_bg1;
      ImageView fragmentMaterialTopBg1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialTopBg1 == null) {
        break missingId;
      }

      id = R.id.fragment_material_top_bg2;
      View fragmentMaterialTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialTopBg2 == null) {
        break missingId;
      }

      id = R.id.fragment_material_top_search_group_view;
      LinearLayout fragmentMaterialTopSearchGroupView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialTopSearchGroupView == null) {
        break missingId;
      }

      id = R.id.fragment_material_viewpager;
      ViewPager2 fragmentMaterialViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialViewpager == null) {
        break missingId;
      }

      id = R.id.gif_ic_view;
      ImageView gifIcView = ViewBindings.findChildViewById(rootView, id);
      if (gifIcView == null) {
        break missingId;
      }

      id = R.id.imv_banner;
      Banner imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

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

      id = R.id.top_head_group;
      LinearLayout topHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (topHeadGroup == null) {
        break missingId;
      }

      id = R.id.top_head_rela;
      RelativeLayout topHeadRela = ViewBindings.findChildViewById(rootView, id);
      if (topHeadRela == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; bind on any other view type fails
      // here with a ClassCastException even when every child was found.
      return new FragmentMaterialBinding((RelativeLayout) rootView, dimBackground,
          fragmentMaterialScrollview, fragmentMaterialTablayout, fragmentMaterialTopBg1,
          fragmentMaterialTopBg2, fragmentMaterialTopSearchGroupView, fragmentMaterialViewpager,
          gifIcView, imvBanner, pageCloseImg, titleTx, topHeadGroup, topHeadRela);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message; an id unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
