/*
 * Runs a three-page onboarding flow in a ViewPager with a row of indicator dots and two buttons
 * whose meaning changes with the page. The page-change listener keeps pageSelected, the dots and
 * the button labels in step, and the click handlers read pageSelected to decide whether to move
 * the pager or leave. Leaving, by Finish on the last page or Skip on the first, opens
 * MainActivity, stores firstRunCompleted as true and finishes this activity.
 * setupPagerIndicatorDots must run after llDots is found and before any dot is highlighted.
 */
package com.fentavan.starter.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fentavan.starter.R;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.managers.SharedPreferencesManager;
import com.fentavan.starter.views.adapters.FSPA_Onboarding;

/**
 * Onboarding activity
 *
 */
public class Onboarding extends AppCompatActivity {

    private final static String TAG = "Onboarding";

    //ui
    private Button btnNext, btnSkip;
    private ViewPager viewPager;
    /**
     * One dot per page, built by setupPagerIndicatorDots and indexed by pager position, so it
     * needs an entry for every position the adapter can report.
     */
    private ImageView[] ivArrayDotsPager;
    private LinearLayout llDots;

    // other
    private int pageSelected;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding);

        // analytics
        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        viewPager = findViewById(R.id.viewpager_onBoarding);

        FSPA_Onboarding fspa_onboarding = new FSPA_Onboarding(getSupportFragmentManager());

        btnNext = findViewById(R.id.btn_Next);
        btnSkip = findViewById(R.id.btn_Skip);

        viewPager.setAdapter(fspa_onboarding);

        // Next moves forward from positions 0 and 1 and completes onboarding on position 2; any
        // other value falls through the switch and does nothing.
        btnNext.setOnClickListener(view -> {
            switch (pageSelected) {
                case 0:
                    viewPager.setCurrentItem(1);
                    break;

                case 1:
                    viewPager.setCurrentItem(2);
                    break;

                case 2:
                    startActivity(new Intent(Onboarding.this, MainActivity.class));
                    // Written after the MainActivity launch and before finish, so the flag is
                    // stored on both exit paths.
                    SharedPreferencesManager.getInstance().setBoolean("firstRunCompleted", true);
                    finish();
                    break;
            }
        });

        // Skip doubles as Previous: on page 0 it exits exactly like Finish, on pages 1 and 2 it
        // steps back one page.
        btnSkip.setOnClickListener(view -> {
            switch (pageSelected) {
                case 0:
                    startActivity(new Intent(Onboarding.this, MainActivity.class));
                    SharedPreferencesManager.getInstance().setBoolean("firstRunCompleted", true);
                    finish();
                    break;

                case 1:
                    viewPager.setCurrentItem(0);
                    break;

                case 2:
                    viewPager.setCurrentItem(1);
                    break;
            }
        });

        llDots = findViewById(R.id.ll_dots);

        setupPagerIndicatorDots();

        // No page-selected event fires for the starting page, so its dot is highlighted by hand;
        // this needs the array built on the line above.
        ivArrayDotsPager[0].setImageResource(R.drawable.selected_dot);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot before highlighting the current one, e.g. moving to position 2
                // leaves dots 0 and 1 unselected.
                for (ImageView img : ivArrayDotsPager)
                    img.setImageResource(R.drawable.unselected_dot);

                ivArrayDotsPager[position].setImageResource(R.drawable.selected_dot);

                // Read by both button handlers; as an int field it starts at 0, matching the
                // pager's first page before any swipe.
                pageSelected = position;

                // Labels follow the handlers: Previous wherever Skip steps back, Finish where Next
                // exits.
                if (position != 0) {
                    btnSkip.setText("Previous");
                } else {
                    btnSkip.setText("Skip");
                }

                if (position == 2) {
                    btnNext.setText("Finish");
                } else {
                    btnNext.setText("Next");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Setup indicator dots
     */
    private void setupPagerIndicatorDots() {

        // Fixed at three, matching the positions 0 to 2 that the handlers and labels expect.
        int dotsCount = 3;
        ivArrayDotsPager = new ImageView[dotsCount];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(Onboarding.this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Eight pixels of spacing on the left and right of each dot, none above or below.
            params.setMargins(8, 0, 8, 0);

            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(R.drawable.unselected_dot);

            llDots.addView(ivArrayDotsPager[i]);
            // Raises the dot container above its sibling views so the pager does not draw over it.
            llDots.bringToFront();
        }


    }


}
