/*
 * Inflates the store screen, logs an analytics event each time its view is created, and requests a
 * banner ad when the layout contains the ad view.
 */
package com.fentavan.starter.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;

public class StoreMainScreen extends Fragment {

    private static final String TAG = "StoreMainScreen";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_main_screen, container, false);

        // onCreateView runs again whenever the view is rebuilt, for example on return from the
        // back stack, so the event can be logged more than once per fragment.
        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        // The banner is requested in onCreateView and only if the view exists in the inflated
        // layout.
        AdView adView = view.findViewById(R.id.adView_store_fragment);
        if (adView != null) {
            AdsManager.getInstance().showBanner(adView);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
