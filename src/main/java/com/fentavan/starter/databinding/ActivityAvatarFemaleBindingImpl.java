/*
 * Concrete binding for activity_avatar_female. It collects the id-tagged views into an indexed
 * array, passes them to the parent constructor and keeps a single flag word, guarded by the
 * object's own lock, that says whether a rebind is pending. The constructor ends by marking the
 * binding dirty and requesting a pass. executeBindings only consumes that flag, since it writes
 * nothing into the views.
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

public class ActivityAvatarFemaleBindingImpl extends ActivityAvatarFemaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root ConstraintLayout, so the twelve ids take slots 1 to 12.
        // That is why mapBindings below is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.femaleAvatar_ll_top_ad, 1);
        sViewsWithIds.put(R.id.adView_top_femaleAvatar, 2);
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

    public ActivityAvatarFemaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the root fills the bindings array, and the private constructor then reads
        // views from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarFemaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds, not the argument order. For example, slot 1
        // (femaleAvatar_ll_top_ad) is passed third and slot 2 (adView_top_femaleAvatar) first.
        // Changing the table without matching these indexes breaks the casts.
        super(bindingComponent, root, 0
            , (AdView) bindings[2]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[1]
            , (Guideline) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (TabLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (View) bindings[12]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields exist, so the requested pass never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use. Trace: all ones at creation, 0x1 after this
                // call, 0 after executeBindings.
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
        // Accepts any id without keeping the value.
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
            // Swapping the flag to 0 under the lock pairs with the write in invalidateAll, so
            // hasPendingBindings turns false only once a pass has actually consumed the request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
