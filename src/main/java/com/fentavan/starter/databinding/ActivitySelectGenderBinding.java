/*
 * Exposes the views of the activity_select_gender layout as final typed fields and offers
 * factories that inflate that layout or bind an existing view. The two-parameter and one-parameter
 * inflate forms add the default DataBindingComponent and forward to the overloads that take one.
 * All inflate and bind paths pass activity_select_gender as the layout id, so the library builds
 * the matching concrete binding. A subclass supplies the views through the protected constructor,
 * which stores them once.
 */
package com.fentavan.starter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;

public abstract class ActivitySelectGenderBinding extends ViewDataBinding {

    @NonNull
    public final AdView adViewSelectGender;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView ivFemale;

    @NonNull
    public final ImageView ivMale;

    @NonNull
    public final LinearLayout selectGenderAd;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView9;

    /**
     * The subclass must keep this order. The five TextViews, the two Guidelines and the two
     * ImageViews each share a type, so passing them out of order compiles and silently mislabels
     * views. localFieldCount goes to the base class, which tracks that many observable fields.
     */
    protected ActivitySelectGenderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AdView adViewSelectGender
        , Guideline guideline3
        , Guideline guideline4
        , ImageView ivFemale
        , ImageView ivMale
        , LinearLayout selectGenderAd
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView9
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adViewSelectGender = adViewSelectGender;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.selectGenderAd = selectGenderAd;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView9 = textView9;
    }

    @NonNull
    public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the library's generic result. attachToRoot decides whether the new tree
        // is added to root or only takes layout parameters from it.
        return (ActivitySelectGenderBinding) DataBindingUtil.<ActivitySelectGenderBinding>inflate(inflater, R.layout.activity_select_gender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root comes back detached and without parent-derived
        // layout parameters.
        return (ActivitySelectGenderBinding) DataBindingUtil.<ActivitySelectGenderBinding>inflate(inflater, R.layout.activity_select_gender, null, false, bindingComponent);
    }
    public static ActivitySelectGenderBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectGenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses activity_select_gender as the layout id, so the view passed in must have been
        // inflated from that layout.
        return (ActivitySelectGenderBinding)bind(bindingComponent, view, R.layout.activity_select_gender);
    }
}
