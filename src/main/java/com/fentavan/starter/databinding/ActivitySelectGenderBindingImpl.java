/*
 * Concrete binding for activity_select_gender. It maps the tagged views into an array once, hands
 * them to the parent constructor and uses one lock-guarded flag word to tell whether a rebind is
 * pending. The constructor records itself on the root and schedules a pass. executeBindings only
 * clears the flag, because no values are written to the views.
 */
package com.fentavan.starter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;

public class ActivitySelectGenderBindingImpl extends ActivitySelectGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the eleven ids use slots 1 to 11 and mapBindings below is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.guideline3, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.iv_male, 5);
        sViewsWithIds.put(R.id.iv_female, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.select_gender_ad, 10);
        sViewsWithIds.put(R.id.adView_select_gender, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelectGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of the root fills the array in the slot order set by the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. For example, slot 11 (adView_select_gender)
        // comes first, and ivFemale from slot 6 precedes ivMale from slot 5. Each index must keep
        // matching sViewsWithIds for the casts to hold.
        super(bindingComponent, root, 0
            , (AdView) bindings[11]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every assignment, so the requested pass sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It starts as all ones, becomes 0x1 here and
                // becomes 0 once executeBindings runs.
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
        // Keeps no value; every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag in one locked step matches invalidateAll, so an
            // invalidation cannot be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
