/*
 * Binds the collection_actiivty views: it maps the inflated views into numbered slots, wires up
 * the included shimmer banner binding, and tracks whether a rebind is due. The constructor runs
 * mapBindings over eight slots, passes the views with ids to the parent's fields, and ends with
 * invalidateAll so that a first pass is scheduled. There are no variables of its own to bind, so
 * executeBindings only clears the dirty flag and runs the included binding.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellezo.wadelete.recover.R;

public class CollectionActiivtyBindingImpl extends CollectionActiivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the shimmer container that holds the include, 2 the
        // included shimmer_native_banner binding, and 3 to 7 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the containing view, and slot 2 is where mapBindings stores the
        // ShimmerNativeBannerBinding created for the include.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_native_banner"},
            new int[] {2},
            new int[] {R.layout.shimmer_native_banner});
        // Maps each view id to its slot. For example, R.id.viewpager lands in bindings[6], which
        // the constructor casts to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.topAdLayout, 4);
        sViewsWithIds.put(R.id.nativeContainer, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.tabs, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding mboundView1;

    public CollectionActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollectionActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on the mapped views. setRootTag then marks the root so this binding
        // can be found again from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding) bindings[2];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it marks the whole layout as dirty. The included binding
                // is invalidated as well, so both rebind in the same pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, so callers see the combined
        // state.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so an invalidation that
            // arrives during the pass sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
