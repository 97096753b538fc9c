/*
 * Robolectric tests of the main screen's five tabs, the gender chooser, long-press selection and
 * deletion of saved projects, and the Avatars and My Avatars galleries. page moves the ViewPager
 * to a tab and returns that fragment's view, and menu builds the options menu the activity would
 * create at that moment. saveMale inserts a MaleAvatar row and its AvatarInfo row straight through
 * the DAOs, so the Projects list has entries without going through an editor. Started intents are
 * checked with AppRun.started and target, and database state with DataLayerTest's db, run, rows
 * and projects.
 */
package com.fentavan.starter;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

import com.fentavan.starter.entities.AvatarInfo;
import com.fentavan.starter.entities.MaleAvatar;
import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.views.activities.AvatarActivity;
import com.fentavan.starter.views.activities.AvatarActivityFemale;
import com.fentavan.starter.views.activities.MainActivity;
import com.fentavan.starter.views.activities.SelectGender;
import com.fentavan.starter.views.activities.SettingsActivity;
import com.fentavan.starter.views.activities.ShareActivity;
import com.fentavan.starter.views.fragments.ProjectMainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.fentavan.starter.AppRun.open;
import static com.fentavan.starter.AppRun.started;
import static com.fentavan.starter.AppRun.target;
import static com.fentavan.starter.DataLayerTest.db;
import static com.fentavan.starter.DataLayerTest.projects;
import static com.fentavan.starter.DataLayerTest.rows;
import static com.fentavan.starter.DataLayerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: its tabs, project selection and delete, the gender choice and the galleries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        // The empty-list and file-count checks below assume each test starts after this reset.
        AppRun.reset();
    }

    /**
     * Pages to the position and settles, so the page's fragment has a view before the caller reads
     * it.
     */
    private static View page(MainActivity main, int position) throws InterruptedException {
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        pager.setCurrentItem(position);
        AppRun.settle();
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * The action-bar menu that the main screen would show now.
     */
    private static Menu menu(MainActivity main) {
        // Builds a fresh menu on each call, so the items reflect the current selection state
        // rather than whatever the action bar last drew.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        return menu;
    }

    /**
     * One executor task inserts the avatar and then its AvatarInfo row, using the returned id as
     * the male id and 0 as the female id. The hair file tells the rows apart.
     */
    private static void saveMale(String hair) {
        run(() -> {
            long id = AppDatabase.getAppDatabase().maleAvatarDao().insert(new MaleAvatar(null, "body_1.png", null, null,
                    null, null, hair, null, null, null, null, null, "", null, null, "1", "0", "0", "0", null));
            AppDatabase.getAppDatabase().avatarInfoDao().insert(new AvatarInfo((int) id, 0));
        });
    }

    @Test
    public void opensOnProjectsWithTheEmptyImageAndFiveTabs() throws Exception {
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabs_main);
        String[] titles = {"Projects", "Avatars", "My Avatars", "Keyboard", "Store"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        // With no saved projects, the Projects tab shows its empty image once loading finishes.
        AppRun.until(() -> main.findViewById(R.id.iv_no_project).getVisibility() == View.VISIBLE);

        assertNotNull(page(main, 3));
        // Page 3 only needs to have a view, while the Store page must contain its ad view.
        assertNotNull(page(main, 4).findViewById(R.id.adView_store_fragment));
    }

    @Test
    public void theFabOpensTheGenderChoiceWhoseImagesOpenTheEditors() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.fab).performClick();
        Intent choice = started(main);
        assertEquals(SelectGender.class.getName(), target(choice));

        SelectGender gender = open(SelectGender.class, choice);
        // The male image opens the male editor and the female image the female editor, and home
        // finishes the chooser.
        gender.findViewById(R.id.iv_male).performClick();
        assertEquals(AvatarActivity.class.getName(), target(started(gender)));
        gender.findViewById(R.id.iv_female).performClick();
        assertEquals(AvatarActivityFemale.class.getName(), target(started(gender)));
        shadowOf(gender).clickMenuItem(android.R.id.home);
        assertTrue(gender.isFinishing());
    }

    /**
     * A finger held on the view past the long-press timeout, then lifted.
     */
    private static void longPress(View view) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time at (1, 1). Idling the main looper past the long-press
        // timeout plus 200 ms lets the delayed long-press callback run before the finger lifts.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.settle();
    }

    @Test
    public void aLongPressShowsBoxesAndDeleteRemovesTheCheckedProjects() throws Exception {
        saveMale("hair_1.png");
        saveMale("hair_2.png");
        MainActivity main = open(MainActivity.class);
        projects(main, 2);
        RecyclerView list = main.findViewById(R.id.projects_rv);
        assertEquals(View.GONE, main.findViewById(R.id.iv_no_project).getVisibility());

        // Position 0 is the newest project (hair_2.png). A long press must not also count as a
        // tap, so nothing is started.
        longPress(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_project_item));
        assertNull(started(main));
        CheckBox newest = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox_projectlistitem);
        CheckBox oldest = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox_projectlistitem);
        // Selection mode shows every row's box and checks only the pressed row's box.
        assertEquals(View.VISIBLE, oldest.getVisibility());
        assertTrue(newest.isChecked());
        // In selection mode the menu offers delete and cancel in place of settings.
        Menu menu = menu(main);
        assertNotNull(menu.findItem(R.id.delete));
        assertNotNull(menu.findItem(R.id.cancel));
        assertNull(menu.findItem(R.id.settings));

        shadowOf(main).clickMenuItem(R.id.delete);
        AppRun.until(() -> rows("MaleAvatar") == 1);
        assertEquals(1, rows("AvatarInfo"));
        // Deleting removes the checked newest project and its info row, leaving hair_1.png.
        assertEquals("hair_1.png", db(() -> AppDatabase.getAppDatabase().maleAvatarDao().getAll().get(0).getHairFile()));
        projects(main, 1);
        // Once deletion finishes, the list shrinks to one item and settings returns to the menu.
        assertNotNull(menu(main).findItem(R.id.settings));
    }

    @Test
    public void aProjectLoadThatOutlivesItsListIsDropped() throws Exception {
        // This fragment is never attached to an activity. The test passes when settling raises no
        // exception, so the finished load is dropped without touching a list.
        new ProjectMainScreen().refreshProjects();
        AppRun.settle();
    }

    @Test
    public void cancelHidesTheBoxesAndATapReopensTheProject() throws Exception {
        saveMale("hair_1.png");
        MainActivity main = open(MainActivity.class);
        projects(main, 1);
        RecyclerView list = main.findViewById(R.id.projects_rv);
        View image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_project_item);
        // performLongClick enters selection mode directly, without the timed touch that longPress
        // uses.
        image.performLongClick();
        AppRun.settle();
        shadowOf(main).clickMenuItem(R.id.cancel);
        AppRun.settle();
        CheckBox box = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox_projectlistitem);
        // Cancel hides the boxes as INVISIBLE, not GONE, and restores settings.
        assertEquals(View.INVISIBLE, box.getVisibility());
        assertNotNull(menu(main).findItem(R.id.settings));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_project_item).performClick();
        Intent reopen = started(main);
        assertEquals(AvatarActivity.class.getName(), target(reopen));
        // A plain tap reopens the project, and the "avatar" extra carries the saved part names,
        // including the hair file.
        assertTrue(reopen.getStringExtra("avatar").contains("hair_1.png"));
    }

    @Test
    public void theAvatarsTabListsTheBundledAvatarsAndATapSharesOne() throws Exception {
        MainActivity main = open(MainActivity.class);
        RecyclerView avatars = page(main, 1).findViewById(R.id.recyclerview_sticker_main);
        // The Avatars tab lists four bundled avatars.
        assertEquals(4, avatars.getAdapter().getItemCount());
        avatars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_parts_rv_row).performClick();
        assertEquals(ShareActivity.class.getName(), target(started(main)));
        // Tapping one writes shareAvatars/shareImage.png in the files directory and starts the
        // share screen.
        assertTrue(new File(main.getFilesDir(), "shareAvatars/shareImage.png").length() > 0);
    }

    @Test
    public void myAvatarsListsTheDownloadedFilesOrSaysThereAreNone() throws Exception {
        MainActivity empty = open(MainActivity.class);
        // With the download folder absent or empty, My Avatars shows its empty text.
        assertEquals(View.VISIBLE, page(empty, 2).findViewById(R.id.tv_empty_avatars).getVisibility());

        // The same Pictures/"Avatar Maker" folder that the editors' download writes to.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Avatar Maker");
        folder.mkdirs();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "1.jpg"))) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 50, out);
        }
        // A second main screen is opened after the file is written, so its My Avatars page lists
        // the folder as it is now.
        MainActivity main = open(MainActivity.class);
        View myAvatars = page(main, 2);
        // With one file present, the empty text is INVISIBLE, the list has one row, and tapping it
        // opens the share screen.
        assertEquals(View.INVISIBLE, myAvatars.findViewById(R.id.tv_empty_avatars).getVisibility());
        RecyclerView list = myAvatars.findViewById(R.id.recyclerview_myavatars_main);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_parts_rv_row).performClick();
        assertEquals(ShareActivity.class.getName(), target(started(main)));
    }

    @Test
    public void settingsOpensTheSettingsScreen() throws Exception {
        MainActivity main = open(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), target(started(main)));
    }
}
