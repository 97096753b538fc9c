/*
 * Robolectric tests that drive the male and female avatar editors through their views and menu
 * items, then check the composed bitmap, the sticker's image matrix, the saved JPEG and the
 * intents started toward the share and main screens. Small helpers read one pixel of the composed
 * image, select a parts tab, tap a list row and dispatch synthetic multi-pointer touches, and the
 * view helpers call AppRun.settle() before results are read. Every test starts after
 * AppRun.reset(). The download test also uses DataLayerTest.rows and db to check the Room rows
 * written by a later save.
 */
package com.fentavan.starter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.views.activities.AvatarActivity;
import com.fentavan.starter.views.activities.AvatarActivityFemale;
import com.fentavan.starter.views.activities.MainActivity;
import com.fentavan.starter.views.activities.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.fentavan.starter.AppRun.open;
import static com.fentavan.starter.AppRun.started;
import static com.fentavan.starter.AppRun.target;
import static com.fentavan.starter.DataLayerTest.db;
import static com.fentavan.starter.DataLayerTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The male and female editors: composing, parts, skin colour, the sticker, download and share.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarEditorTest {

    /**
     * Points of the 1024 canvas that only the shirt (clothes) covers, and only the body of the male
     * and of the female default avatar.
     */
    private static final int CLOTHES_X = 512, CLOTHES_Y = 950;
    /**
     * Row i goes with editors[i] in the colour test, male first and female second, each as {x, y}
     * on the canvas.
     */
    private static final int[][] FACES = {{512, 320}, {400, 500}};

    @Before
    public void setUp() throws Exception {
        // The exact counts asserted later, such as one saved JPEG and one FemaleAvatar row, assume
        // each test begins after this reset.
        AppRun.reset();
    }

    /**
     * Settles first so that a pending redraw reaches the ImageView, then reads the ARGB int at (x,
     * y) from the bitmap behind it. The cast requires the drawable to be a BitmapDrawable, and
     * getPixel throws for a point outside the bitmap.
     */
    private static int pixel(Activity editor, int x, int y) throws InterruptedException {
        AppRun.settle();
        ImageView avatar = editor.findViewById(R.id.imageView);
        return ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(x, y);
    }

    /**
     * Tabs are chosen by position. The same avatar_recyclerview shows the rows of whichever tab or
     * button is active, which is why it is looked up only after the selection has settled.
     */
    private static RecyclerView parts(Activity editor, int tab) throws InterruptedException {
        TabLayout tabs = editor.findViewById(R.id.parts_tabLayout);
        tabs.getTabAt(tab).select();
        AppRun.settle();
        return editor.findViewById(R.id.avatar_recyclerview);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a position
     * must be one that is currently on screen or this line throws.
     */
    private static void tap(RecyclerView list, int position) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_parts_rv_row).performClick();
        AppRun.settle();
    }

    /**
     * Shared by both editors, which differ only in the clothes tab index (7 for the male, 6 for
     * the female). The default avatar paints the clothes point opaque, the clothes list has four
     * rows, row 2 repaints that point in another opaque colour, and row 0 leaves it fully
     * transparent, so nothing covers it any longer.
     */
    private static void composesAndChangesClothes(Activity editor, int clothesTab) throws Exception {
        assertNotNull(editor.findViewById(R.id.rl_avatar_acitivity).getBackground());
        int first = pixel(editor, CLOTHES_X, CLOTHES_Y);
        assertEquals(255, Color.alpha(first));

        RecyclerView list = parts(editor, clothesTab);
        assertEquals(4, list.getAdapter().getItemCount());
        tap(list, 2);
        int second = pixel(editor, CLOTHES_X, CLOTHES_Y);
        assertEquals(255, Color.alpha(second));
        assertNotEquals(first, second);
        tap(list, 0);
        assertEquals(0, Color.alpha(pixel(editor, CLOTHES_X, CLOTHES_Y)));

        // The home (up) item must finish the editor rather than start another screen.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theMaleEditorComposesTheDefaultAvatarAndRedrawsItWithATappedPart() throws Exception {
        composesAndChangesClothes(open(AvatarActivity.class), 7);
    }

    @Test
    public void theFemaleEditorComposesTheDefaultAvatarAndRedrawsItWithATappedPart() throws Exception {
        composesAndChangesClothes(open(AvatarActivityFemale.class), 6);
    }

    /**
     * Each editor in turn opens the colour list from llColor, taps swatch 2 and compares the body
     * point before and after.
     */
    @Test
    public void theColourButtonListsNineSwatchesAndOneTintsTheBody() throws Exception {
        Activity[] editors = {open(AvatarActivity.class), open(AvatarActivityFemale.class)};
        for (int i = 0; i < editors.length; i++) {
            Activity editor = editors[i];
            int plain = pixel(editor, FACES[i][0], FACES[i][1]);
            assertEquals(255, Color.alpha(plain));
            editor.findViewById(R.id.llColor).performClick();
            AppRun.settle();
            RecyclerView swatches = editor.findViewById(R.id.avatar_recyclerview);
            assertEquals(9, swatches.getAdapter().getItemCount());
            tap(swatches, 2);
            int tinted = pixel(editor, FACES[i][0], FACES[i][1]);
            // The expected colour of swatch 2. Each channel of the tinted body is checked against
            // a multiply blend.
            int swatch = Color.parseColor("#e6aa86");
            // Tinted channel = plain × swatch / 255, within 2 to absorb rounding. Example: a plain
            // red of 200 under this swatch's red of 0xe6 = 230 gives 200 × 230 / 255 ≈ 180.4, so
            // the tinted red must lie between 178.4 and 182.4.
            assertEquals(Color.red(plain) * Color.red(swatch) / 255f, Color.red(tinted), 2);
            assertEquals(Color.green(plain) * Color.green(swatch) / 255f, Color.green(tinted), 2);
            assertEquals(Color.blue(plain) * Color.blue(swatch) / 255f, Color.blue(tinted), 2);
        }
    }

    /**
     * Builds one pointer for each (x, y) pair, with ids 0 to count−1. Integer division drops an
     * odd trailing value. Down time and event time are both "now", and all flags, meta and button
     * states and the device id are 0, with a precision of 1.
     */
    private static void touch(ImageView view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Copies the 3×3 matrix in row-major order, so entries are read with the Matrix.MSCALE_X,
     * MSKEW_Y and MTRANS_* indexes.
     */
    private static float[] values(ImageView sticker) {
        float[] values = new float[9];
        sticker.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void aStickerCanBePickedThenDraggedPinchedAndTurned() throws Exception {
        AvatarActivity editor = open(AvatarActivity.class);
        ImageView sticker = editor.findViewById(R.id.iv_sticker);
        // Before a sticker is picked, the sticker view holds a BitmapDrawable whose bitmap is
        // null.
        assertNull(((BitmapDrawable) sticker.getDrawable()).getBitmap());
        tap(parts(editor, 11), 1);
        assertNotNull(((BitmapDrawable) sticker.getDrawable()).getBitmap());

        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 130, 120);
        touch(sticker, MotionEvent.ACTION_UP, 130, 120);
        // A one-finger drag moves the translation by the finger's delta: (130 − 100, 120 − 100) =
        // (30, 20).
        float[] dragged = values(sticker);
        assertEquals(30, dragged[Matrix.MTRANS_X], 0.01);
        assertEquals(20, dragged[Matrix.MTRANS_Y], 0.01);

        // Encodes pointer index 1 into the action, the way a second finger landing is reported.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 200);
        touch(sticker, secondDown, 100, 200, 200, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 50, 200, 250, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 25, 200, 275, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 45, 220, 295, 220);
        // Traced expectation: the fingers go from 200 apart (50 to 250) to 250 apart (25 to 275),
        // giving 250 / 200 = 1.25 with no rotation. The 100 spread at pointer-down does not count
        // toward the scale. The last move shifts both fingers by (20, 20), so the translation
        // becomes the drag's (30, 20) plus (20, 20) = (50, 40).
        float[] pinched = values(sticker);
        assertEquals(1.25, pinched[Matrix.MSCALE_X], 0.01);
        assertEquals(0, pinched[Matrix.MSKEW_Y], 0.01);
        assertEquals(50, pinched[Matrix.MTRANS_X], 0.01);
        assertEquals(40, pinched[Matrix.MTRANS_Y], 0.01);

        // The second finger is placed 250 from the first along a 30° line. The spread stays 250,
        // so the scale stays 1.25 and only the rotation changes.
        double turn = Math.toRadians(30);
        touch(sticker, MotionEvent.ACTION_MOVE, 45, 220, (float) (45 + 250 * Math.cos(turn)), (float) (220 + 250 * Math.sin(turn)));
        float[] turned = values(sticker);
        // For a rotation by θ at scale s, MSCALE_X = s·cos θ and MSKEW_Y = s·sin θ, so atan2
        // recovers θ and hypot recovers s.
        assertEquals(30, Math.toDegrees(Math.atan2(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X])), 0.5);
        assertEquals(1.25, Math.hypot(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X]), 0.01);
    }

    @Test
    public void downloadWithThePermissionWritesAJpegAndOpensTheShareScreen() throws Exception {
        AvatarActivityFemale editor = open(AvatarActivityFemale.class);
        // Taps row 0 of tab 8 before downloading. The save at the end of the test stores this
        // edit, and getCapFile() is then expected to be null.
        tap(parts(editor, 8), 0);
        // Precondition: the permission is already granted here, so the download proceeds without a
        // request.
        assertEquals(PackageManager.PERMISSION_GRANTED, editor.getPackageManager()
                .checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, editor.getPackageName()));
        shadowOf(editor).clickMenuItem(R.id.downlaod_avatar);
        Intent share = started(editor);
        assertEquals(ShareActivity.class.getName(), target(share));
        // The download writes into "Avatar Maker" under the public Pictures folder. Exactly one
        // file after one download shows that a single JPEG was written.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Avatar Maker").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The JPEG's longer side is 900, not the 1024 of the editor canvas.
        assertEquals(900, Math.max(jpeg.getWidth(), jpeg.getHeight()));

        // Opening ShareActivity with the editor's own intent hands it that intent's extras. Equal
        // widths then show it displays the downloaded picture.
        ShareActivity screen = open(ShareActivity.class, share);
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageview_shareScreen)).getDrawable()).getBitmap();
        assertEquals(jpeg.getWidth(), shown.getWidth());
        screen.findViewById(R.id.share_fab).performClick();
        // Sharing wraps an ACTION_SEND intent in a chooser. The stream is a content Uri from the
        // app's provider authority, backed by a non-empty images/image.png in the cache directory.
        Intent chooser = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fentavan.personal.avatar.maker", image.getAuthority());
        assertTrue(new File(screen.getCacheDir(), "images/image.png").length() > 0);

        screen.findViewById(R.id.tv_close_activity_share).performClick();
        Intent back = started(screen);
        assertEquals(MainActivity.class.getName(), target(back));
        // assertEquals on the whole flag word means these two flags must be the only ones set, so
        // the main screen starts as a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());

        // Saving after the download updates the project that the download stored, without the cap.
        shadowOf(editor).clickMenuItem(R.id.save_avatar);
        AppRun.settle();
        // Still one row in each table, so the save after the download updated the stored project
        // rather than inserting a second one.
        assertEquals(1, rows("FemaleAvatar"));
        assertEquals(1, rows("AvatarInfo"));
        assertNull(db(() -> AppDatabase.getAppDatabase().femaleAvatarDao().getAll().get(0).getCapFile()));
    }

    @Test
    public void theShareScreenWithoutAnImageSharesNothing() throws Exception {
        ShareActivity screen = open(ShareActivity.class);
        screen.findViewById(R.id.share_fab).performClick();
        // Opened without any intent extras, the share button starts nothing.
        assertNull(started(screen));
    }

    @Test
    public void downloadWithoutThePermissionAsksAndARefusalShowsItsToast() throws Exception {
        AvatarActivity editor = open(AvatarActivity.class);
        // The user has not granted the storage permission.
        shadowOf(editor.getPackageManager()).getInternalMutablePackageInfo(editor.getPackageName())
                .requestedPermissions = new String[0];
        // Without the permission, the download item starts the system permission request instead
        // of writing a file.
        shadowOf(editor).clickMenuItem(R.id.downlaod_avatar);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(editor).getAction());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(editor).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(editor).getLastRequestedPermission().requestCode);

        // Feeds a refusal back with the same request code 1 that the request used, so the activity
        // handles it as its own request.
        editor.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
        // After a refusal no screen is started, and only the toast appears.
        assertNull(started(editor));
    }
}
