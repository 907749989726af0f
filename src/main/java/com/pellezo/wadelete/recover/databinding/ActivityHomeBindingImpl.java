/*
 * Fills ActivityHomeBinding's fields from the inflated activity_home tree and keeps the included
 * app bar binding in step with it. The layout has no variables or observed fields, so mDirtyFlags
 * only records that a rebind was asked for. invalidateAll sets it and cascades to appbarHome, and
 * hasPendingBindings checks both. executeBindings clears it and then runs the app bar's own
 * pending bindings.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the view in slot 0 includes app_bar_main, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // navView is found by its id rather than by a layout tag and is stored in slot 2.
        sViewsWithIds.put(R.id.navView, 2);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the root DrawerLayout, slot 1 the app bar
        // binding and slot 2 the navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellezo.wadelete.recover.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the tag that mapping used to find the root before setRootTag records this binding
        // on it.
        this.drawerLayout.setTag(null);
        // Registers appbarHome as a child binding so it is rebound along with this one.
        setContainedBinding(this.appbarHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades so the app bar's views are rebound on the same pass, not left stale.
        this.appbarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with work left still counts as pending for the whole layout.
        if (this.appbarHome.hasPendingBindings()) {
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
        // Passes the same owner to the included binding so both observe under one lifecycle.
        this.appbarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the child, so a rebind requested meanwhile sets the flag
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appbarHome);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 at once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
