/*
 * Tests of the Room database as reached through both editors' save menu item, the main screen's
 * Projects list and the DAOs called directly. db runs each call on a new single-thread executor
 * and waits for it, run adapts a Runnable to it, and rows counts a table with SELECT COUNT(*);
 * AvatarEditorTest and MainScreenTest import these helpers. save clicks the save item and then
 * polls until a table reaches the expected total. The tests expect AvatarInfo.getAll() to return
 * the newest rows first and HouseAds.getAll() to return ads by descending priority.
 */
package com.fentavan.starter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.fentavan.starter.dao.AvatarInfoDao;
import com.fentavan.starter.dao.HouseAdsDao;
import com.fentavan.starter.dao.MaleAvatarDao;
import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.entities.AvatarInfo;
import com.fentavan.starter.entities.HouseAds;
import com.fentavan.starter.entities.MaleAvatar;
import com.fentavan.starter.views.Classes.ProjectListModel;
import com.fentavan.starter.views.activities.AvatarActivity;
import com.fentavan.starter.views.activities.AvatarActivityFemale;
import com.fentavan.starter.views.activities.MainActivity;
import com.fentavan.starter.views.adapters.ProjectMainScreenAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import static com.fentavan.starter.AppRun.open;
import static com.fentavan.starter.AppRun.started;
import static com.fentavan.starter.AppRun.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saved projects and house ads in Room, as the editors, the Projects tab and the DAOs use them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() throws Exception {
        // Every test here starts from AppRun.reset(), and the row counts below assume the tables
        // begin empty after it.
        AppRun.reset();
    }

    /**
     * Room refuses the main thread, as the app's own tasks do not use it.
     */
    static <T> T db(Callable<T> work) {
        try {
            // get() blocks the test thread until the work returns. An exception thrown inside the
            // work arrives wrapped in an ExecutionException and is rethrown as an AssertionError,
            // so the test fails at that call.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Adapts void DAO calls to db by returning null.
     */
    static void run(Runnable work) {
        db(() -> {
            work.run();
            return null;
        });
    }

    static int rows(String table) {
        return db(() -> {
            // The table name is pasted into the SQL, so callers pass only the fixed table names
            // used by these tests. The try-with-resources block closes the cursor after the single
            // count row is read.
            try (Cursor c = AppDatabase.getAppDatabase().query("SELECT COUNT(*) FROM " + table, null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    /**
     * expected is the table's total after the save, not an increment. The polling is there because
     * the row appears only after the app's own task writes it.
     */
    static void save(Activity editor, String table, int expected) throws InterruptedException {
        shadowOf(editor).clickMenuItem(R.id.save_avatar);
        AppRun.until(() -> rows(table) == expected);
    }

    @Test
    public void theDatabaseIsTheAppsFile() throws Exception {
        // Any first query opens the database, which creates the "Avatar Maker" file that the next
        // line checks for.
        db(() -> AppDatabase.getAppDatabase().avatarInfoDao().getCount());
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("Avatar Maker").exists());
    }

    @Test
    public void projectsSavedInBothEditorsListNewestFirst() throws Exception {
        AvatarActivity male = open(AvatarActivity.class);
        save(male, "MaleAvatar", 1);
        // After saving, the male editor starts the main screen.
        assertEquals(MainActivity.class.getName(), target(started(male)));
        AvatarActivityFemale female = open(AvatarActivityFemale.class);
        save(female, "FemaleAvatar", 1);
        AppRun.until(() -> rows("AvatarInfo") == 2);

        // Newest first: index 0 is the female save (male id 0, female id 1), and index 1 is the
        // male save (male id 1, female id 0). A 0 in one column marks the other gender's project.
        List<AvatarInfo> infos = db(() -> AppDatabase.getAppDatabase().avatarInfoDao().getAll());
        assertEquals(0, infos.get(0).getMaleAvatarId());
        assertEquals(1, infos.get(0).getFemaleAvatarId());
        assertEquals(1, infos.get(1).getMaleAvatarId());
        assertEquals(0, infos.get(1).getFemaleAvatarId());

        ProjectMainScreenAdapter adapter = projects(open(MainActivity.class), 2);
        assertNotNull(((ProjectListModel) item(adapter, 0)).getFemaleAvatar());
        assertNotNull(((ProjectListModel) item(adapter, 1)).getMaleAvatar());
    }

    /**
     * Polls because the adapter fills after the screen opens. The caller gets the adapter only
     * once it holds count items.
     */
    static ProjectMainScreenAdapter projects(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.projects_rv);
        ProjectMainScreenAdapter adapter = (ProjectMainScreenAdapter) list.getAdapter();
        AppRun.until(() -> adapter.getItemCount() == count);
        return adapter;
    }

    @SuppressWarnings("unchecked")
    static Object item(ProjectMainScreenAdapter adapter, int position) throws Exception {
        return ((List<Object>) AppRun.field(adapter, "imageList")).get(position);
    }

    @Test
    public void savingAReopenedProjectUpdatesItsRow() throws Exception {
        AvatarActivity first = open(AvatarActivity.class);
        // The sticker is set before the first save so that, after reopening, a non-null sticker
        // bitmap proves the saved sticker was restored.
        first.updateAvatar("sticker", "sticker_2.png");
        save(first, "MaleAvatar", 1);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.projects_rv);
        projects(main, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_project_item).performClick();
        Intent reopen = started(main);
        // Tapping a project starts the editor with avatarAvailable set to true.
        assertTrue(reopen.getBooleanExtra("avatarAvailable", false));

        AvatarActivity editor = open(AvatarActivity.class, reopen);
        ImageView sticker = editor.findViewById(R.id.iv_sticker);
        assertNotNull(((BitmapDrawable) sticker.getDrawable()).getBitmap());
        editor.updateAvatar("hair", "hair_3.png");
        shadowOf(editor).clickMenuItem(R.id.save_avatar);
        MaleAvatarDao dao = AppDatabase.getAppDatabase().maleAvatarDao();
        // Waits for the changed hair file, not for a row count, because an update leaves the count
        // at 1.
        AppRun.until(() -> "hair_3.png".equals(db(() -> dao.getAll().get(0).getHairFile())));
        assertEquals(1, rows("MaleAvatar"));
        assertEquals(1, rows("AvatarInfo"));
        // The untouched default body and the earlier sticker survive the update, and neither table
        // gains a row.
        assertEquals("body_1.png", db(() -> dao.getAll().get(0).getBodyFile()));
        assertEquals("sticker_2.png", db(() -> dao.getAll().get(0).getStickerFile()));
    }

    @Test
    public void avatarDaosKeepTheirIdsAndInfoRows() throws Exception {
        MaleAvatarDao males = AppDatabase.getAppDatabase().maleAvatarDao();
        AvatarInfoDao infos = AppDatabase.getAppDatabase().avatarInfoDao();
        // On an empty table getId() gives 0, and after two inserts it gives 2, the latest id.
        assertEquals(0, (int) db(males::getId));
        // The first constructor argument is the beard file, as getBeardFile() on row 1 shows.
        db(() -> males.insert(new MaleAvatar("beard_1.png", null, null, null, null, null, null, null, null, null,
                null, null, "", null, null, "1", "0", "0", "0", null)));
        db(() -> males.insert(new MaleAvatar(null, null, null, null, null, null, null, null, null, null,
                null, null, "", null, null, "1", "0", "0", "0", null)));
        assertEquals(2, (int) db(males::getId));
        // Male-only rows 1 and 2 are added, plus a female-only row (0, 2) that the delete below
        // must keep.
        run(() -> infos.insertAll(Arrays.asList(new AvatarInfo(1, 0), new AvatarInfo(2, 0), new AvatarInfo(0, 2))));

        // update(file, id) changes only row 1, and row 2's beard stays null.
        run(() -> males.update("beard_2.png", 1));
        assertEquals("beard_2.png", db(() -> males.findById(1).getBeardFile()));
        assertNull(db(() -> males.findById(2).getBeardFile()));

        // Deletes by male id only: (2, 0) goes, while (0, 2), whose female id is also 2, stays.
        // The rest lists newest first.
        run(() -> infos.deleteMaleAvatarInfo(2));
        List<AvatarInfo> left = db(infos::getAll);
        assertEquals(2, left.size());
        assertEquals(2, left.get(0).getFemaleAvatarId());
        assertEquals(1, left.get(1).getMaleAvatarId());
    }

    @Test
    public void houseAdsComeByPriorityAndTheOtherCallsDoWhatTheirQueriesSay() throws Exception {
        HouseAdsDao dao = AppDatabase.getAppDatabase().houseAdsDao();
        // insert returns the new row id as a long, which is cast to int for findById.
        long low = db(() -> dao.insert(new HouseAds("a.png", "Low", "com.low", "low", 1, 10)));
        run(() -> dao.insertAll(Arrays.asList(new HouseAds("b.png", "High", "com.high", null, 9, 20),
                    new HouseAds(null, "Mid", "com.mid", "mid", 5, 30))));
        assertEquals(3, (int) db(dao::getCount));
        List<HouseAds> all = db(dao::getAll);
        // Priorities 9, 5 and 1 put the ads in the order High, Mid, Low.
        assertEquals(Arrays.asList("High", "Mid", "Low"), Arrays.asList(all.get(0).getName(), all.get(1).getName(), all.get(2).getName()));
        assertNull(all.get(0).getDetail());
        assertNull(all.get(1).getIcon());

        HouseAds found = db(() -> dao.findById((int) low));
        assertEquals("com.low", found.getPackageName());
        assertEquals(10, found.getInterval());
        // findById returns null for an id that does not exist.
        assertNull(db(() -> dao.findById(99)));

        found.setPriority(20);
        run(() -> dao.update(found));
        // Raising Low's priority to 20 moves it to the top.
        assertEquals("Low", db(() -> dao.getAll().get(0).getName()));

        found.setName("Replaced");
        // Inserting an entity whose id already exists replaces that row: the count stays at 3 and
        // the name changes.
        db(() -> dao.insert(found));
        assertEquals(3, (int) db(dao::getCount));
        assertEquals("Replaced", db(() -> dao.findById((int) low).getName()));

        run(() -> dao.delete(found));
        assertEquals(2, (int) db(dao::getCount));
        assertNull(db(() -> dao.findById((int) low)));
    }
}
