/*
 * Builds the premium_activity binding from an inflated view tree by assigning each view with an ID
 * to a numbered slot. It then passes the slots, cast, to the parent constructor in field order.
 * The rebind cycle is minimal: there are no variables, observable fields or expressions. As a
 * result, invalidateAll only raises a flag, and executeBindings only clears it. mDirtyFlags is the
 * single piece of mutable state; every read or write of it, except its initial value, is
 * synchronized on this binding.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

public class PremiumActivityBindingImpl extends PremiumActivityBinding {

    /**
     * Null because the layout includes no other layouts, so no slots are reserved for included
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array filled by mapBindings. Slot
        // 0 is reserved for the root, so the IDs take slots 1 to 45.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, hPremiumCL is stored in slot 1 and later becomes the hPremiumCL field
        // through the cast of bindings[1] in the constructor.
        sViewsWithIds.put(R.id.hPremiumCL, 1);
        sViewsWithIds.put(R.id.hGradientIv, 2);
        sViewsWithIds.put(R.id.hCloseIv, 3);
        sViewsWithIds.put(R.id.hPremiumheader, 4);
        sViewsWithIds.put(R.id.hRemainingTimeTv, 5);
        sViewsWithIds.put(R.id.hCounterLL, 6);
        sViewsWithIds.put(R.id.hDaysTv, 7);
        sViewsWithIds.put(R.id.hDaysDetailTv, 8);
        sViewsWithIds.put(R.id.hHoursTv, 9);
        sViewsWithIds.put(R.id.hHoursDetailsTv, 10);
        sViewsWithIds.put(R.id.hMinutesTv, 11);
        sViewsWithIds.put(R.id.hMinutesDetailsTv, 12);
        sViewsWithIds.put(R.id.hSecondsTv, 13);
        sViewsWithIds.put(R.id.hSecondsDetailsTv, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.hAcknowledDetailTv, 16);
        sViewsWithIds.put(R.id.hAutoRenewDetailsTv, 17);
        sViewsWithIds.put(R.id.hPurchaseDateDetailsTv, 18);
        sViewsWithIds.put(R.id.cardsub, 19);
        sViewsWithIds.put(R.id.hSubscriptionTypeDetailsTv, 20);
        sViewsWithIds.put(R.id.hAcknowledgeCv, 21);
        sViewsWithIds.put(R.id.txttitle, 22);
        sViewsWithIds.put(R.id.txtinfo, 23);
        sViewsWithIds.put(R.id.hConfirmB, 24);
        sViewsWithIds.put(R.id.hNonPremiumCL, 25);
        sViewsWithIds.put(R.id.imageviewmain, 26);
        sViewsWithIds.put(R.id.ivBack, 27);
        sViewsWithIds.put(R.id.crownicon, 28);
        sViewsWithIds.put(R.id.heading, 29);
        sViewsWithIds.put(R.id.loadingline, 30);
        sViewsWithIds.put(R.id.noads, 31);
        sViewsWithIds.put(R.id.recovermessages, 32);
        sViewsWithIds.put(R.id.restoremedia, 33);
        sViewsWithIds.put(R.id.packagesheading, 34);
        sViewsWithIds.put(R.id.linear, 35);
        sViewsWithIds.put(R.id.rgSubscription, 36);
        sViewsWithIds.put(R.id.rbOnemonth, 37);
        sViewsWithIds.put(R.id.rbSixMonth, 38);
        sViewsWithIds.put(R.id.rbOneYear, 39);
        sViewsWithIds.put(R.id.subscriptions, 40);
        sViewsWithIds.put(R.id.submit, 41);
        sViewsWithIds.put(R.id.btnFree, 42);
        sViewsWithIds.put(R.id.exitDialog, 43);
        sViewsWithIds.put(R.id.btn_positive, 44);
        sViewsWithIds.put(R.id.btn_negative, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PremiumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 46 is the array size: the root in slot 0 plus 45 ID slots. It must be at least
        // one more than the highest slot number in sViewsWithIds, or mapBindings would write past
        // the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private PremiumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange below that never reports a change.
        // Each cast picks the slot registered for that field's ID; for example, btnFree was mapped
        // to 42, so bindings[42] comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the layout's root view, cast to ConstraintLayout; it is kept privately rather
        // than exposed as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation, now that mapBindings has located the
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view finds this
        // instance rather than mapping the views again.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables needing their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so a
        // concurrent write is never observed half done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to views. The flag starts as all ones before invalidateAll replaces
        // it with 1, and clearing it here is what lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
