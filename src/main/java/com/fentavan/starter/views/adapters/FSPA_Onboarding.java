/*
 * Supplies the onboarding pages to a ViewPager. The state adapter calls getItem whenever it needs
 * a page, and each call creates a new fragment.
 */
package com.fentavan.starter.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fentavan.starter.views.fragments.OnBoarding1;
import com.fentavan.starter.views.fragments.OnBoarding2;
import com.fentavan.starter.views.fragments.OnBoarding3;

/**
 * The three onboarding pages, in the order Onboarding's buttons and dots assume.
 */
public class FSPA_Onboarding extends FragmentStatePagerAdapter {

    public FSPA_Onboarding(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position from 2 up gets the third page, and getCount keeps positions within 0 to 2.
        switch (position) {
            case 0:
                return new OnBoarding1();
            case 1:
                return new OnBoarding2();
            default:
                return new OnBoarding3();
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem.
        return 3;
    }
}
