/*
 * Concrete binding for status_activity, with one included shimmer_native_banner layout and no
 * binding variables. Static tables tell mapBindings which slot of an eight-entry array each view
 * fills; the constructor casts those slots into the parent's fields and keeps the root and the
 * nested binding privately. Rebinding work is mostly forwarded: invalidation, pending checks,
 * lifecycle owner and executeBindings all pass through to the nested binding. A single dirty flag
 * word, guarded by synchronized(this), records whether a rebind is due.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public class StatusActivityBindingImpl extends StatusActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Eight slots: 0 root, 1 shimmer container, 2 nested binding, 3 to 7 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Within the view in slot 1, the include of shimmer_native_banner puts its binding in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_native_banner"},
            new int[] {2},
            new int[] {com.pellezo.wadelete.recover.R.layout.shimmer_native_banner});
        // Maps each view id to its slot, e.g. R.id.toolbar to 3, which becomes bindings[3] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.topAdLayout, 4);
        sViewsWithIds.put(R.id.nativeContainer, 5);
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.bannercontainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding mboundView1;

    public StatusActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StatusActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked. Slots are picked by the table,
        // e.g. shimmerViewContainer is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, leaving it free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding) bindings[2];
        // Registers the included binding as a child so rebinds and lifecycle reach it.
        setContainedBinding(this.mboundView1);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, enough since this layout
                // binds no variables.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued for this layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts too, so this reports true while only the included layout is
        // pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and any variableId reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change callback can target this binding, so none is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so an invalidation arriving
            // during the pass sets them again.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings within this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
