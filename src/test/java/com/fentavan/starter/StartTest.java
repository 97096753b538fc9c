/*
 * Covers a first run. SplashActivity sends the user to Onboarding until onboarding is completed,
 * and to MainActivity after that. Onboarding is a three-page ViewPager with a row of dots. Its
 * left button reads Skip on page 0 and Previous afterwards, and its right button reads Next until
 * the last page, where it reads Finish. assertPage checks, for one page, the pager position, both
 * button labels and which drawable each dot was created from.
 */
package com.fentavan.starter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fentavan.starter.managers.SharedPreferencesManager;
import com.fentavan.starter.views.activities.MainActivity;
import com.fentavan.starter.views.activities.Onboarding;
import com.fentavan.starter.views.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fentavan.starter.AppRun.open;
import static com.fentavan.starter.AppRun.started;
import static com.fentavan.starter.AppRun.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (SplashActivity) and the onboarding pages of a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    @Test
    public void firstRunOpensOnboardingAndLaterRunsTheMainScreen() throws Exception {
        SplashActivity first = open(SplashActivity.class);
        // started(first) gives the intent SplashActivity launched, and the splash finishes itself
        // after routing.
        assertEquals(Onboarding.class.getName(), target(started(first)));
        assertTrue(first.isFinishing());

        Onboarding onboarding = open(Onboarding.class);
        onboarding.findViewById(R.id.btn_Skip).performClick();
        assertEquals(MainActivity.class.getName(), target(started(onboarding)));

        SplashActivity next = open(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), target(started(next)));
        assertTrue(next.isFinishing());
    }

    @Test
    public void nextAndPreviousMoveThroughThePagesAndFinishOpensTheMainScreen() throws Exception {
        Onboarding onboarding = open(Onboarding.class);
        ViewPager pager = onboarding.findViewById(R.id.viewpager_onBoarding);
        Button next = onboarding.findViewById(R.id.btn_Next);
        Button skip = onboarding.findViewById(R.id.btn_Skip);
        LinearLayout dots = onboarding.findViewById(R.id.ll_dots);
        // The pager's three pages each get one dot.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertPage(pager, dots, 0, skip, "Skip", next, "Next");

        next.performClick();
        assertPage(pager, dots, 1, skip, "Previous", next, "Next");
        next.performClick();
        assertPage(pager, dots, 2, skip, "Previous", next, "Finish");
        skip.performClick();
        assertPage(pager, dots, 1, skip, "Previous", next, "Next");
        assertNull(started(onboarding));

        // From page 1, the first Next reaches page 2, and the second click is Finish, which opens
        // MainActivity and finishes Onboarding.
        next.performClick();
        next.performClick();
        assertEquals(MainActivity.class.getName(), target(started(onboarding)));
        assertTrue(onboarding.isFinishing());
        // Finishing stores true under "firstRunCompleted", the flag that makes later starts skip
        // onboarding.
        assertTrue(SharedPreferencesManager.getInstance().getBoolean("firstRunCompleted"));
    }

    private static void assertPage(ViewPager pager, LinearLayout dots, int page, Button skip, String skipText,
                                   Button next, String nextText) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(skipText, skip.getText().toString());
        assertEquals(nextText, next.getText().toString());
        for (int i = 0; i < dots.getChildCount(); i++) {
            // getCreatedFromResId names the drawable resource behind the dot, so exactly the dot
            // at index page must be selected_dot and every other dot unselected_dot.
            int dot = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals(i == page ? R.drawable.selected_dot : R.drawable.unselected_dot, dot);
        }
    }
}
