/*
 * Concrete binding for dialog_copy_title_success: the public constructor calls mapBindings with an
 * eleven-slot array, one slot for the FrameLayout root and ten for the views listed in
 * sViewsWithIds, then the private constructor casts each slot to its parameter type. The binding
 * declares no variables or observables, so invalidateAll, hasPendingBindings and executeBindings
 * share only mDirtyFlags, guarded by synchronized(this), and a rebind just clears it.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

public class DialogCopyTitleSuccessBindingImpl extends DialogCopyTitleSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ct_root takes slot 1 and progressBar slot 10; an id missing from the tree leaves its
        // slot null.
        sViewsWithIds.put(R.id.ct_root, 1);
        sViewsWithIds.put(R.id.tv_title_same, 2);
        sViewsWithIds.put(R.id.tv_sub, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.et_link, 5);
        sViewsWithIds.put(R.id.activity_btn_paste, 6);
        sViewsWithIds.put(R.id.activity_btn_get, 7);
        sViewsWithIds.put(R.id.cancel_tv, 8);
        sViewsWithIds.put(R.id.confirm_tv, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundRoot;

    public DialogCopyTitleSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCopyTitleSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order: the first view argument is slot 7 (activity_btn_get), the
        // fourth is slot 4 (close_iv) as an ImageView, and a type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.REditText) bindings[5]
            , (com.bradevel.chuangzuoxiu.ui.views.SweepGradientCircleProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, so the layout's root must be a FrameLayout for this cast to succeed.
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending at construction, so hasPendingBindings starts out true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
