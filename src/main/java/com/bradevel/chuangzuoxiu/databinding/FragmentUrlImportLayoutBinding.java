/*
 * Holds one typed field for each view with an id in the fragment_url_import_layout tree, so
 * callers reach the URL edit text, the button rows and the recycler view without their own
 * lookups. inflate builds the tree and calls bind. bind casts the root, then looks up thirteen
 * views in the order of the assignments below. It either builds the holder with all of them or
 * throws, naming the first id it could not find. The holder stores only these references and keeps
 * no other state.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class FragmentUrlImportLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind also stores the same object in baseView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Marked nullable, yet bind, the only caller of the private constructor, always passes the cast
   * root here, so it is never null and is the same object as getRoot().
   */
  @Nullable
  public final ConstraintLayout baseView;

  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final LinearLayout bottomEditLinear;

  @NonNull
  public final LinearLayout bottomEditLinearChild;

  @NonNull
  public final RLinearLayout btnDaoru;

  @NonNull
  public final TextView btnEditBtnClear;

  @NonNull
  public final REditText editUrl;

  @NonNull
  public final RLinearLayout fragmentUrlImprotCopyBtn;

  @NonNull
  public final RLinearLayout fragmentUrlImprotStartResolveBtn;

  @NonNull
  public final ImageView fragmentUrlImprotUrlCloseBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txHowGetClian;

  @NonNull
  public final TextView txHowGetClianTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view. The
   * arguments must stay in field order, because several share the type LinearLayout or TextView
   * and a swap would still compile.
   */
  private FragmentUrlImportLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout baseView, @NonNull LinearLayout bottomBtnLinear,
      @NonNull LinearLayout bottomEditLinear, @NonNull LinearLayout bottomEditLinearChild,
      @NonNull RLinearLayout btnDaoru, @NonNull TextView btnEditBtnClear,
      @NonNull REditText editUrl, @NonNull RLinearLayout fragmentUrlImprotCopyBtn,
      @NonNull RLinearLayout fragmentUrlImprotStartResolveBtn,
      @NonNull ImageView fragmentUrlImprotUrlCloseBtn, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topLinear, @NonNull TextView txHowGetClian,
      @NonNull TextView txHowGetClianTitle) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.bottomBtnLinear = bottomBtnLinear;
    this.bottomEditLinear = bottomEditLinear;
    this.bottomEditLinearChild = bottomEditLinearChild;
    this.btnDaoru = btnDaoru;
    this.btnEditBtnClear = btnEditBtnClear;
    this.editUrl = editUrl;
    this.fragmentUrlImprotCopyBtn = fragmentUrlImprotCopyBtn;
    this.fragmentUrlImprotStartResolveBtn = fragmentUrlImprotStartResolveBtn;
    this.fragmentUrlImprotUrlCloseBtn = fragmentUrlImprotUrlCloseBtn;
    this.recyclerView = recyclerView;
    this.topLinear = topLinear;
    this.txHowGetClian = txHowGetClian;
    this.txHowGetClianTitle = txHowGetClianTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false only so the root's layout params fit that
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_url_import_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By the time bind runs, the root may already be in parent, and it stays there if bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentUrlImportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    ConstraintLayout baseView = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists. id is declared outside the block so its
    // last value survives the break.
    int id;
    missingId: {
      id = R.id.bottom_btn_linear;
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.bottom_edit_linear;
      LinearLayout bottomEditLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditLinear == null) {
        break missingId;
      }

      id = R.id.bottom_edit_linear_child;
      LinearLayout bottomEditLinearChild = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditLinearChild == null) {
        break missingId;
      }

      id = R.id.btn_daoru;
      RLinearLayout btnDaoru = ViewBindings.findChildViewById(rootView, id);
      if (btnDaoru == null) {
        break missingId;
      }

      id = R.id.btn_edit_btn_clear;
      TextView btnEditBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBtnClear == null) {
        break missingId;
      }

      id = R.id.edit_url;
      REditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.fragment_url_improt_copy_btn;
      RLinearLayout fragmentUrlImprotCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUrlImprotCopyBtn == null) {
        break missingId;
      }

      id = R.id.fragment_url_improt_start_resolve_btn;
      RLinearLayout fragmentUrlImprotStartResolveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUrlImprotStartResolveBtn == null) {
        break missingId;
      }

      // The id has a double underscore where the field name has none, so searching the layout for
      // the field name will not find this id.
      id = R.id.fragment_url_improt__url_close_btn;
      ImageView fragmentUrlImprotUrlCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUrlImprotUrlCloseBtn == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so only a recycler_view inside this tree can match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_linear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.tx_how_get_clian;
      TextView txHowGetClian = ViewBindings.findChildViewById(rootView, id);
      if (txHowGetClian == null) {
        break missingId;
      }

      id = R.id.tx_how_get_clian_title;
      TextView txHowGetClianTitle = ViewBindings.findChildViewById(rootView, id);
      if (txHowGetClianTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast again here and is the
      // same object already held in baseView.
      return new FragmentUrlImportLayoutBinding((ConstraintLayout) rootView, baseView,
          bottomBtnLinear, bottomEditLinear, bottomEditLinearChild, btnDaoru, btnEditBtnClear,
          editUrl, fragmentUrlImprotCopyBtn, fragmentUrlImprotStartResolveBtn,
          fragmentUrlImprotUrlCloseBtn, recyclerView, topLinear, txHowGetClian, txHowGetClianTitle);
    }
    // If, say, edit_url is missing, the five lookups before it succeed, id is left at
    // R.id.edit_url, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
