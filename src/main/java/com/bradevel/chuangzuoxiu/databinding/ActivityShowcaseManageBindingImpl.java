/*
 * Implements the showcase management binding. It maps the inflated tree into twenty-two slots,
 * stores typed references, and wires four views to click callbacks that forward to whatever
 * ClickProxy is current. State lives in mDirtyFlags, guarded by synchronized(this). Setters and
 * field-change notices set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits under the lock before touching views. The included high-commission
 * binding is treated as a child: invalidation, pending checks, the lifecycle owner and execution
 * are each passed down to it. A click goes from the view to an OnClickListener with a source id,
 * then to _internalCallbackOnClick, then to a ClickProxy method.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.generated.callback.OnClickListener;

public class ActivityShowcaseManageBindingImpl extends ActivityShowcaseManageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit 0: included layout, bit 1: clickProxy, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_all_showcase_is_high_commission"},
            new int[] {5},
            new int[] {com.bradevel.chuangzuoxiu.R.layout.layout_all_showcase_is_high_commission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.mtoolbar, 6);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.mtoolbar_title, 7);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.search_layout, 8);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.activity_search_result_edit, 9);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.remove_search_key_iv, 10);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.ll_tab_title, 11);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.dsltablayout, 12);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.avatar_iv, 13);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.tv_add_account, 14);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.smart_refresh_layout, 15);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.recycler_view, 16);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.operate_layout, 17);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.more_earn_tv, 18);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.ll_add_account, 19);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.tv_add_account_2, 20);
        sViewsWithIds.put(com.bradevel.chuangzuoxiu.R.id.tv_data_tip, 21);
    }

    public ActivityShowcaseManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-element array indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShowcaseManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observable local fields; that field, numbered 0, is the
        // included binding, matching case 0 in onFieldChange. Array slots are cast to the parent's
        // field types, e.g. slot 9 to the search EditText and slot 5 to the included binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (com.bradevel.chuangzuoxiu.databinding.LayoutAllShowcaseIsHighCommissionBinding) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the included binding as a child so its changes and lifecycle reach this
        // binding. It must run after super has stored the field.
        setContainedBinding(this.allIsHighCommissionLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that they are held by
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneKeyIncreaseCommissionTv.setTag(null);
        this.selectAllTv.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil.getBinding on the same root
        // returns it.
        setRootTag(root);
        mCallback4 = new com.bradevel.chuangzuoxiu.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.bradevel.chuangzuoxiu.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bradevel.chuangzuoxiu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.bradevel.chuangzuoxiu.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own forces the full path in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind reaches both trees.
        allIsHighCommissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included one has unflushed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allIsHighCommissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the cast throws ClassCastException for a value of
        // another type. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setClickProxy((com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity.ClickProxy ClickProxy) {
        // Stored before the dirty bit and the notification, so observers and the next
        // executeBindings see the new proxy. Listeners already attached read mClickProxy at click
        // time, so a new proxy takes effect on the next click without reattaching them.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        allIsHighCommissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the single field counted in the 1 passed
                // to super.
                return onChangeAllIsHighCommissionLayout((com.bradevel.chuangzuoxiu.databinding.LayoutAllShowcaseIsHighCommissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllIsHighCommissionLayout(com.bradevel.chuangzuoxiu.databinding.LayoutAllShowcaseIsHighCommissionBinding AllIsHighCommissionLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells ViewDataBinding a rebind is
        // needed. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity.ClickProxy clickProxy = mClickProxy;
        // Listeners are set only on a full rebind. Bits 0x1 or 0x2 alone attach nothing, since the
        // callbacks already read the proxy when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.oneKeyIncreaseCommissionTv.setOnClickListener(mCallback4);
            this.selectAllTv.setOnClickListener(mCallback2);
        }
        // Runs regardless of the flags, so pending work in the included binding is flushed on
        // every pass.
        executeBindingsOn(allIsHighCommissionLayout);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickProxyJavaLangObjectNull = false;
        // Read once into a local, so the null check and the call use the same proxy even if
        // setClickProxy runs in between.
        com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity.ClickProxy clickProxy = mClickProxy;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no proxy set, every click is dropped without effect.
        if (clickProxyJavaLangObjectNull) {
            // Source ids match the wiring in executeBindings: 1 is mboundView1 to selectAccount, 2
            // is selectAllTv to selectAll, 3 is mboundView3 to delete, and 4 is
            // oneKeyIncreaseCommissionTv to oneKeyIncreaseCommission. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    clickProxy.selectAccount();
                    break;
                }
                case 2: {
                    clickProxy.selectAll();
                    break;
                }
                case 3: {
                    clickProxy.delete();
                    break;
                }
                case 4: {
                    clickProxy.oneKeyIncreaseCommission();
                    break;
                }
            }
        }
    }
}
