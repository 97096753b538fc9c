package android.databinding;

import android.view.View;

import com.fentavan.starter.R;
import com.fentavan.starter.databinding.ActivityAvatarBindingImpl;
import com.fentavan.starter.databinding.ActivityAvatarFemaleBindingImpl;
import com.fentavan.starter.databinding.ActivitySelectGenderBindingImpl;
import com.fentavan.starter.databinding.ActivitySettingsBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes. DataBindingUtil creates it by
 * name; the data binding compiler would normally write it.
 */
class DataBinderMapper {

    /**
     * Read by ViewDataBinding to pick how bindings are scheduled.
     */
    static final int TARGET_MIN_SDK = 19;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_select_gender) {
            return new ActivitySelectGenderBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_avatar) {
            return new ActivityAvatarBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_avatar_female) {
            return new ActivityAvatarFemaleBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_settings) {
            return new ActivitySettingsBindingImpl(bindingComponent, view);
        }
        return null;
    }

    /**
     * None of the layouts has a merge root, so there is no binding over several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root tag such as "layout/activity_avatar_0" into its layout id, or 0.
     */
    int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_select_gender_0":
                return R.layout.activity_select_gender;
            case "layout/activity_avatar_0":
                return R.layout.activity_avatar;
            case "layout/activity_avatar_female_0":
                return R.layout.activity_avatar_female;
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            default:
                return 0;
        }
    }

    /**
     * The app declares no BR ids.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
