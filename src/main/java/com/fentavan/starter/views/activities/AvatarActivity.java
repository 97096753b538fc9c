/*
 * A screen for building a male avatar from layered asset images, placing a sticker with touch
 * gestures, and saving or exporting the result. onCreate loads the part lists from two JSON assets
 * through AvatarPartDb, then either restores a saved design or picks defaults, and calls
 * generateAvatar, which starts an AvatarGenerator to draw the layers. A tab selection loads a part
 * list into PartsRecyclerViewAdapter, which calls back updateAvatar; that stores the chosen file
 * name and regenerates the avatar. Gesture listeners update the shared scale, rotation and focus
 * fields, and onTouch turns them into the sticker's image matrix. saveProject writes the same
 * fields and file names to AppDatabase on a background task.
 */
package com.fentavan.starter.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;
import com.almeros.android.multitouch.ShoveGestureDetector;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fentavan.starter.R;
import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.databinding.ActivityAvatarBinding;
import com.fentavan.starter.entities.AvatarInfo;
import com.fentavan.starter.entities.MaleAvatar;
import com.fentavan.starter.interfaces.UpdateTheAvatar;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.views.Classes.AvatarGenerator;
import com.fentavan.starter.views.Classes.AvatarPartDb;
import com.fentavan.starter.views.Classes.ProjectListModel;
import com.fentavan.starter.views.Classes.SingleMediaScanner;
import com.fentavan.starter.views.adapters.FSPA;
import com.fentavan.starter.views.adapters.PartsRecyclerViewAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Vector;

/**
 * The activity plays three roles: tab listener for partsTabLayout, UpdateTheAvatar callback target
 * for the parts adapter, and touch listener for the sticker view, which is attached only while a
 * sticker other than the first list entry is shown.
 */
public class AvatarActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, UpdateTheAvatar, View.OnTouchListener {

    private static final String TAG = "AvatarActivity";
    /**
     * One instance reads both JSON assets. readAndStoreData takes the male part lists after the
     * first init and the sticker list after the second, so each list comes from the file loaded at
     * that moment.
     */
    private final AvatarPartDb mAvatarPartDb = new AvatarPartDb();
    /**
     * Each vector holds asset file names for one part. For most parts, updateAvatar treats index 0
     * as "no part" and stores null instead of the name.
     */
    Vector<String> bodylist;
    Vector<String> eyebrow;
    Vector<String> eyes;
    Vector<String> hair;
    Vector<String> lips;
    Vector<String> nose;
    Vector<String> shirt;
    Vector<String> mustache;
    Vector<String> glasses;
    Vector<String> beard;
    Vector<String> cap;
    Vector<String> skinColor;
    Vector<String> stickerlist;
    Vector<String> backgrounds;
    /**
     * These are the current choice for each layer and are passed in this order to generateAvatar.
     * skinColorFile is set only from a saved design or the colour button, so a new avatar starts
     * with no skin colour.
     */
    String bodyFile = null, eyebrowFile = null, eyesFile = null, hairFile = null, lipsFile = null;
    String noseFile = null, shirtFile = null, mustacheFile = null, beardFile = null, glassesFile = null;
    String capFile = null, skinColorFile = null, stickerFile = null, backgroundFile = null;
    private ActivityAvatarBinding binding;
    private AvatarGenerator mAvatarGenerator = null;
    private PartsRecyclerViewAdapter adapter;
    /**
     * These three arrays are indexed by tab position, so they must keep the same 13-entry order as
     * the switch cases in onTabSelected and onTabReselected (0 body through 12 background).
     */
    private int[] navIcons = {R.drawable.body, R.drawable.eye, R.drawable.lips, R.drawable.eyebrow,
            R.drawable.nose, R.drawable.hair, R.drawable.moustache, R.drawable.shirt,
            R.drawable.beard, R.drawable.cap, R.drawable.sunglasses, R.drawable.sticker, R.drawable.background};
    private int[] navLabels = {R.string.body, R.string.eye, R.string.lip, R.string.eyebrow,
            R.string.nose, R.string.hair, R.string.mustache, R.string.shirt,
            R.string.beard, R.string.cap, R.string.glasses, R.string.sticker, R.string.background};

    private int[] navIconsActive = {R.drawable.body, R.drawable.eye, R.drawable.lips, R.drawable.eyebrow,
            R.drawable.nose, R.drawable.hair, R.drawable.moustache, R.drawable.shirt,
            R.drawable.beard, R.drawable.cap, R.drawable.sunglasses, R.drawable.sticker, R.drawable.background};
    private RelativeLayout relativeLayout;

    private FSPA fspa;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Rebuilt from the four fields below on every touch. mScaleFactor is kept within 0.1 to 10 by
     * ScaleListener, while rotation and focus are unbounded sums of gesture deltas.
     */
    private Matrix mMatrix = new Matrix();
    private float mScaleFactor = 1.f;
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Changed only by ShoveListener, which keeps it within 0 to 255.
     */
    private int mAlpha = 255;

    /**
     * onTouch multiplies these by mScaleFactor and halves them to get the rotation pivot. While
     * both are 0, the pivot is the view's origin.
     */
    private int mImageWidth;
    private int mImageHeight;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.avatar_maker_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three handled ids each return true to consume the event. Anything else goes to the
        // superclass.
        int id = item.getItemId();

        // Back button
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Save
        if (id == R.id.save_avatar) {
            // The toast appears before the save has finished, because saveProject only starts an
            // AsyncTask. The database write continues after this activity is cleared.
            Toast.makeText(this, "Your Project is saved.", Toast.LENGTH_SHORT).show();
            saveProject();
            Intent i = new Intent(AvatarActivity.this, MainActivity.class);
            // CLEAR_TASK with NEW_TASK empties the back stack, so MainActivity becomes the only
            // activity and Back cannot return to this editor.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            return true;
        }

        // Download
        if (id == R.id.downlaod_avatar) {
            // With permission already granted, this runs the same sequence as the code-1 branch of
            // onRequestPermissionsResult. saveImageForSharing runs before startActivity so
            // shareImage.png is written before ShareActivity starts.
            if (getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                saveProject();
                downloadAvatar();
                Intent i = new Intent(AvatarActivity.this, ShareActivity.class);
                saveImageForSharing();
                startActivity(i);
            } else {
                // Request code 1 must match the case in onRequestPermissionsResult, which repeats
                // the export once the user grants the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*Storing Project in Database*/

    MaleAvatar maleAvatar;

    /**
     * Stores the current design. If the activity was opened with "avatarAvailable", or the design
     * was saved before, that maleAvatar is updated in place. Otherwise a new MaleAvatar row and a
     * matching AvatarInfo row are inserted, and the new row is kept in maleAvatar.
     */
    private void saveProject() {

        // The capture happens on the main thread because it draws views; only the resized bitmap
        // is used inside the task. For example, a 1080x1600 capture has aspect 0.675, so it
        // becomes 607x900.
        Bitmap bitmap = getScreenShot();
        Bitmap resizedBitmap = getResizedBitmap(bitmap, 900);

        // maleAvatar is filled from the "avatar" extra in onCreate, or by an earlier save.
        if (maleAvatar != null) {


            maleAvatar.setBeardFile(beardFile);
            maleAvatar.setBodyFile(bodyFile);
            maleAvatar.setCapFile(capFile);
            maleAvatar.setGlassesFile(glassesFile);
            maleAvatar.setEyesFile(eyesFile);
            maleAvatar.setEyebrowFile(eyebrowFile);
            maleAvatar.setHairFile(hairFile);
            maleAvatar.setLipsFile(lipsFile);
            maleAvatar.setMustacheFile(mustacheFile);
            maleAvatar.setNoseFile(noseFile);
            maleAvatar.setShirtFile(shirtFile);
            maleAvatar.setSkincolorFile(skinColorFile);
            // The preview is stored as a Base64 JPEG string, and the matrix as Gson JSON. Scale,
            // rotation and focus are stored as strings that onCreate parses back with
            // Float.valueOf.
            maleAvatar.setImageByteArray(BitMaptoString(resizedBitmap));
            maleAvatar.setStickerFile(stickerFile);
            maleAvatar.setMatrix(new Gson().toJson(mMatrix));
            maleAvatar.setRotationDegree(String.valueOf(mRotationDegrees));
            maleAvatar.setScaleFactor(String.valueOf(mScaleFactor));
            maleAvatar.setFocusX(String.valueOf(mFocusX));
            maleAvatar.setFocusY(String.valueOf(mFocusY));
            maleAvatar.setBackground(backgroundFile);


        }

        // Database calls run in doInBackground, off the main thread. maleAvatar is both read and
        // assigned there, which decides whether a later save updates or inserts.
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> maleAvatarAsync = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {


                if (maleAvatar != null) {
                    AppDatabase.getAppDatabase().maleAvatarDao().update(maleAvatar);

                } else {
                    // The constructor takes scale factor before rotation, the reverse of the
                    // setter order above, so these arguments must stay in this order.
                    maleAvatar = new MaleAvatar(beardFile, bodyFile, capFile, glassesFile, eyesFile,
                            eyebrowFile, hairFile, lipsFile, mustacheFile, noseFile, shirtFile, skinColorFile, BitMaptoString(resizedBitmap),
                            stickerFile, new Gson().toJson(mMatrix), String.valueOf(mScaleFactor), String.valueOf(mRotationDegrees)
                            , String.valueOf(mFocusX), String.valueOf(mFocusY), backgroundFile);
                    AppDatabase.getAppDatabase().maleAvatarDao().insert(maleAvatar);

                    // The id returned by getId right after the insert is taken as the new row's
                    // id. Storing it on maleAvatar makes the next save take the update branch, and
                    // the AvatarInfo row is keyed by the same id with 0.
                    int id = AppDatabase.getAppDatabase().maleAvatarDao().getId();
                    maleAvatar.setId(id);

                    AppDatabase.getAppDatabase().avatarInfoDao().insert(new AvatarInfo(id, 0));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        };
        maleAvatarAsync.execute();

    }

    /**
     * Writes the resized capture to shareAvatars/shareImage.png in internal storage and replaces
     * the previous file each time. For PNG the quality argument of 50 has no effect, because PNG
     * is lossless.
     */
    private void saveImageForSharing() {
        Bitmap viewBitmap = getScreenShot();

        Bitmap resizedBitmap = getResizedBitmap(viewBitmap, 900);

        String shareImageFileName = "shareImage.png";

        String file_path = getFilesDir().getAbsolutePath() + File.separator + "shareAvatars";
        File dir = new File(file_path);
        // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
        // constructor throws and the exception is only logged.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File shareImagePathFile = new File(dir, shareImageFileName);

        FileOutputStream fOut = null;

        try {
            fOut = new FileOutputStream(shareImagePathFile);
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("exceptionsavejson", "saveJSONToInternalStorage: " + e.getMessage());
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("exceptionsavejson", "saveJSONToInternalStorage1: " + e.getMessage());
                }
            }
        }


    }

    /**
     * Compresses as JPEG at quality 50, which has no alpha channel, so transparent areas lose
     * their transparency in the stored preview.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();
    }

    /**
     * NO_WRAP gives a single line with no newline characters, so the whole preview fits in one
     * string field of MaleAvatar.
     */
    public String BitMaptoString(Bitmap bitmap) {

        return Base64.encodeToString(getBytesFromBitmap(bitmap), Base64.NO_WRAP);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only one permission was requested, so exactly one result is expected. An empty
                // result array, as when the dialog is dismissed, counts as denied.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveProject();
                    downloadAvatar();
                    Intent i = new Intent(AvatarActivity.this, ShareActivity.class);
                    saveImageForSharing();
                    startActivity(i);
                } else
                    Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a MediaStore row pointing at the file path with a JPEG MIME type, so gallery apps can
     * list the exported image.
     */
    public void addImageGallery(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Toast.makeText(AvatarActivity.this, "Your Avatar has been Saved.", Toast.LENGTH_SHORT).show();
    }

    /* Download avatar code */
    private void downloadAvatar() {
        // Exports the capture as Pictures/Avatar Maker/<current millis>.jpg at JPEG quality 50, so
        // each download creates a new file rather than overwriting the last.
        FileOutputStream fileOutputStream = null;
        try {
            Bitmap screenBitmap = getScreenShot();
            Bitmap resizedBitmap = getResizedBitmap(screenBitmap, 900);

            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File wallpaperDirectory = new File(file.getAbsolutePath() + "/Avatar Maker");

            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs();
            }

            String photoFile = String.format("%d.jpg", System.currentTimeMillis());
            File myFile = new File(wallpaperDirectory, photoFile);
            fileOutputStream = new FileOutputStream(myFile);
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            new SingleMediaScanner(AvatarActivity.this, myFile);
            fileOutputStream.flush();

            addImageGallery(myFile);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(AvatarActivity.this, "Your Avatar could not be saved.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(AvatarActivity.this, "Your Avatar could not be saved.", Toast.LENGTH_SHORT).show();
        } finally {
            // Closed in finally so the stream is released even when compress or flush throws.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /* End download avatar code */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. readAndStoreData must fill the vectors before the adapter and
        // defaults index them, and binding must be set before the restore path touches
        // binding.ivSticker and generateAvatar.
        super.onCreate(savedInstanceState);

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        // Read and store data
        readAndStoreData();

        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_avatar);

        relativeLayout = findViewById(R.id.rl_avatar_acitivity);

        // A saved design arrives as the boolean "avatarAvailable" plus an "avatar" string holding
        // Gson JSON of a ProjectListModel. If the string is null, no fields are restored and no
        // defaults are applied either.
        boolean avatarAvailable = getIntent().getBooleanExtra("avatarAvailable", false);

        if (avatarAvailable) {

            String classDetails = getIntent().getStringExtra("avatar");
            if (classDetails != null) {

                ProjectListModel avatar = new Gson().fromJson(classDetails, ProjectListModel.class);
                maleAvatar = avatar.getMaleAvatar();
                bodyFile = maleAvatar.getBodyFile();
                eyesFile = maleAvatar.getEyesFile();
                lipsFile = maleAvatar.getLipsFile();
                eyebrowFile = maleAvatar.getEyebrowFile();
                noseFile = maleAvatar.getNoseFile();
                hairFile = maleAvatar.getHairFile();
                mustacheFile = maleAvatar.getMustacheFile();
                shirtFile = maleAvatar.getShirtFile();
                beardFile = maleAvatar.getBeardFile();
                capFile = maleAvatar.getCapFile();
                glassesFile = maleAvatar.getGlassesFile();
                skinColorFile = maleAvatar.getSkincolorFile();
                stickerFile = maleAvatar.getStickerFile();
                backgroundFile = maleAvatar.getBackground();

                // Float.valueOf throws NullPointerException for a null string and
                // NumberFormatException for text that is not a number, so the saved strings must
                // hold parseable floats.
                mScaleFactor = Float.valueOf(maleAvatar.getScaleFactor());
                mRotationDegrees = Float.valueOf(maleAvatar.getRotationDegree());
                mFocusX = Float.valueOf(maleAvatar.getFocusX());
                mFocusY = Float.valueOf(maleAvatar.getFocusY());

                // Here the matrix scales, rotates about (0,0), then translates by the raw focus.
                // The first touch rebuilds it in onTouch's form, with the pivot at the sticker's
                // scaled centre.
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(mRotationDegrees, 0.f, 0.f);
                mMatrix.postTranslate(mFocusX, mFocusY);
                binding.ivSticker.setImageMatrix(mMatrix);

                Log.d("mmatrixfactors", "mScaleFactor : " + mScaleFactor);
                Log.d("mmatrixfactors", "mRotationDegrees : " + mRotationDegrees);
                Log.d("mmatrixfactors", "mFocusX : " + mFocusX);
                Log.d("mmatrixfactors", "mFocusY : " + mFocusY);

                generateAvatar(bodyFile, eyesFile, lipsFile, eyebrowFile, noseFile, hairFile, mustacheFile,
                        shirtFile, beardFile, capFile, glassesFile, skinColorFile, stickerFile, backgroundFile);
            }
        }


        AdView adView = findViewById(R.id.adView_top_maleAvatar);
        if (adView != null) {
            AdsManager.getInstance().showBanner(adView);
        }

        Objects.requireNonNull(getSupportActionBar()).setTitle("Male Avatar");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The adapter starts with the body list and the "body" tag to match tab 0, which is
        // selected first. Lists are copied into new ArrayLists, so the adapter never holds the
        // Vectors.
        adapter = new PartsRecyclerViewAdapter(this, new ArrayList<>(bodylist), "body", this, "male");

        binding.avatarRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.avatarRecyclerview.setHasFixedSize(true);
        binding.avatarRecyclerview.setAdapter(adapter);

        binding.partsTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.partsTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // One tab per entry of the nav arrays. Tab 0 is drawn in its active style because it is
        // the first tab selected.
        for (int i = 0; i < navLabels.length; i++) {
            // Create the custom tab
            ConstraintLayout tab = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.nav_tab, null);
            TextView tabName = tab.findViewById(R.id.nav_label);
            ImageView tabIcon = tab.findViewById(R.id.nav_icon);

            tabName.setText(getResources().getString(navLabels[i]));
            if (i == 0) {
                tabName.setTextColor(getResources().getColor(R.color.colorPrimary));
                tabIcon.setImageResource(navIconsActive[i]);
            } else {
                tabIcon.setImageResource(navIcons[i]);
                tabName.setTextColor(getResources().getColor(R.color.colorDarkGray));
            }

            binding.partsTabLayout.addTab(binding.partsTabLayout.newTab().setCustomView(tab));
        }

        binding.partsTabLayout.addOnTabSelectedListener(this);

        // The colour button is not tied to a tab. It loads the skin colour list under the
        // "skincolor" tag, which updateAvatar stores without a "no part" check.
        binding.llColor.setOnClickListener(view -> updateAdapter(new ArrayList<>(skinColor), "skincolor"));

        // Default picks use fixed indexes, so the lists need at least two entries (three for lips
        // and eyebrow). glasses and the sticker use index 0, and generateAvatar clears the sticker
        // view when it gets stickerlist.get(0).
        if (!avatarAvailable) {
            bodyFile = bodylist.get(1);
            eyesFile = eyes.get(1);
            lipsFile = lips.get(2);
            eyebrowFile = eyebrow.get(2);
            noseFile = nose.get(1);
            hairFile = hair.get(1);
            mustacheFile = mustache.get(1);
            shirtFile = shirt.get(1);
            beardFile = beard.get(1);
            capFile = cap.get(1);
            glassesFile = glasses.get(0);
            stickerFile = stickerlist.get(0);
            backgroundFile = backgrounds.get(1);
            generateAvatar(bodyFile, eyesFile, lipsFile, eyebrowFile, noseFile, hairFile, mustacheFile,
                    shirtFile, beardFile, capFile, glassesFile, skinColorFile, stickerFile, backgroundFile);
        }

    }

    /**
     * Failing to open either JSON asset throws a RuntimeException, which ends onCreate. Lists are
     * read before the second init, so the male and sticker data never mix.
     */
    private void readAndStoreData() {
        try {
            InputStream inputStream = getAssets().open("parts/male/malejson.json");
            mAvatarPartDb.init(inputStream);
        } catch (IOException e) {
            Log.d("avatarActivity", "onCreate: Error 1, inputstream");
            throw new RuntimeException(e);
        }

        // Get list of different parts
        bodylist = mAvatarPartDb.getPartVectorList("body");
        eyebrow = mAvatarPartDb.getPartVectorList("eyebrow");
        eyes = mAvatarPartDb.getPartVectorList("eyes");
        hair = mAvatarPartDb.getPartVectorList("hair");
        lips = mAvatarPartDb.getPartVectorList("lips");
        nose = mAvatarPartDb.getPartVectorList("nose");
        shirt = mAvatarPartDb.getPartVectorList("shirt");
        mustache = mAvatarPartDb.getPartVectorList("mustache");
        glasses = mAvatarPartDb.getPartVectorList("glasses");
        beard = mAvatarPartDb.getPartVectorList("beard");
        cap = mAvatarPartDb.getPartVectorList("cap");
        skinColor = mAvatarPartDb.getPartVectorList("skincolor");
        backgrounds = mAvatarPartDb.getPartVectorList("background");

        try {
            InputStream stickersInputStream = getAssets().open("parts/stickers/stickersjson.json");
            mAvatarPartDb.init(stickersInputStream);
        } catch (IOException e) {
            Log.d("avatarActivity", "onCreate: Error 1, inputstream");
            throw new RuntimeException(e);
        }

        stickerlist = mAvatarPartDb.getPartVectorList("sticker");
    }

    /**
     * Each call cancels the running generator, so only the latest selection finishes drawing. It
     * then maps the skin file to a hex colour, sets the sticker bitmap on the main thread, and
     * starts a new AvatarGenerator at size 1024.
     */
    private void generateAvatar(String body, String eye, String lips, String eyebrow, String nose, String hair, String mustache,
                                String shirt, String beard, String cap, String glasses, String color, String sticker, String background) {
        // Check if any avatarGenerator is running
        if (mAvatarGenerator != null) {
            mAvatarGenerator.cancel(true);
        }

        // Choose skin color
        int selectedColor;

        // Get color from file name
        String hexColor;
        // The mapping works in two steps. For example, "three.webp" gives index 2, which gives
        // "#e6aa86". A null or unlisted name gives -1, and hexColor is then null.
        if (color != null) {
            switch (color) {
                case "one.webp":
                    selectedColor = 0;
                    break;

                case "two.webp":
                    selectedColor = 1;
                    break;

                case "three.webp":
                    selectedColor = 2;
                    break;

                case "four.webp":
                    selectedColor = 3;
                    break;

                case "five.webp":
                    selectedColor = 4;
                    break;

                case "six.webp":
                    selectedColor = 5;
                    break;

                case "seven.webp":
                    selectedColor = 6;
                    break;

                case "eight.webp":
                    selectedColor = 7;
                    break;

                case "nine.webp":
                    selectedColor = 8;
                    break;

                default:
                    selectedColor = -1;
                    break;
            }
        } else {
            selectedColor = -1;
        }

        if (selectedColor != -1) {
            // Set color to hexcode
            switch (selectedColor) {
                case 0:
                    hexColor = "#f8d5c2";
                    break;
                case 1:
                    hexColor = "#efbba6";
                    break;
                case 2:
                    hexColor = "#e6aa86";
                    break;
                case 3:
                    hexColor = "#d2946b";
                    break;
                case 4:
                    hexColor = "#c58f63";
                    break;
                case 5:
                    hexColor = "#ae7142";
                    break;
                case 6:
                    hexColor = "#845736";
                    break;
                case 7:
                    hexColor = "#715031";
                    break;
                case 8:
                    hexColor = "#88563b";
                    break;
                default:
                    hexColor = null;
                    break;
            }
        } else {
            hexColor = null;
        }

        // A null sticker leaves ivSticker as it is. The first list entry clears the image and
        // removes the touch listener. Any other name is decoded from parts/stickers/ and makes the
        // view draggable.
        if (sticker != null) {

            if (sticker.equals(stickerlist.get(0))) {
                binding.ivSticker.setImageBitmap(null);
                binding.ivSticker.setOnTouchListener(null);
            } else {
                binding.ivSticker.setOnTouchListener(this);

                AssetManager assetManager = getAssets();
                InputStream istr = null;
                Bitmap bitmap = null;

                try {


                    String stickerPath = "parts/stickers/" + sticker;

                    istr = assetManager.open(stickerPath);
                    bitmap = BitmapFactory.decodeStream(istr);

                    istr.close();
                } catch (IOException e) {
                    Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
                }

                // If opening or decoding fails, bitmap is still null here, so the sticker view is
                // cleared while touch stays enabled.
                binding.ivSticker.setImageBitmap(bitmap);
            }
        }


        mAvatarGenerator = new AvatarGenerator(this, binding.imageView,1024, body, eye, lips,
                eyebrow, nose, hair, mustache, shirt, beard, cap, glasses, hexColor, sticker, background, relativeLayout);
        mAvatarGenerator.execute();
    }

    private DisplayMetrics getScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    // On select of nav tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Update the icon
        View tabView = Objects.requireNonNull(tab.getCustomView());
        // Tab position indexes navIconsActive and picks the list. The tag strings must match those
        // compared in updateAvatar, such as "eye", "lip" and "jsons".
        TextView tabName = tabView.findViewById(R.id.nav_label);
        ImageView tabIcon = tabView.findViewById(R.id.nav_icon);

        tabName.setTextColor(getResources().getColor(R.color.colorPrimary));
        tabIcon.setImageResource(navIconsActive[tab.getPosition()]);

        // Based on tab selected switch case to change recyclerview
        switch (tab.getPosition()) {
            case 0:
                updateAdapter(new ArrayList<>(bodylist), "body");
                break;
            case 1:
                updateAdapter(new ArrayList<>(eyes), "eye");
                break;
            case 2:
                updateAdapter(new ArrayList<>(lips), "lip");
                break;
            case 3:
                updateAdapter(new ArrayList<>(eyebrow), "eyebrow");
                break;
            case 4:
                updateAdapter(new ArrayList<>(nose), "nose");
                break;
            case 5:
                updateAdapter(new ArrayList<>(hair), "hair");
                break;
            case 6:
                updateAdapter(new ArrayList<>(mustache), "mustache");
                break;
            case 7:
                updateAdapter(new ArrayList<>(shirt), "shirt");
                break;
            case 8:
                updateAdapter(new ArrayList<>(beard), "beard");
                break;
            case 9:
                updateAdapter(new ArrayList<>(cap), "cap");
                break;
            case 10:
                updateAdapter(new ArrayList<>(glasses), "glasses");
                break;
            case 11:
                updateAdapter(new ArrayList<>(stickerlist), "sticker");
                break;
            case 12:
                // The background list uses the tag "jsons", which is the string updateAvatar maps
                // to backgroundFile.
                updateAdapter(new ArrayList<>(backgrounds), "jsons");
                break;
        }
    }

    /**
     * Replaces the adapter's data together with its part tag. The tag comes back later as the part
     * argument of updateAvatar.
     */
    private void updateAdapter(ArrayList<String> list, String parts) {
        adapter.setData(list, parts);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Update the icon when unselected
        View tabView = Objects.requireNonNull(tab.getCustomView());
        // Restores the inactive grey label and the icon at the same position in navIcons.
        TextView tabName = tabView.findViewById(R.id.nav_label);
        ImageView tabIcon = tabView.findViewById(R.id.nav_icon);

        tabName.setTextColor(getResources().getColor(R.color.colorDarkGray));
        tabIcon.setImageResource(navIcons[tab.getPosition()]);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Update the icon
        View tabView = Objects.requireNonNull(tab.getCustomView());
        // Reselecting repeats the selection behaviour, so tapping the current tab reloads its
        // list, for example after the colour button has replaced it.
        TextView tabName = tabView.findViewById(R.id.nav_label);
        ImageView tabIcon = tabView.findViewById(R.id.nav_icon);

        tabName.setTextColor(getResources().getColor(R.color.colorPrimary));
        tabIcon.setImageResource(navIconsActive[tab.getPosition()]);

        // Based on tab selected switch case to change recyclerview
        switch (tab.getPosition()) {
            case 0:
                updateAdapter(new ArrayList<>(bodylist), "body");
                break;
            case 1:
                updateAdapter(new ArrayList<>(eyes), "eye");
                break;
            case 2:
                updateAdapter(new ArrayList<>(lips), "lip");
                break;
            case 3:
                updateAdapter(new ArrayList<>(eyebrow), "eyebrow");
                break;
            case 4:
                updateAdapter(new ArrayList<>(nose), "nose");
                break;
            case 5:
                updateAdapter(new ArrayList<>(hair), "hair");
                break;
            case 6:
                updateAdapter(new ArrayList<>(mustache), "mustache");
                break;
            case 7:
                updateAdapter(new ArrayList<>(shirt), "shirt");
                break;
            case 8:
                updateAdapter(new ArrayList<>(beard), "beard");
                break;
            case 9:
                updateAdapter(new ArrayList<>(cap), "cap");
                break;
            case 10:
                updateAdapter(new ArrayList<>(glasses), "glasses");
                break;
            case 11:
                updateAdapter(new ArrayList<>(stickerlist), "sticker");
                break;
            case 12:
                updateAdapter(new ArrayList<>(backgrounds), "jsons");
                break;
        }
    }

    @Override
    public void updateAvatar(String part, String fileName) {

        // Each part is checked by its own if, not else-if, and generateAvatar runs after every
        // call, even for an unknown tag. For example, choosing hair.get(0) sets hairFile to null,
        // and choosing hair.get(3) stores that name.
        Log.d("interfacecheck", "updateAvatar: " + part + "   " + fileName);
        if (part.equals("body")) {

            if (fileName.equals(bodylist.get(0))) {

                this.bodyFile = null;
            } else {
                this.bodyFile = fileName;
            }

        }

        if (part.equals("eye")) {

            if (fileName.equals(eyes.get(0))) {

                this.eyesFile = null;
            } else {
                this.eyesFile = fileName;
            }
        }

        if (part.equals("lip")) {

            if (fileName.equals(lips.get(0))) {

                this.lipsFile = null;
            } else {
                this.lipsFile = fileName;
            }

        }

        if (part.equals("eyebrow")) {

            if (fileName.equals(eyebrow.get(0))) {

                this.eyebrowFile = null;
            } else {
                this.eyebrowFile = fileName;
            }

        }

        if (part.equals("nose")) {

            if (fileName.equals(nose.get(0))) {

                this.noseFile = null;
            } else {
                this.noseFile = fileName;
            }

        }

        if (part.equals("hair")) {

            if (fileName.equals(hair.get(0))) {

                this.hairFile = null;
            } else {
                this.hairFile = fileName;
            }

        }

        if (part.equals("mustache")) {

            if (fileName.equals(mustache.get(0))) {

                this.mustacheFile = null;

            } else {
                this.mustacheFile = fileName;
            }

        }

        if (part.equals("shirt")) {

            if (fileName.equals(shirt.get(0))) {

                this.shirtFile = null;
            } else {
                this.shirtFile = fileName;
            }

        }

        if (part.equals("beard")) {

            if (fileName.equals(beard.get(0))) {

                this.beardFile = null;

            } else {
                this.beardFile = fileName;
            }

        }

        if (part.equals("cap")) {

            if (fileName.equals(cap.get(0))) {

                this.capFile = null;
            } else {
                this.capFile = fileName;
            }

        }

        if (part.equals("glasses")) {

            if (fileName.equals(glasses.get(0))) {

                this.glassesFile = null;
            } else {
                this.glassesFile = fileName;
            }

        }

        if (part.equals("jsons")) {

            if (fileName.equals(backgrounds.get(0))) {

                this.backgroundFile = null;
            } else {
                this.backgroundFile = fileName;
            }

        }

        if (part.equals("skincolor")) {

            this.skinColorFile = fileName;

        }

        if (part.equals("sticker")) {

            if (fileName.equals(backgrounds.get(0))) {

                this.stickerFile = null;
            } else {
                this.stickerFile = fileName;
            }

        }
        generateAvatar(bodyFile, eyesFile, lipsFile, eyebrowFile, noseFile, hairFile,
                mustacheFile, shirtFile, beardFile, capFile, glassesFile, skinColorFile, stickerFile, backgroundFile);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event goes to all four detectors, whose listeners update the shared fields. The
        // matrix is then rebuilt from scratch, so detector order only affects which fields change
        // first.
        mScaleDetector.onTouchEvent(motionEvent);
        mRotateDetector.onTouchEvent(motionEvent);
        mMoveDetector.onTouchEvent(motionEvent);
        mShoveDetector.onTouchEvent(motionEvent);

        // fx and fy are the centre of the scaled image. For example, a 200x100 image at scale 2
        // gives fx 200 and fy 100. The rotation pivots there, and the translation then moves that
        // centre onto the focus point.
        float fx = (mImageWidth * mScaleFactor) / 2;
        float fy = (mImageHeight * mScaleFactor) / 2;

        mMatrix.reset();

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, fx, fy);
        mMatrix.postTranslate(mFocusX - (fx), mFocusY - (fy));
        ((ImageView) view).setImageMatrix(mMatrix);
        Log.d("matrixtostring", "onTouch: " + mMatrix.toString());
        // Returning true keeps the view receiving the rest of the gesture's events.
        return true;
    }

    /**
     * Draws the first image at the origin and the second at (512, 512) on a 1024x1024 ARGB canvas.
     * Anything past the edges is clipped.
     */
    private Bitmap createSingleImageFromMultipleImages(Bitmap firstImage, Bitmap secondImage) {
        Bitmap result = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(firstImage, 0f, 0f, null);
        canvas.drawBitmap(secondImage, 512f, 512f, null);
        return result;
    }

    public Bitmap getScreenShot() {

        // The drawing cache copy is used only for its size. The view is then drawn fresh into a
        // new ARGB_8888 bitmap of that size, which includes the sticker, avatar and background
        // inside rl_avatar_acitivity.
        View view = findViewById(R.id.rl_avatar_acitivity);
        view.setDrawingCacheEnabled(true);
        Bitmap bm = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The longer side becomes bitmapWidth and the aspect ratio is kept. For example, 1200x800
     * gives 900x600, 800x1200 gives 600x900, and a square gives 900x900.
     */
    public Bitmap getResizedBitmap(Bitmap image, int bitmapWidth) {
        float aspectRatio;
        int bitmapHeight;
        aspectRatio = image.getWidth() /
                (float) image.getHeight();

        if (aspectRatio > 1) {

            bitmapHeight = (int) (bitmapWidth / aspectRatio);

        } else {

            bitmapHeight = bitmapWidth;
            bitmapWidth = (int) (bitmapHeight * aspectRatio);
        }

        return Bitmap.createScaledBitmap(
                image, bitmapWidth, bitmapHeight, true);
    }



    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector's factor is relative to the last event, so it is multiplied in and then
            // clamped. For example, 8 times 1.5 gives 12, which is clamped to 10.
            mScaleFactor *= detector.getScaleFactor();
            Log.d("onTouchHandling", "onTouch: scale listener");

            mScaleFactor = Math.max(
                    0.1f, Math.min(mScaleFactor, 10.0f));
            return true;
        }


    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            Log.d("onTouchHandling", "onTouch: rotate listener");
            // The delta is subtracted, so a positive delta from the detector lowers
            // mRotationDegrees. onTouch then rotates by this total.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            Log.d("onTouchHandling", "onTouch: move listener");
            // Focus deltas add up to the position where onTouch places the sticker's scaled
            // centre, in view pixels.
            mFocusX += d.x;
            mFocusY += d.y;
            Log.d("focuses", "onMove: focusX : " + mFocusX);
            Log.d("focuses", "onMove: focusY : " + mFocusY);
            Log.d("focuses", "onMove: sizeimageview : " + binding.ivSticker.getHeight() + " : " + binding.ivSticker.getWidth());


            return true;
        }
    }

    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            // Shove pixels are added directly to the alpha value, then clamped to 0 to 255.
            mAlpha += detector.getShovePixelsDelta();
            Log.d("onTouchHandling", "onTouch: shove listener");
            if (mAlpha > 255) mAlpha = 255;
            else if (mAlpha < 0) mAlpha = 0;
            return true;
        }

    }


}
