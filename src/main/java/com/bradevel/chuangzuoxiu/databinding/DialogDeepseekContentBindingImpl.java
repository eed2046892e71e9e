/*
 * Concrete binding for dialog_deepseek_content: the public constructor has mapBindings walk the
 * inflated tree once, filling a 34-slot array with the RFrameLayout root and the 33 views listed
 * in sViewsWithIds, and the private constructor passes those views to the parent in its parameter
 * order. This binding declares no variables or observables, so the rebind cycle is bookkeeping
 * only: invalidateAll sets one dirty bit and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, all inside synchronized(this).
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

public class DialogDeepseekContentBindingImpl extends DialogDeepseekContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registration order gives slots 1 to 33; slot 0 is the root, hence the 34-slot array below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ct_root, 1);
        sViewsWithIds.put(R.id.tv_title_same, 2);
        sViewsWithIds.put(R.id.tv_sub, 3);
        sViewsWithIds.put(R.id.tv_sub2, 4);
        sViewsWithIds.put(R.id.tv_sub3, 5);
        sViewsWithIds.put(R.id.tv_title_deep, 6);
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.ct_border, 8);
        sViewsWithIds.put(R.id.analyze_progress, 9);
        sViewsWithIds.put(R.id.tv_analyze, 10);
        sViewsWithIds.put(R.id.iv_product, 11);
        sViewsWithIds.put(R.id.tv_product_name, 12);
        sViewsWithIds.put(R.id.tv_finish_analyze, 13);
        sViewsWithIds.put(R.id.sold_progress, 14);
        sViewsWithIds.put(R.id.tv_tip_sold, 15);
        sViewsWithIds.put(R.id.rcy_sold, 16);
        sViewsWithIds.put(R.id.tv_finish_sold, 17);
        sViewsWithIds.put(R.id.match_progress, 18);
        sViewsWithIds.put(R.id.tv_tip_match, 19);
        sViewsWithIds.put(R.id.tv_match_detail, 20);
        sViewsWithIds.put(R.id.tv_finish_match, 21);
        sViewsWithIds.put(R.id.deep_progress, 22);
        sViewsWithIds.put(R.id.tv_tip_think, 23);
        sViewsWithIds.put(R.id.tv_finish_think, 24);
        sViewsWithIds.put(R.id.et_link, 25);
        sViewsWithIds.put(R.id.result_progress, 26);
        sViewsWithIds.put(R.id.tv_tip_result, 27);
        sViewsWithIds.put(R.id.tv_title_rst, 28);
        sViewsWithIds.put(R.id.tv_rst, 29);
        sViewsWithIds.put(R.id.shape_blurView, 30);
        sViewsWithIds.put(R.id.tv_restart, 31);
        sViewsWithIds.put(R.id.confirm_tv, 32);
        sViewsWithIds.put(R.id.deep_vip, 33);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RFrameLayout boundRoot;

    public DialogDeepseekContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one tree walk; an id not found leaves its slot null, and
        // that null is passed on to the parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogDeepseekContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 9 (analyze_progress) is
        // first, slot 32 (confirm_tv) third and slot 2 (tv_title_same) last; swapping two casts of
        // different types throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[32]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[33]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[26]
            , (com.bradevel.chuangzuoxiu.ui.views.blur.ShapeBlurView) bindings[30]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[31]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            );
        // The root slot must hold an RFrameLayout; any other root type fails this cast.
        this.boundRoot = (com.ruffian.library.widget.RFrameLayout) bindings[0];
        // Clears the tag the root carried from the layout, before setRootTag below records this
        // binding on the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single bit marks the binding dirty; 0x1L replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so nothing is stored and any id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
