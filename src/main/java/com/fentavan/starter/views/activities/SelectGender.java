/*
 * Shows a gender choice screen with an up arrow, an interstitial ad and a banner ad loaded after a
 * delay, and opens a different avatar screen for each choice. The layout is inflated through data
 * binding, whose generated binding supplies the two clickable images, while the action bar's home
 * item simply closes the activity.
 */
package com.fentavan.starter.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;
import com.fentavan.starter.databinding.ActivitySelectGenderBinding;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;

/**
 * Select Gender activity
 *
 */
public class SelectGender extends AppCompatActivity {

    //globals
    private final static String TAG = "SelectGender";

    private boolean isMale = false, isFemale = false;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow reports android.R.id.home; finishing returns to the
            // previous activity on the back stack.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout, sets it as content and returns a binding with typed fields for the
        // views, used below for the click listeners.
        ActivitySelectGenderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_gender);

        // analytics
        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        getSupportActionBar().setTitle("Gender");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // show interstitial add
        AdsManager.getInstance().showInterstitialAd();

        // load banner delayed
        new Handler().postDelayed(() -> {
            // Looked up only once the 2000 ms delay has passed; when no view with this id is
            // found, the banner is not loaded.
            AdView adView = findViewById(R.id.adView_select_gender);
            if (adView != null) {
                // load ad
                AdsManager.getInstance().showBanner(adView);
            }
        }, 2000);

        // click listeners
        binding.ivMale.setOnClickListener(v -> {
            // This activity is not finished, so pressing back on the avatar screen returns here;
            // the female image opens AvatarActivityFemale the same way.
            startActivity(new Intent(SelectGender.this, AvatarActivity.class));
        });

        binding.ivFemale.setOnClickListener(v -> {
            startActivity(new Intent(SelectGender.this, AvatarActivityFemale.class));
        });

    }
}
