/*
 * Fills DirectChatActivityBinding from a single mapBindings pass and drives rebinding for the one
 * included layout. The static tables tell mapBindings where each view lands in a 13-slot array.
 * Index 0 is the root, 1 the shimmer container, 2 the included shimmer_native_banner binding, and
 * 3 to 12 the views that carry ids. The layout declares no variables, so a rebind only clears the
 * dirty flag and passes execution to the included binding.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public class DirectChatActivityBindingImpl extends DirectChatActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an include whose binding is placed in slot 2, built from the
        // shimmer_native_banner layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_native_banner"},
            new int[] {2},
            new int[] {R.layout.shimmer_native_banner});
        // Maps view ids to array indices. For example, R.id.bannercontainer maps to 12, and
        // bindings[12] becomes the first view argument, bannercontainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.topAdLayout, 4);
        sViewsWithIds.put(R.id.nativebanner, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tvcountrycode, 8);
        sViewsWithIds.put(R.id.etnumber, 9);
        sViewsWithIds.put(R.id.etmessage, 10);
        sViewsWithIds.put(R.id.opendirectChat, 11);
        sViewsWithIds.put(R.id.bannercontainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding mboundView1;

    public DirectChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DirectChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root and slot 1 have no entry in the id table, so once mapped their tags are cleared
        // here and two lines below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBinding) bindings[2];
        // Registering the child makes it a contained binding of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each forward to it as well.
        setContainedBinding(this.mboundView1);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variable ids, so nothing is stored and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child executes, so an invalidation made
            // during execution sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
