/*
 * Holds fixed references to the views of the activity_avatar layout and provides static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and uses the default
 * binding component when the caller passes none. A concrete subclass finds the views and passes
 * them to the protected constructor, which stores each one once in a final field, so the
 * references never change for the life of the binding.
 */
package com.fentavan.starter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;

public abstract class ActivityAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AdView adViewTopMaleAvatar;

    @NonNull
    public final RecyclerView avatarRecyclerview;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout maleAvatarLlTopAd;

    @NonNull
    public final TabLayout partsTabLayout;

    @NonNull
    public final RelativeLayout rlAvatarAcitivity;

    @NonNull
    public final View seperatorTabLayout;

    @NonNull
    public final View upperLine;

    @NonNull
    public final View upperLine1;

    /**
     * Each parameter is copied into the field of the same name. A subclass must pass the views in
     * exactly this order, because neighbouring parameters share a type (two ImageViews, two
     * LinearLayouts, three plain Views), so a misordered call would compile and silently swap
     * views. localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityAvatarBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AdView adViewTopMaleAvatar
        , RecyclerView avatarRecyclerview
        , Guideline guideline2
        , ImageView imageView
        , ImageView ivSticker
        , LinearLayout llColor
        , LinearLayout maleAvatarLlTopAd
        , TabLayout partsTabLayout
        , RelativeLayout rlAvatarAcitivity
        , View seperatorTabLayout
        , View upperLine
        , View upperLine1
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adViewTopMaleAvatar = adViewTopMaleAvatar;
        this.avatarRecyclerview = avatarRecyclerview;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.ivSticker = ivSticker;
        this.llColor = llColor;
        this.maleAvatarLlTopAd = maleAvatarLlTopAd;
        this.partsTabLayout = partsTabLayout;
        this.rlAvatarAcitivity = rlAvatarAcitivity;
        this.seperatorTabLayout = seperatorTabLayout;
        this.upperLine = upperLine;
        this.upperLine1 = upperLine1;
    }
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the library's generic result. When attachToRoot is true, the inflated
        // tree is added to root. When it is false, root only supplies layout parameters.
        return (ActivityAvatarBinding) DataBindingUtil.<ActivityAvatarBinding>inflate(inflater, R.layout.activity_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and has no parent-derived layout
        // parameters. The caller must attach it, for example through setContentView.
        return (ActivityAvatarBinding) DataBindingUtil.<ActivityAvatarBinding>inflate(inflater, R.layout.activity_avatar, null, false, bindingComponent);
    }
    public static ActivityAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_avatar, because the layout id decides which concrete
        // binding the library builds around it.
        return (ActivityAvatarBinding)bind(bindingComponent, view, R.layout.activity_avatar);
    }
}
