/*
 * Builds the binding for its layout. mapBindings fills seven slots, with the LinearLayout root at
 * 0 and the six id-mapped views at 1 to 6. The private constructor passes the six views on to the
 * superclass and keeps the root in mboundView0. Nothing is bound by expression, so rebinding only
 * zeroes a dirty mask under this object's lock.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public class ShimmerNativeBannerBindingImpl extends ShimmerNativeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adBody, 1);
        sViewsWithIds.put(R.id.adHeadline, 2);
        sViewsWithIds.put(R.id.adLabel, 3);
        sViewsWithIds.put(R.id.iconCard, 4);
        sViewsWithIds.put(R.id.mediaCard, 5);
        // The highest slot, 6, sets the array size of 7 passed below.
        sViewsWithIds.put(R.id.tvActionBtnTitle, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShimmerNativeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShimmerNativeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adBody, adHeadline, adLabel and tvActionBtnTitle are cast only to View, so the layout
        // may use any view type for them; iconCard and mediaCard must be CardViews.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 1, so a rebind is pending right after construction.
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
    /**
     * Any nonzero value means a rebind is pending; executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
