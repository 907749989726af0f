/*
 * Concrete binding for favourite_voices that locates its views once and then performs no view
 * updates. mapBindings fills a 15-entry array from the root, guided by the static table of ids to
 * slots, and the constructor forwards those entries to the parent class. The only state afterwards
 * is a dirty flag. invalidateAll sets it, and executeBindings clears it. There are no variables or
 * observed fields, so rebinding leaves every view as it was.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public class FavouriteVoicesBindingImpl extends FavouriteVoicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the bindings array. Index 0 is absent because it is taken by
     * the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_no_audio_voice, 2);
        sViewsWithIds.put(R.id.playerCardLayout, 3);
        sViewsWithIds.put(R.id.playercontainer, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.totalTime, 6);
        sViewsWithIds.put(R.id.runTime, 7);
        sViewsWithIds.put(R.id.songName, 8);
        sViewsWithIds.put(R.id.realseekBar, 9);
        sViewsWithIds.put(R.id.playcontroller, 10);
        sViewsWithIds.put(R.id.previousButton, 11);
        sViewsWithIds.put(R.id.playButton, 12);
        sViewsWithIds.put(R.id.pauseButton, 13);
        sViewsWithIds.put(R.id.nextButton, 14);
    }
    /**
     * Nonzero while a rebind is pending. invalidateAll sets only 0x1.
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FavouriteVoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FavouriteVoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table, not the argument list. For example, playButton is bindings[12]
        // because R.id.playButton maps to 12, and recyclerView is bindings[1]. The 0 before them
        // is the observable-field count.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Marks every bit dirty. invalidateAll then sets the value to 0x1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the lock is not held while rebinding is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, but nothing is kept and no view is touched.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all that happens. No view is written.
            mDirtyFlags = 0;
        }
    }
}
