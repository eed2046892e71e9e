/*
 * Wires thirteen views of the showcase row, found by id in the inflated tree, into the base class
 * fields. mapBindings fills a fourteen-slot array whose slot numbers come from the static map. The
 * private constructor then picks slots in the base constructor's alphabetical order, so checkBtn
 * comes from slot 3 and ivHead from slot 1. After tagging the root it sets the dirty bit and
 * schedules the first rebind.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

/**
 * This layout declares no variables or observed fields, so a rebind only clears the dirty flags.
 */
public class ItemShowcaseBindingImpl extends ItemShowcaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.check_btn, 3);
        sViewsWithIds.put(R.id.iv_goods, 4);
        sViewsWithIds.put(R.id.tv_good_name, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.current_commission_tv, 7);
        sViewsWithIds.put(R.id.system_commission_layout, 8);
        sViewsWithIds.put(R.id.system_commission_tv, 9);
        sViewsWithIds.put(R.id.more_earn_logo_iv, 10);
        sViewsWithIds.put(R.id.more_earn_title_tv, 11);
        sViewsWithIds.put(R.id.more_earn_value_tv, 12);
        sViewsWithIds.put(R.id.up_commission_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fourteen slots: the root at 0 and thirteen ids at 1 to 13, so the size is the largest slot
     * plus one.
     */
    public ItemShowcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view at that slot, e.g. slot 8 is the LinearLayout
     * system_commission_layout; a slot of a differently typed view throws ClassCastException,
     * while one of the same type silently swaps fields.
     */
    private ItemShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor (fields by name), each taken from its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The row root is a LinearLayout, held apart from the named fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the row view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0 is used; it is set under the lock and the rebind is requested outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
