/*
 * Concrete binding for screenshots_activity that walks the inflated tree once, in the public
 * constructor, and hands the found views to the parent class's fields. The layout has no variables
 * or observed fields. Its only binding work is forwarding invalidation, pending-binding checks,
 * the lifecycle owner and executeBindings to the nested ShimmerNativeBannerBinding for the
 * included shimmer_native_banner layout. mDirtyFlags, guarded by synchronizing on this, records
 * whether a rebind is due.
 */
package com.pellezo.wadelete.recover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ScreenshotsActivityBindingImpl extends ScreenshotsActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the shimmer container, 2 the included banner, and 3 to 8
        // the views in sViewsWithIds. These indexes must match the ones read in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the view at slot 1 is bound as a nested binding and stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_native_banner"},
            new int[] {2},
            new int[] {com.pellezo.wadelete.recover.R.layout.shimmer_native_banner});
        // Maps layout IDs to array slots so mapBindings can place each view. For example, toolbar
        // lands at slot 3 and bannerContainer at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellezo.wadelete.recover.R.id.toolbar, 3);
        sViewsWithIds.put(com.pellezo.wadelete.recover.R.id.topAdLayout, 4);
        sViewsWithIds.put(com.pellezo.wadelete.recover.R.id.nativeContainer, 5);
        sViewsWithIds.put(com.pellezo.wadelete.recover.R.id.rv_screenshots, 6);
        sViewsWithIds.put(com.pellezo.wadelete.recover.R.id.tvNotFound, 7);
        sViewsWithIds.put(com.pellezo.wadelete.recover.R.id.bannerContainer, 8);
    }
    private final ConstraintLayout rootLayout;
    private final ShimmerNativeBannerBinding shimmerNativeBanner;

    public ScreenshotsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array from the view tree; the private constructor then
        // reads fixed slots out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScreenshotsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bannerContainer comes
        // from slot 8 while toolbar comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.shimmerNativeBanner = (com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding) bindings[2];
        // Registers the nested binding with the parent class so the two are handled together.
        setContainedBinding(this.shimmerNativeBanner);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so both rebind on the next pass.
        shimmerNativeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the nested banner has bindings
        // outstanding.
        if (shimmerNativeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner so both follow one lifecycle.
        shimmerNativeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested binding runs, so a rebind
            // requested meanwhile sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // The nested banner is the only part with bindings to execute.
        executeBindingsOn(shimmerNativeBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
