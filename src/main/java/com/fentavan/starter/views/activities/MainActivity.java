/*
 * Builds the main screen: a ViewPager fed from a fixed array of fragments, titled from a parallel
 * array of strings, and linked to a TabLayout. The options menu is inflated according to
 * selectionMenu. ChangeMenuToCancel, Update and the Cancel item flip that flag through
 * setSelectionMenu, which calls invalidateOptionsMenu so that onCreateOptionsMenu runs again.
 * Delete and Cancel call into the ProjectMainScreen kept in projectMainScreen, which is also the
 * first entry of pages.
 */
package com.fentavan.starter.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.fentavan.starter.R;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.views.Classes.ProjectListModel;
import com.fentavan.starter.views.adapters.ProjectMainScreenAdapter;
import com.fentavan.starter.views.fragments.AvatarMainScreen;
import com.fentavan.starter.views.fragments.KeyboardMainScreen;
import com.fentavan.starter.views.fragments.MyAvatarsMainScreen;
import com.fentavan.starter.views.fragments.ProjectMainScreen;
import com.fentavan.starter.views.fragments.StoreMainScreen;

import java.util.ArrayList;

/**
 * The main screen: five tabs over a pager, Projects first. A long press in Projects switches the
 * menu to Delete and Cancel.
 */
public class MainActivity extends AppCompatActivity implements ProjectMainScreenAdapter.ChangeMenu,
        ProjectMainScreenAdapter.UpdateAdapter {

    private static final String TAG = "MainActivity";

    /**
     * Kept as a field so that the menu actions and Update can call this fragment directly.
     */
    private final ProjectMainScreen projectMainScreen = new ProjectMainScreen();
    private final Fragment[] pages = {projectMainScreen, new AvatarMainScreen(), new MyAvatarsMainScreen(),
            new KeyboardMainScreen(), new StoreMainScreen()};
    /**
     * Titles match pages by index, so both arrays must keep the same length and order, or
     * getPageTitle reads the wrong title or runs past the end.
     */
    private final int[] titles = {R.string.projects, R.string.avatars, R.string.my_avatars, R.string.keyboard,
            R.string.store};

    /**
     * True while project boxes are shown, and then the menu holds Delete and Cancel.
     */
    private boolean selectionMenu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        ViewPager viewPager = findViewById(R.id.viewpager_main);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built with the activity instead of making new ones.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs_main);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu, so the menu shown always follows the
        // current selectionMenu.
        getMenuInflater().inflate(selectionMenu ? R.menu.selection_menu : R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // The menu stays in selection mode here; Update switches it back after the projects are
        // deleted.
        if (id == R.id.delete) {
            projectMainScreen.deleteSelectedProjects();
            return true;
        }
        // Clears the selection boxes before the menu returns to normal.
        if (id == R.id.cancel) {
            projectMainScreen.clearAllAdapterSelection();
            setSelectionMenu(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setSelectionMenu(boolean selection) {
        selectionMenu = selection;
        invalidateOptionsMenu();
    }

    /**
     * The image list is not read; any long press only switches the menu.
     */
    @Override
    public void ChangeMenuToCancel(ArrayList<ProjectListModel> imageList) {
        setSelectionMenu(true);
    }

    /**
     * Called once the selected projects are deleted.
     */
    @Override
    public void Update() {
        // Reloads the project list, then restores the main menu.
        projectMainScreen.refreshProjects();
        setSelectionMenu(false);
    }
}
