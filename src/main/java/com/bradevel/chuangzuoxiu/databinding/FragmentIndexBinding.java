/*
 * Holds typed references to the views of the fragment_index layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * then calls bind, or from bind on a view tree that already exists. bind finds every required view
 * by id and only then calls the private constructor, so each public field is set once and is
 * non-null. If any id is absent, bind throws a NullPointerException that names that resource, and
 * no partly filled binding is ever returned.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MaterialFragmentTablayoutView;
import com.bradevel.chuangzuoxiu.ui.views.RippleView;
import com.bradevel.chuangzuoxiu.utils.NestedScrollLayout2;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts it to RelativeLayout, so a
   * layout whose root has another type fails with a ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctAnchor;

  @NonNull
  public final LinearLayout fragmentIndexBtnDownloadMaterial;

  @NonNull
  public final LinearLayout fragmentIndexBtnPictureTakingOneGet;

  @NonNull
  public final LinearLayout fragmentIndexBtnVideoAnalysic;

  @NonNull
  public final LinearLayout fragmentIndexBtnWenantiqv;

  @NonNull
  public final LinearLayout fragmentIndexNaviAijiantongkuan;

  @NonNull
  public final LinearLayout fragmentIndexNaviLink;

  @NonNull
  public final LinearLayout fragmentIndexNaviYijianchengpian;

  @NonNull
  public final RLinearLayout fragmentIndexSearchView;

  @NonNull
  public final View fragmentIndexTopZe;

  @NonNull
  public final NestedScrollLayout2 fragmentMaterialScrollview;

  @NonNull
  public final MaterialFragmentTablayoutView fragmentMaterialTablayout;

  @NonNull
  public final Banner fragmentMaterialTopBanner;

  @NonNull
  public final View fragmentMaterialTopBg2;

  @NonNull
  public final LinearLayout fragmentMaterialTopSearchGroupView;

  @NonNull
  public final ViewPager2 fragmentMaterialViewpager;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivCloseAnchor;

  @NonNull
  public final RippleView ripAnchor;

  @NonNull
  public final RelativeLayout topHeadGroup;

  @NonNull
  public final ImageView wave;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * twenty-one lookups have succeeded.
   */
  private FragmentIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctAnchor, @NonNull LinearLayout fragmentIndexBtnDownloadMaterial,
      @NonNull LinearLayout fragmentIndexBtnPictureTakingOneGet,
      @NonNull LinearLayout fragmentIndexBtnVideoAnalysic,
      @NonNull LinearLayout fragmentIndexBtnWenantiqv,
      @NonNull LinearLayout fragmentIndexNaviAijiantongkuan,
      @NonNull LinearLayout fragmentIndexNaviLink,
      @NonNull LinearLayout fragmentIndexNaviYijianchengpian,
      @NonNull RLinearLayout fragmentIndexSearchView, @NonNull View fragmentIndexTopZe,
      @NonNull NestedScrollLayout2 fragmentMaterialScrollview,
      @NonNull MaterialFragmentTablayoutView fragmentMaterialTablayout,
      @NonNull Banner fragmentMaterialTopBanner, @NonNull View fragmentMaterialTopBg2,
      @NonNull LinearLayout fragmentMaterialTopSearchGroupView,
      @NonNull ViewPager2 fragmentMaterialViewpager, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivCloseAnchor, @NonNull RippleView ripAnchor,
      @NonNull RelativeLayout topHeadGroup, @NonNull ImageView wave) {
    this.rootView = rootView;
    this.ctAnchor = ctAnchor;
    this.fragmentIndexBtnDownloadMaterial = fragmentIndexBtnDownloadMaterial;
    this.fragmentIndexBtnPictureTakingOneGet = fragmentIndexBtnPictureTakingOneGet;
    this.fragmentIndexBtnVideoAnalysic = fragmentIndexBtnVideoAnalysic;
    this.fragmentIndexBtnWenantiqv = fragmentIndexBtnWenantiqv;
    this.fragmentIndexNaviAijiantongkuan = fragmentIndexNaviAijiantongkuan;
    this.fragmentIndexNaviLink = fragmentIndexNaviLink;
    this.fragmentIndexNaviYijianchengpian = fragmentIndexNaviYijianchengpian;
    this.fragmentIndexSearchView = fragmentIndexSearchView;
    this.fragmentIndexTopZe = fragmentIndexTopZe;
    this.fragmentMaterialScrollview = fragmentMaterialScrollview;
    this.fragmentMaterialTablayout = fragmentMaterialTablayout;
    this.fragmentMaterialTopBanner = fragmentMaterialTopBanner;
    this.fragmentMaterialTopBg2 = fragmentMaterialTopBg2;
    this.fragmentMaterialTopSearchGroupView = fragmentMaterialTopSearchGroupView;
    this.fragmentMaterialViewpager = fragmentMaterialViewpager;
    this.ivAnchor = ivAnchor;
    this.ivCloseAnchor = ivCloseAnchor;
    this.ripAnchor = ripAnchor;
    this.topHeadGroup = topHeadGroup;
    this.wave = wave;
  }

  /**
   * Returns the same stored root on every call, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not resolved against
   * any parent, and nothing is attached.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. LayoutInflater
    // returns the parent when it attaches itself, but bind must receive the layout's own root. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break the error below names the view that
    // failed.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw at the end. The block is
    // left normally only through the return, once every view has been found.
    missingId: {
      id = R.id.ct_anchor;
      // findChildViewById searches the views under rootView. Lookups run in this fixed order, so
      // only the first missing id is reported: if both ct_anchor and wave are absent, the error
      // names ct_anchor.
      ConstraintLayout ctAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ctAnchor == null) {
        break missingId;
      }

      id = R.id.fragment_index_btn_download_material;
      LinearLayout fragmentIndexBtnDownloadMaterial = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexBtnDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.fragment_index_btn_picture_taking_one_get;
      LinearLayout fragmentIndexBtnPictureTakingOneGet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexBtnPictureTakingOneGet == null) {
        break missingId;
      }

      id = R.id.fragment_index_btn_video_analysic;
      LinearLayout fragmentIndexBtnVideoAnalysic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexBtnVideoAnalysic == null) {
        break missingId;
      }

      id = R.id.fragment_index_btn_wenantiqv;
      LinearLayout fragmentIndexBtnWenantiqv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexBtnWenantiqv == null) {
        break missingId;
      }

      id = R.id.fragment_index_navi_aijiantongkuan;
      LinearLayout fragmentIndexNaviAijiantongkuan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexNaviAijiantongkuan == null) {
        break missingId;
      }

      id = R.id.fragment_index_navi_link;
      LinearLayout fragmentIndexNaviLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexNaviLink == null) {
        break missingId;
      }

      id = R.id.fragment_index_navi_yijianchengpian;
      LinearLayout fragmentIndexNaviYijianchengpian = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexNaviYijianchengpian == null) {
        break missingId;
      }

      id = R.id.fragment_index_search_view;
      RLinearLayout fragmentIndexSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_index_top_ze;
      View fragmentIndexTopZe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIndexTopZe == null) {
        break missingId;
      }

      id = R.id.fragment_material_scrollview;
      NestedScrollLayout2 fragmentMaterialScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_material_tablayout;
      MaterialFragmentTablayoutView fragmentMaterialTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialTablayout == null) {
        break missingId;
      }

      id = R.id.fragment_material_top_banner;
      Banner fragmentMaterialTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialTopBanner == null) {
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

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_close_anchor;
      ImageView ivCloseAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnchor == null) {
        break missingId;
      }

      id = R.id.rip_anchor;
      RippleView ripAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ripAnchor == null) {
        break missingId;
      }

      id = R.id.top_head_group;
      RelativeLayout topHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (topHeadGroup == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Every local here has already been checked for null. Only the cast of rootView can still
      // fail.
      return new FragmentIndexBinding((RelativeLayout) rootView, ctAnchor,
          fragmentIndexBtnDownloadMaterial, fragmentIndexBtnPictureTakingOneGet,
          fragmentIndexBtnVideoAnalysic, fragmentIndexBtnWenantiqv,
          fragmentIndexNaviAijiantongkuan, fragmentIndexNaviLink,
          fragmentIndexNaviYijianchengpian, fragmentIndexSearchView, fragmentIndexTopZe,
          fragmentMaterialScrollview, fragmentMaterialTablayout, fragmentMaterialTopBanner,
          fragmentMaterialTopBg2, fragmentMaterialTopSearchGroupView, fragmentMaterialViewpager,
          ivAnchor, ivCloseAnchor, ripAnchor, topHeadGroup, wave);
    }
    // getResourceName turns the integer id into its full name, package:id/entry form such as one
    // ending in id/wave, so the message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the layout/binding mismatch as an unchecked exception to whoever called bind or
    // inflate. Nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
