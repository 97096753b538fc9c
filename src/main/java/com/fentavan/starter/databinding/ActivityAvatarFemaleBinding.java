/*
 * Gives typed, final access to the views of the activity_avatar_female layout and static ways to
 * obtain such a binding, either by inflating the layout or by wrapping an existing view. Each
 * overload adds the default DataBindingComponent where none is passed. Each overload then reaches
 * DataBindingUtil.inflate or ViewDataBinding.bind with the activity_avatar_female layout id, so
 * every path yields the same kind of object. The view references arrive once through the protected
 * constructor from a concrete subclass and are never reassigned.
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

public abstract class ActivityAvatarFemaleBinding extends ViewDataBinding {

    @NonNull
    public final AdView adViewTopFemaleAvatar;

    @NonNull
    public final RecyclerView avatarRecyclerview;

    @NonNull
    public final LinearLayout femaleAvatarLlTopAd;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final LinearLayout llColor;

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
     * Parameter order is the contract with subclasses: femaleAvatarLlTopAd sits third, between
     * avatarRecyclerview and guideline2. Same-typed neighbours such as the two ImageViews, the two
     * LinearLayouts or the last three Views would be swapped without any error if passed out of
     * order. localFieldCount is forwarded so the base class can size its observable-field
     * tracking.
     */
    protected ActivityAvatarFemaleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AdView adViewTopFemaleAvatar
        , RecyclerView avatarRecyclerview
        , LinearLayout femaleAvatarLlTopAd
        , Guideline guideline2
        , ImageView imageView
        , ImageView ivSticker
        , LinearLayout llColor
        , TabLayout partsTabLayout
        , RelativeLayout rlAvatarAcitivity
        , View seperatorTabLayout
        , View upperLine
        , View upperLine1
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adViewTopFemaleAvatar = adViewTopFemaleAvatar;
        this.avatarRecyclerview = avatarRecyclerview;
        this.femaleAvatarLlTopAd = femaleAvatarLlTopAd;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.ivSticker = ivSticker;
        this.llColor = llColor;
        this.partsTabLayout = partsTabLayout;
        this.rlAvatarAcitivity = rlAvatarAcitivity;
        this.seperatorTabLayout = seperatorTabLayout;
        this.upperLine = upperLine;
        this.upperLine1 = upperLine1;
    }


    @NonNull
    public static ActivityAvatarFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortest attachable form: it forwards to the four-argument version using the component
        // DataBindingUtil holds as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAvatarFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still supplies layout parameters but the tree stays
        // detached. With root null, neither happens.
        return (ActivityAvatarFemaleBinding) DataBindingUtil.<ActivityAvatarFemaleBinding>inflate(inflater, R.layout.activity_avatar_female, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAvatarFemaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAvatarFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller receives an unattached tree and must add
        // it to a window or parent itself.
        return (ActivityAvatarFemaleBinding) DataBindingUtil.<ActivityAvatarFemaleBinding>inflate(inflater, R.layout.activity_avatar_female, null, false, bindingComponent);
    }
    public static ActivityAvatarFemaleBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAvatarFemaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which concrete binding to build, so the view must come
        // from activity_avatar_female.
        return (ActivityAvatarFemaleBinding)bind(bindingComponent, view, R.layout.activity_avatar_female);
    }
}
