/*
 * Concrete binding for dialog_check_caption: it maps the layout's views into an array in one pass
 * and hands them to the abstract parent. The layout declares no variables or observables, so the
 * only state is a dirty-flag word. invalidateAll sets that word and requests a rebind, and
 * executeBindings clears it without touching any view. hasPendingBindings reports whether a rebind
 * is still owed.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevel.chuangzuoxiu.R;

public class DialogCheckCaptionBindingImpl extends DialogCheckCaptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so for example
        // R.id.rcy_cap_style ends up in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips_tv, 1);
        sViewsWithIds.put(R.id.tv_submit_cap, 2);
        sViewsWithIds.put(R.id.rcy_cap_style, 3);
        sViewsWithIds.put(R.id.tips_tv_1, 4);
        sViewsWithIds.put(R.id.rcy_edit_cap, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCheckCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots: the root plus the
        // five views listed in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCheckCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices match sViewsWithIds: 3 is rcy_cap_style, 5 is rcy_edit_cap, 1 is tips_tv, 4
        // is tips_tv_1 and 2 is tv_submit_cap. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then records this binding on root so the same
        // view can later be bound back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisers run after the super constructor returns, so this assignment
                // overwrites the all-ones initial value with 0x1 when invalidateAll is called from
                // the constructor.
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
        // No variable is stored; success is reported for every id and nothing is marked dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
