/*
 * Declares typed fields for the 33 id-bearing views of the dialog_deepseek_content layout and the
 * static inflate and bind entry points, each of which passes R.layout.dialog_deepseek_content to
 * the ViewDataBinding runtime. A binding comes either from inflating the layout, optionally into a
 * parent, or from binding an existing root view. DialogDeepseekContentBindingImpl extends this
 * class and fills the fields once through the protected constructor. Since every field is final, a
 * binding always refers to the views of the tree it was built from, and a fresh inflation needs a
 * fresh binding.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.blur.ShapeBlurView;

public abstract class DialogDeepseekContentBinding extends ViewDataBinding {
  /**
   * First of five ProgressBar fields, with deepProgress, matchProgress, resultProgress and
   * soldProgress.
   */
  @NonNull
  public final ProgressBar analyzeProgress;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RTextView confirmTv;

  /**
   * An RConstraintLayout, whereas ctRoot is a plain ConstraintLayout; both sit inside the
   * RFrameLayout root that the Impl keeps privately.
   */
  @NonNull
  public final RConstraintLayout ctBorder;

  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final ProgressBar deepProgress;

  @NonNull
  public final RTextView deepVip;

  /**
   * An RTextView here, unlike the REditText named etLink in DialogCopyTitleSuccessBinding, so
   * calls that rely on the REditText type do not apply to it.
   */
  @NonNull
  public final RTextView etLink;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar matchProgress;

  /**
   * The only RecyclerView; nothing in this binding sets its adapter.
   */
  @NonNull
  public final RecyclerView rcySold;

  @NonNull
  public final ProgressBar resultProgress;

  /**
   * Uses the app's ShapeBlurView class from the ui.views.blur package.
   */
  @NonNull
  public final ShapeBlurView shapeBlurView;

  @NonNull
  public final ProgressBar soldProgress;

  @NonNull
  public final TextView tvAnalyze;

  /**
   * The four tvFinish fields are RTextView, while the four tvTip fields are plain TextView.
   */
  @NonNull
  public final RTextView tvFinishAnalyze;

  @NonNull
  public final RTextView tvFinishMatch;

  @NonNull
  public final RTextView tvFinishSold;

  @NonNull
  public final RTextView tvFinishThink;

  @NonNull
  public final TextView tvMatchDetail;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RTextView tvRestart;

  @NonNull
  public final RTextView tvRst;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvTipMatch;

  @NonNull
  public final TextView tvTipResult;

  @NonNull
  public final TextView tvTipSold;

  @NonNull
  public final TextView tvTipThink;

  @NonNull
  public final TextView tvTitleDeep;

  @NonNull
  public final TextView tvTitleRst;

  @NonNull
  public final TextView tvTitleSame;

  /**
   * Takes the 33 views in alphabetical field order; the Impl maps slots into it, e.g.
   * analyzeProgress receives bindings[9] and tvTitleSame bindings[2].
   */
  protected DialogDeepseekContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar analyzeProgress, ImageView closeIv, RTextView confirmTv,
      RConstraintLayout ctBorder, ConstraintLayout ctRoot, ProgressBar deepProgress,
      RTextView deepVip, RTextView etLink, ImageView ivProduct, ProgressBar matchProgress,
      RecyclerView rcySold, ProgressBar resultProgress, ShapeBlurView shapeBlurView,
      ProgressBar soldProgress, TextView tvAnalyze, RTextView tvFinishAnalyze,
      RTextView tvFinishMatch, RTextView tvFinishSold, RTextView tvFinishThink,
      TextView tvMatchDetail, TextView tvProductName, RTextView tvRestart, RTextView tvRst,
      TextView tvSub, TextView tvSub2, TextView tvSub3, TextView tvTipMatch, TextView tvTipResult,
      TextView tvTipSold, TextView tvTipThink, TextView tvTitleDeep, TextView tvTitleRst,
      TextView tvTitleSame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeProgress = analyzeProgress;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.ctBorder = ctBorder;
    this.ctRoot = ctRoot;
    this.deepProgress = deepProgress;
    this.deepVip = deepVip;
    this.etLink = etLink;
    this.ivProduct = ivProduct;
    this.matchProgress = matchProgress;
    this.rcySold = rcySold;
    this.resultProgress = resultProgress;
    this.shapeBlurView = shapeBlurView;
    this.soldProgress = soldProgress;
    this.tvAnalyze = tvAnalyze;
    this.tvFinishAnalyze = tvFinishAnalyze;
    this.tvFinishMatch = tvFinishMatch;
    this.tvFinishSold = tvFinishSold;
    this.tvFinishThink = tvFinishThink;
    this.tvMatchDetail = tvMatchDetail;
    this.tvProductName = tvProductName;
    this.tvRestart = tvRestart;
    this.tvRst = tvRst;
    this.tvSub = tvSub;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvTipMatch = tvTipMatch;
    this.tvTipResult = tvTipResult;
    this.tvTipSold = tvTipSold;
    this.tvTipThink = tvTipThink;
    this.tvTitleDeep = tvTitleDeep;
    this.tvTitleRst = tvTitleRst;
    this.tvTitleSame = tvTitleSame;
  }

  @NonNull
  public static DialogDeepseekContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeepseekContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeepseekContentBinding>inflateInternal(inflater, R.layout.dialog_deepseek_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeepseekContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeepseekContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root that the caller places itself.
    return ViewDataBinding.<DialogDeepseekContentBinding>inflateInternal(inflater, R.layout.dialog_deepseek_content, null, false, component);
  }

  public static DialogDeepseekContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeepseekContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_deepseek_content layout for the cast to hold.
    return (DialogDeepseekContentBinding)bind(component, view, R.layout.dialog_deepseek_content);
  }
}
