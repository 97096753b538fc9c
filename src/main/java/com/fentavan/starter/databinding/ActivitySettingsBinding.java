/*
 * Holds typed references to the views of the activity_settings layout, plus one bindable
 * SettingsActivity listener that a concrete subclass stores and that getListener reads back.
 * Static inflate and bind overloads add the default DataBindingComponent where none is given and
 * all reach the library with the activity_settings layout id. The view fields are set once through
 * the protected constructor, while the listener can change at any time through setListener.
 */
package com.fentavan.starter.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavan.starter.R;
import com.fentavan.starter.views.activities.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat alarm;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView notification;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Marked Bindable, so the library treats it as a bindable property. It stays null until
     * setListener is called, and getListener returns it as is.
     */
    @Bindable
    protected SettingsActivity mListener;

    /**
     * Fields receive the parameters in declaration order. divider1 and divider2, and the three
     * TextViews, share types, so a subclass passing them out of order would swap views without a
     * compile error.
     */
    protected ActivitySettingsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , SwitchCompat alarm
        , View divider1
        , View divider2
        , TextView notification
        , TextView subtitle
        , TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.alarm = alarm;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.notification = notification;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Subclasses decide how storing a new listener, including null, leads to a rebind.
     */
    public abstract void setListener(@Nullable SettingsActivity listener);
    @Nullable
    public SettingsActivity getListener() {
        return mListener;
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding) DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ActivitySettingsBinding) DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_settings, because this layout id picks the concrete
        // binding.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
