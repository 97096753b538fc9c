/*
 * Concrete binding for activity_avatar. It locates the tagged views in one walk of the tree, hands
 * them to the parent constructor and tracks pending work in a single lock-guarded flag word.
 * Construction maps the views, records this binding on the root and schedules a first pass.
 * executeBindings then only clears the flag, because it writes nothing into the views.
 */
package com.fentavan.starter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for
        // the root, so the ids take 1 through 12 and the array size passed below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maleAvatar_ll_top_ad, 1);
        sViewsWithIds.put(R.id.adView_top_maleAvatar, 2);
        sViewsWithIds.put(R.id.rl_avatar_acitivity, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iv_sticker, 5);
        sViewsWithIds.put(R.id.upper_line, 6);
        sViewsWithIds.put(R.id.upper_line1, 7);
        sViewsWithIds.put(R.id.parts_tabLayout, 8);
        sViewsWithIds.put(R.id.avatar_recyclerview, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.llColor, 11);
        sViewsWithIds.put(R.id.seperator_tab_layout, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in slots that match the table
        // above. The private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must agree with sViewsWithIds. For example, slot 2 holds
        // adView_top_maleAvatar and becomes the first view argument. A mismatch would fail a cast
        // or wire the wrong view. No observable local fields are declared.
        super(bindingComponent, root, 0
            , (AdView) bindings[2]
            , (RecyclerView) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (View) bindings[12]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so later lookups
        // from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The value goes from all ones to 0x1 at construction, and
                // executeBindings drops it to 0.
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
        // Stores nothing and reports every id as accepted.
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
            // Reading and clearing under the same lock as invalidateAll means a concurrent
            // invalidation cannot slip in between the two steps. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
