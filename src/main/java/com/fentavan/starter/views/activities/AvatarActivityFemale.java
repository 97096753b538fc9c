/*
 * Runs an editor for a female avatar built from image parts stored as assets. At creation it loads
 * the part lists from two JSON assets into vectors. It then either restores a project passed in as
 * JSON through the intent or picks default parts, and renders them with an AvatarGeneratorFemale
 * task. Tabs swap the list and category shown by the parts adapter; the adapter calls back into
 * updateAvatar, which records the choice and renders again. A sticker view is driven by gesture
 * detectors that update shared scale, rotation and focus fields, which are combined into mMatrix.
 * Saving or downloading first captures the avatar layout as a bitmap resized to 900 pixels on its
 * longer side, then writes it to the database, to the public Pictures folder and to a private
 * share file.
 */
package com.fentavan.starter.views.activities;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.fentavan.starter.databinding.ActivityAvatarFemaleBinding;
import com.fentavan.starter.entities.AvatarInfo;
import com.fentavan.starter.entities.FemaleAvatar;
import com.fentavan.starter.interfaces.UpdateTheAvatar;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.views.Classes.AvatarGeneratorFemale;
import com.fentavan.starter.views.Classes.AvatarPartDb;
import com.fentavan.starter.views.Classes.ProjectListModel;
import com.fentavan.starter.views.Classes.SingleMediaScanner;
import com.fentavan.starter.views.adapters.PartsRecyclerViewAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Acts as the tab listener, as the UpdateTheAvatar callback the parts adapter reports picks to,
 * and as the touch listener that moves the sticker image view.
 */
public class AvatarActivityFemale extends AppCompatActivity implements TabLayout.OnTabSelectedListener, UpdateTheAvatar, View.OnTouchListener {
    private final String PARTS_JSON_MALE = "parts/male/malejson.json";
    private static final String TAG = AvatarActivityFemale.class.getSimpleName();
    /**
     * One instance serves two JSON assets: readAndStoreData initialises it with the female parts
     * file and reads every female list, then initialises it again with the stickers file.
     */
    private final AvatarPartDb mAvatarPartDb = new AvatarPartDb();
    private AvatarGeneratorFemale mAvatarGenerator = null;
    /**
     * Current file name chosen for each part category. A null value means no part is chosen for
     * that category. All of these fields are passed together to generateAvatar and are copied into
     * the saved FemaleAvatar.
     */
    String bodyFile = null;
    String clothesFile = null;
    String eyesFile = null;
    String eyebrowFile = null;
    String lipsFile = null;
    String glassesFile = null;
    String noseFile = null;
    String hairFile = null;
    String skinColorFile = null;
    String stickerFile = null;
    String capFile = null;
    String backgroundFile = null;
    /**
     * These three arrays are indexed by tab position. Their 11 entries must stay in the same order
     * as the switch cases in onTabSelected and onTabReselected, or a tab would show one category's
     * icon and load another category's list.
     */
    private int[] navIcons = {R.drawable.body, R.drawable.eye, R.drawable.lips, R.drawable.eyebrow, R.drawable.nose, R.drawable.hair, R.drawable.shirt, R.drawable.sunglasses, R.drawable.cap, R.drawable.sticker, R.drawable.background};
    private int[] navLabels = {R.string.body, R.string.eye, R.string.lip, R.string.eyebrow, R.string.nose, R.string.hair, R.string.shirt, R.string.glasses, R.string.cap, R.string.sticker,R.string.background};
    private int[] navIconsActive = {R.drawable.body, R.drawable.eye, R.drawable.lips, R.drawable.eyebrow, R.drawable.nose, R.drawable.hair, R.drawable.shirt, R.drawable.sunglasses, R.drawable.cap, R.drawable.sticker, R.drawable.background};
    private PartsRecyclerViewAdapter adapter;
    private ActivityAvatarFemaleBinding binding;
    /**
     * Filled once by readAndStoreData. In updateAvatar, index 0 of each list is treated as the
     * "none" entry and clears the matching file field.
     */
    Vector<String> body, eye, lips, eyebrow, nose, hair, clothes, glasses, skinColor,stickerlist, backgrounds;
    Vector<String> cap;
    private RelativeLayout relativeLayout;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.avatar_maker_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home, save and download items are handled here; any other item falls through to
        // the superclass.
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            // After saving, MainActivity is started with NEW_TASK and CLEAR_TASK, so this editor
            // is removed from the back stack rather than returned to. The toast appears before the
            // background database write has finished.
            case R.id.save_avatar:
                Toast.makeText(this, "Your Project is saved.", Toast.LENGTH_SHORT).show();
                saveProject();
                Intent intent = new Intent(AvatarActivityFemale.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            // Download needs write access to external storage. When it is missing, permission is
            // requested with request code 1, and onRequestPermissionsResult runs this same save,
            // download, share-file and start sequence once the permission is granted.
            case R.id.downlaod_avatar:
                if (getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                    saveProject();
                    downloadAvatar();
                    Intent in = new Intent(AvatarActivityFemale.this, ShareActivity.class);
                    // The share image is written synchronously before startActivity is called, so
                    // the file exists before ShareActivity is launched.
                    saveImageForSharing();
                    startActivity(in);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The screenshot and the entity fields are handled on the calling UI thread; only the database
     * write runs in the background. The bitmap is final so the anonymous task can capture it for
     * the insert branch.
     */
    private void saveProject() {
        final Bitmap bitmap = getResizedBitmap(getScreenShot(),900);

        // When editing an existing or already saved project, that entity is updated in place so the
        // database update keeps its row identity.
        if (femaleAvatar != null) {
            femaleAvatar.setBodyFile(bodyFile);
            femaleAvatar.setGlassesFile(glassesFile);
            femaleAvatar.setEyesFile(eyesFile);
            femaleAvatar.setEyebrowFile(eyebrowFile);
            femaleAvatar.setHairFile(hairFile);
            femaleAvatar.setLipsFile(lipsFile);
            femaleAvatar.setNoseFile(noseFile);
            femaleAvatar.setSkincolorFile(skinColorFile);
            femaleAvatar.setShirtFile(clothesFile);
            // The thumbnail is stored as a Base64 string of a quality-50 JPEG produced by
            // BitMaptoString.
            femaleAvatar.setImageByteArray(BitMaptoString(bitmap));
            femaleAvatar.setStickerFile(stickerFile);
            // The sticker transform is saved twice: once as the Gson JSON of mMatrix and once as
            // separate scale, rotation and focus strings. onCreate rebuilds the matrix from the
            // separate strings.
            femaleAvatar.setMatrix(new Gson().toJson(mMatrix));
            femaleAvatar.setRotationDegree(String.valueOf(mRotationDegrees));
            femaleAvatar.setScaleFactor(String.valueOf(mScaleFactor));
            femaleAvatar.setFocusX(String.valueOf(mFocusX));
            femaleAvatar.setFocusY(String.valueOf(mFocusY));
            femaleAvatar.setBackgroundFile(backgroundFile);
            femaleAvatar.setCapFile(capFile);
        }
        // Runs the Room calls off the main thread. The task reads femaleAvatar when it executes,
        // not when it is created.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (femaleAvatar != null) {
                    AppDatabase.getAppDatabase().femaleAvatarDao().update(femaleAvatar);
                } else {
                    // New project: after the row is inserted, getId is read back and stored on the
                    // entity, so later saves in this activity take the update branch instead of
                    // inserting again. An AvatarInfo row referencing the new id is inserted too.
                    femaleAvatar = new FemaleAvatar(bodyFile, glassesFile, eyesFile, eyebrowFile, hairFile, lipsFile, noseFile, clothesFile, skinColorFile, BitMaptoString(bitmap), stickerFile,
                            new Gson().toJson(mMatrix), String.valueOf(mScaleFactor), String.valueOf(mRotationDegrees), String.valueOf(mFocusX), String.valueOf(mFocusY), capFile, backgroundFile);
                    AppDatabase.getAppDatabase().femaleAvatarDao().insert(femaleAvatar);
                    int id = AppDatabase.getAppDatabase().femaleAvatarDao().getId();
                    femaleAvatar.setId(id);
                    AppDatabase.getAppDatabase().avatarInfoDao().insert(new AvatarInfo(0, id));

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.execute();

    }

    /**
     * Overwrites the same fixed file, shareAvatars/shareImage.png, under the app's private files
     * directory on every call. The folder is created on first use.
     */
    private void saveImageForSharing() {

        Bitmap bitmap = getScreenShot();
        bitmap = getResizedBitmap(bitmap,900);

        File folder = new File(
                getFilesDir().getAbsolutePath()
                        + File.separator + "shareAvatars");
        if (!folder.exists()) folder.mkdirs();

        File file = new File(folder, "shareImage.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 50 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("exceptionsavejson", "saveJSONToInternalStorage: " + e.getMessage());
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("exceptionsavejson", "saveJSONToInternalStorage1: " + e.getMessage());
            }
        }
    }

    /**
     * Encodes as JPEG at quality 50, which drops any alpha channel. The result is the byte array
     * BitMaptoString encodes.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();
    }

    /**
     * NO_WRAP keeps the Base64 output on a single line with no line breaks, which suits storing it
     * in one database column.
     */
    public String BitMaptoString(Bitmap image) {
        return Base64.encodeToString(getBytesFromBitmap(image),
                Base64.NO_WRAP);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made from the download menu item. Any other request code is
        // passed only to the superclass.
        if (requestCode == 1) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveProject();
                downloadAvatar();
                Intent in = new Intent(AvatarActivityFemale.this, ShareActivity.class);
                saveImageForSharing();
                startActivity(in);
            } else {
                Toast.makeText(this, "Permission not granted.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Registers the written file with MediaStore by inserting a row with its absolute path and a
     * JPEG MIME type, then shows the success toast. downloadAvatar calls it only after the JPEG
     * bytes have been written and flushed.
     */
    public void addImageGallery(File file) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Toast.makeText(this, "Your Avatar has been saved.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call writes a new JPEG to Pictures/Avatar Maker in public storage. The file is named
     * with System.currentTimeMillis(), so repeated downloads produce separate files rather than
     * overwriting one another.
     */
    private void downloadAvatar() {
        FileOutputStream fos = null;
        try {
            Bitmap bitmap = getScreenShot();
            bitmap = getResizedBitmap(bitmap,900);
            File storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File folder = new File(storeDir.getAbsolutePath() + "/Avatar Maker");
            if (!folder.exists()) folder.mkdirs();
            File outFile = new File(folder, String.format("%d.jpg", System.currentTimeMillis()));

            fos = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            // SingleMediaScanner is constructed with the new file before the stream is flushed.
            // addImageGallery then adds the MediaStore entry and shows the success toast.
            new SingleMediaScanner(this, outFile);
            fos.flush();
            addImageGallery(outFile);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Your Avatar could not be saved.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Your Avatar could not be saved.", Toast.LENGTH_SHORT).show();
        } finally {
            // Closed in finally so the stream is released even when compress or flush throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stays null for a new project until the first save assigns it; once it is non-null,
     * saveProject updates this row instead of inserting a new one.
     */
    FemaleAvatar femaleAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        readAndStoreData();

        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_avatar_female);
        relativeLayout = findViewById(R.id.rl_avatar_acitivity);
        // A saved project arrives as a ProjectListModel in JSON under the "avatar" extra; its
        // FemaleAvatar supplies every part file and the sticker transform.
        if (getIntent().getBooleanExtra("avatarAvailable", false)) {
            String json = getIntent().getStringExtra("avatar");
            if (json != null) {
                femaleAvatar = new Gson().fromJson(json, ProjectListModel.class).getFemaleAvatar();
                bodyFile = femaleAvatar.getBodyFile();
                eyesFile = femaleAvatar.getEyesFile();
                lipsFile = femaleAvatar.getLipsFile();
                eyebrowFile = femaleAvatar.getEyebrowFile();
                noseFile = femaleAvatar.getNoseFile();
                hairFile = femaleAvatar.getHairFile();
                glassesFile = femaleAvatar.getGlassesFile();
                skinColorFile = femaleAvatar.getSkincolorFile();
                stickerFile = femaleAvatar.getStickerFile();
                clothesFile = femaleAvatar.getShirtFile();
                capFile = femaleAvatar.getCapFile();
                backgroundFile = femaleAvatar.getBackgroundFile();
                // Float.valueOf throws if a stored string is null or is not a number, so a saved
                // row must carry all four transform values.
                mScaleFactor = Float.valueOf(femaleAvatar.getScaleFactor());
                mRotationDegrees = Float.valueOf(femaleAvatar.getRotationDegree());
                mFocusX = Float.valueOf(femaleAvatar.getFocusX());
                mFocusY = Float.valueOf(femaleAvatar.getFocusY());
                // Rebuilds the matrix as scale, then rotation about the origin, then translation
                // to the focus point. The next touch on the sticker replaces it entirely with
                // onTouch's composition.
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor,mScaleFactor);

                mMatrix.postRotate(mRotationDegrees,0,0);

                mMatrix.postTranslate(mFocusX,mFocusY);

                binding.ivSticker.setImageMatrix(mMatrix);

                Log.d("mmatrixfactors", "mScaleFactor : " + mScaleFactor);
                Log.d("mmatrixfactors", "mRotationDegrees : " + mRotationDegrees);
                Log.d("mmatrixfactors", "mFocusX : " + mFocusX);
                Log.d("mmatrixfactors", "mFocusY : " + mFocusY);

                generateAvatar(bodyFile, glassesFile, eyesFile, eyebrowFile, hairFile, lipsFile, noseFile, clothesFile, skinColorFile, stickerFile, capFile, backgroundFile);
            }
        }


        AdView mAdView = findViewById(R.id.adView_top_femaleAvatar);
        if (mAdView != null) {
            AdsManager.getInstance().showBanner(mAdView);
        }

        getSupportActionBar().setTitle("Female Avatar");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The adapter starts on the body list with category "body", matching tab 0, which is the
        // tab shown as active in the loop below.
        adapter = new PartsRecyclerViewAdapter(this, new ArrayList<>(body), "body", this,"female");
        binding.avatarRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.avatarRecyclerview.setHasFixedSize(true);
        binding.avatarRecyclerview.setAdapter(adapter);

        binding.partsTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.partsTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // One tab per entry of the nav arrays.
        for (int i = 0; i < navLabels.length; i++) {
            ConstraintLayout navTab = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.nav_tab, null);
            TextView navLabel = navTab.findViewById(R.id.nav_label);
            ImageView navIcon = navTab.findViewById(R.id.nav_icon);
            navLabel.setText(getResources().getString(navLabels[i]));
            if (i == 0) {
                navLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                navIcon.setImageResource(navIconsActive[i]);
            } else {
                navIcon.setImageResource(navIcons[i]);
                navLabel.setTextColor(getResources().getColor(R.color.colorDarkGray));
            }
            binding.partsTabLayout.addTab(binding.partsTabLayout.newTab().setCustomView(navTab));
        }
        binding.partsTabLayout.addOnTabSelectedListener(this);

        // The colour button shows skin colours in the parts adapter with category "skincolor"; the
        // tab highlight is left unchanged.
        binding.llColor.setOnClickListener(view -> {
            updateAdapter(new ArrayList<>(skinColor), "skincolor");
        });

        // New project defaults take index 1, or index 2 for lips and eyebrow, because index 0 is
        // the "none" entry. These lists must hold enough entries or get throws. skinColorFile
        // stays null, so no skin colour is applied.
        if (!getIntent().getBooleanExtra("avatarAvailable", false)) {
            bodyFile = body.get(1);
            eyesFile = eye.get(1);
            lipsFile = lips.get(2);
            eyebrowFile = eyebrow.get(2);
            noseFile = nose.get(1);
            hairFile = hair.get(1);
            clothesFile = clothes.get(1);
            glassesFile = null;
            stickerFile = null;
            capFile = cap.get(1);
            backgroundFile = backgrounds.get(1);


            generateAvatar(bodyFile, glassesFile, eyesFile, eyebrowFile, hairFile, lipsFile, noseFile, clothesFile, skinColorFile, stickerFile, capFile, backgroundFile);
        }
    }


    /**
     * Throws a RuntimeException on a missing asset, so the activity fails at creation rather than
     * running with null lists. All female lists must be read before init is called again with the
     * stickers file.
     */
    private void readAndStoreData() {
        try {
            InputStream is = getAssets().open("parts/female/femalejson.json");
            mAvatarPartDb.init(is);
        } catch (IOException e) {
            Log.d("avatarActivity", "onCreate: Error 1, inputstream");
            throw new RuntimeException(e);
        }
        body = mAvatarPartDb.getPartVectorList("body");
        eyebrow = mAvatarPartDb.getPartVectorList("eyebrow");
        eye = mAvatarPartDb.getPartVectorList("eyes");
        hair = mAvatarPartDb.getPartVectorList("hair");
        lips = mAvatarPartDb.getPartVectorList("lips");
        nose = mAvatarPartDb.getPartVectorList("nose");
        clothes = mAvatarPartDb.getPartVectorList("clothes");
        glasses = mAvatarPartDb.getPartVectorList("glasses");
        skinColor = mAvatarPartDb.getPartVectorList("skincolor");
        cap = mAvatarPartDb.getPartVectorList("cap");
        backgrounds = mAvatarPartDb.getPartVectorList("background");
        // Logs each cap entry read from the female parts file.
        for (int i = 0;i<cap.size();i++){
            Log.d(TAG, "readAndStoreData: "+cap.get(i));
        }
        try {
            InputStream is = getAssets().open("parts/stickers/stickersjson.json");
            mAvatarPartDb.init(is);
        } catch (IOException e) {
            Log.d("avatarActivity", "onCreate: Error 1, inputstream");
            throw new RuntimeException(e);
        }
        stickerlist=mAvatarPartDb.getPartVectorList("sticker");

    }

    /**
     * Only one render task is kept at a time. Cancelling the previous AsyncTask means AsyncTask
     * calls its onCancelled instead of onPostExecute, so a slower, older render does not deliver
     * its result after a newer one.
     */
    private void generateAvatar(String body, String glasses, String eye, String eyebrow, String hair, String lips, String nose, String clothes, String skincolor, String stickers, String caps, String backgrounds) {

        if (mAvatarGenerator != null) {
            mAvatarGenerator.cancel(true);
        }

        // The skin file name is first mapped to an index, and the index is then mapped to a colour
        // string passed to the generator. For example, "three.webp" gives index 2 and "#e6aa86". A
        // name outside the nine known ones leaves index at -1 and the colour null.
        String finalskincolor = null;

        if (skincolor != null) {
            int index = -1;
            switch (skincolor) {
                case "one.webp":
                    index = 0;
                    break;
                case "two.webp":
                    index = 1;
                    break;
                case "three.webp":
                    index = 2;
                    break;
                case "four.webp":
                    index = 3;
                    break;
                case "five.webp":
                    index = 4;
                    break;
                case "six.webp":
                    index = 5;
                    break;
                case "seven.webp":
                    index = 6;
                    break;
                case "eight.webp":
                    index = 7;
                    break;
                case "nine.webp":
                    index = 8;
                    break;
            }
            switch (index) {
                case 0:
                    finalskincolor = "#f8d5c2";
                    break;
                case 1:
                    finalskincolor = "#efbba6";
                    break;
                case 2:
                    finalskincolor = "#e6aa86";
                    break;
                case 3:
                    finalskincolor = "#d2946b";
                    break;
                case 4:
                    finalskincolor = "#c58f63";
                    break;
                case 5:
                    finalskincolor = "#ae7142";
                    break;
                case 6:
                    finalskincolor = "#845736";
                    break;
                case 7:
                    finalskincolor = "#715031";
                    break;
                case 8:
                    finalskincolor = "#88563b";
                    break;
            }
        }

        // A null sticker leaves the sticker view as it is. The first sticker-list entry clears the
        // image and detaches touch handling. Any other name is decoded on the UI thread from
        // parts/stickers/ and made draggable; if opening fails, the bitmap stays null and the view
        // is cleared.
        if (stickers != null) {
            if (stickers.equals(stickerlist.get(0))) {
                binding.ivSticker.setImageBitmap(null);
                binding.ivSticker.setOnTouchListener(null);
            } else {
                binding.ivSticker.setOnTouchListener(this);

                String stickerpath = "parts/stickers/" + stickers;
                Bitmap bitmap = null;
                InputStream is = null;
                try {
                    is = getAssets().open(stickerpath);
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
                }
                binding.ivSticker.setImageBitmap(bitmap);
            }
        }

        // The generator task receives the part names, the resolved colour string and
        // relativeLayout. execute starts the rendering into binding.imageView.
        mAvatarGenerator = new AvatarGeneratorFemale(this, binding.imageView, 1024, body, glasses, eye, eyebrow, hair, lips, nose, clothes, finalskincolor, stickers, caps, backgrounds,relativeLayout);
        mAvatarGenerator.execute();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View tabview = tab.getCustomView();
        TextView navLabel = tabview.findViewById(R.id.nav_label);
        ImageView navIcon = tabview.findViewById(R.id.nav_icon);
        navLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
        navIcon.setImageResource(navIconsActive[tab.getPosition()]);
        switch (tab.getPosition()) {
            case 0: {
                updateAdapter(new ArrayList<String>(body), "body");
                break;
            }
            case 1: {
                updateAdapter(new ArrayList<String>(eye), "eye");
                break;
            }
            case 2: {
                updateAdapter(new ArrayList<String>(lips), "lip");
                break;
            }
            case 3: {
                updateAdapter(new ArrayList<String>(eyebrow), "eyebrow");
                break;
            }
            case 4: {
                updateAdapter(new ArrayList<String>(nose), "nose");
                break;
            }
            case 5: {
                updateAdapter(new ArrayList<String>(hair), "hair");
                break;
            }
            case 6: {
                updateAdapter(new ArrayList<String>(clothes), "clothes");
                break;
            }
            case 7: {
                updateAdapter(new ArrayList<String>(glasses), "glasses");
                break;
            }
            case 8: {
                updateAdapter(new ArrayList<String>(cap), "cap");
                break;
            }
            case 9: {
                updateAdapter(new ArrayList<String>(stickerlist), "sticker");
                break;
            }
            case 10: {
                updateAdapter(new ArrayList<String>(backgrounds), "jsons");
                break;
            }
        }
    }


    /**
     * Hands the adapter both the list and its category; the category is what the adapter later
     * reports back through updateAvatar.
     */
    private void updateAdapter(ArrayList<String> data, String type) {
        adapter.setData(data, type);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabview = tab.getCustomView();
        TextView navLabel = tabview.findViewById(R.id.nav_label);
        ImageView navIcon = tabview.findViewById(R.id.nav_icon);
        navLabel.setTextColor(getResources().getColor(R.color.colorDarkGray));
        navIcon.setImageResource(navIcons[tab.getPosition()]);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View tabview = tab.getCustomView();
        TextView navLabel = tabview.findViewById(R.id.nav_label);
        ImageView navIcon = tabview.findViewById(R.id.nav_icon);
        navLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
        navIcon.setImageResource(navIconsActive[tab.getPosition()]);
        switch (tab.getPosition()) {
            case 0: {
                updateAdapter(new ArrayList<String>(body), "body");
                break;
            }
            case 1: {
                updateAdapter(new ArrayList<String>(eye), "eye");
                break;
            }
            case 2: {
                updateAdapter(new ArrayList<String>(lips), "lip");
                break;
            }
            case 3: {
                updateAdapter(new ArrayList<String>(eyebrow), "eyebrow");
                break;
            }
            case 4: {
                updateAdapter(new ArrayList<String>(nose), "nose");
                break;
            }
            case 5: {
                updateAdapter(new ArrayList<String>(hair), "hair");
                break;
            }
            case 6: {
                updateAdapter(new ArrayList<String>(clothes), "clothes");
                break;
            }
            case 7: {
                updateAdapter(new ArrayList<String>(glasses), "glasses");
                break;
            }
            case 8: {
                updateAdapter(new ArrayList<String>(cap), "cap");
                break;
            }
            case 9: {
                updateAdapter(new ArrayList<String>(stickerlist), "sticker");
                break;
            }
            case 10: {
                updateAdapter(new ArrayList<String>(backgrounds), "jsons");
                break;
            }
        }
    }

    @Override
    public void updateAvatar(String category, String fileName) {

        Log.d("interfacecheck", "updateAvatar: " + category + "   " + fileName);

        if (category.equals("body")) {
            if (fileName.equals(body.get(0)))
                bodyFile = null;
            else
                bodyFile = fileName;

        }
        if (category.equals("eye")) {
            if (fileName.equals(eye.get(0)))
                eyesFile = null;
            else
                eyesFile = fileName;
        }
        if (category.equals("lip")) {
            if (fileName.equals(lips.get(0)))
                lipsFile = null;
            else
                lipsFile = fileName;
        }
        if (category.equals("eyebrow")) {
            if (fileName.equals(eyebrow.get(0)))
                eyebrowFile = null;
            else
                eyebrowFile = fileName;
        }
        if (category.equals("nose")) {
            if (fileName.equals(nose.get(0)))
                noseFile = null;
            else
                noseFile = fileName;
        }
        if (category.equals("hair")) {
            if (fileName.equals(hair.get(0)))
                hairFile = null;
            else
                hairFile = fileName;
        }
        if (category.equals("clothes")) {
            if (fileName.equals(clothes.get(0)))
                clothesFile = null;
            else
                clothesFile = fileName;
        }
        if (category.equals("glasses")) {
            if (fileName.equals(glasses.get(0)))
                glassesFile = null;
            else
                glassesFile = fileName;
        }
        if (category.equals("skincolor")) {
            skinColorFile = fileName;
        }

        if (category.equals("sticker")) {
            if (fileName.equals(glasses.get(0)))
                stickerFile = null;
            else
                stickerFile = fileName;
        }
        if (category.equals("cap")) {
            if (fileName.equals(cap.get(0)))
                capFile = null;
            else
                capFile = fileName;
        }
        if (category.equals("jsons")) {
            if (fileName.equals(backgrounds.get(0)))
                backgroundFile = null;
            else
                backgroundFile = fileName;
        }

        generateAvatar(bodyFile, glassesFile, eyesFile, eyebrowFile, hairFile, lipsFile, noseFile, clothesFile, skinColorFile, stickerFile, capFile, backgroundFile);
    }

    // Screen shot
    public Bitmap getScreenShot() {
        // The drawing cache is used only to learn the layout's size. The layout is then drawn into
        // a fresh ARGB_8888 bitmap of that size, so the capture includes everything inside it, the
        // sticker view among them.
        View view = findViewById(R.id.rl_avatar_acitivity);
        view.setDrawingCacheEnabled(true);

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        view.draw(canvas);
        return bitmap2;
    }


    // Stickers functionality added here .
    private MoveGestureDetector mMoveDetector;
    /**
     * Created in onCreate and fed every touch on the sticker view by onTouch; each one reports to
     * one of the listener classes below.
     */
    private RotateGestureDetector mRotateDetector;
    private ShoveGestureDetector mShoveDetector;
    private ScaleGestureDetector mScaleDetector;

    // Data for stickers
    private Matrix mMatrix = new Matrix();
    /**
     * Multiplied by mScaleFactor and halved in onTouch to find the pivot used for rotation and for
     * centring on the focus point.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Shared transform state. The listeners change it, onTouch turns it into mMatrix, saveProject
     * stores it and onCreate restores it. Scale is kept between 0.1 and 10.
     */
    private float mScaleFactor = 1.f;
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Kept between 0 and 255 by ShoveListener.
     */
    private int mAlpha = 255;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);


        final float focusX = mImageWidth * mScaleFactor / 2.0f;
        final float focusY = mImageHeight * mScaleFactor / 2.0f;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        ImageView image = (ImageView)v;
        image.setImageMatrix(mMatrix);

        Log.d("matrixtostring", "onTouch: "+mMatrix.toString());
        return true;
    }


    /**
     * Scale is multiplicative and then clamped. For example, 1.0 times 1.5 gives 1.5, but 8.0
     * times 1.5 gives 12, which is clamped to 10.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            Log.d("onTouchHandling", "onTouch: scale listener");
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            return true;
        }
    }

    /**
     * The detector's delta is subtracted, so the stored angle moves opposite to the sign the
     * detector reports. onTouch applies the result on the same event.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            Log.d("onTouchHandling", "onTouch: rotate listener");
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the pixel movement of the gesture's focus to the stored focus point; onTouch then
     * places the sticker's centre there.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            Log.d("onTouchHandling", "onTouch: move listener");
            mFocusX += d.x;
            mFocusY += d.y;

            Log.d("focuses", "onMove: focusX : "+ mFocusX);
            Log.d("focuses", "onMove: focusY : "+mFocusY);
            Log.d("focuses", "onMove: sizeimageview : "+ binding.ivSticker.getHeight()+" : "+binding.ivSticker.getWidth());
            return true;
        }
    }

    /**
     * Adds the vertical shove distance to mAlpha and clamps it to 0..255. For example, 250 plus 10
     * gives 260, which is stored as 255.
     */
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            mAlpha += detector.getShovePixelsDelta();
            Log.d("onTouchHandling", "onTouch: shove listener");
            if (mAlpha > 255)
                mAlpha = 255;
            else if (mAlpha < 0)
                mAlpha = 0;
            return true;
        }
    }

    /**
     * The longer side becomes resizedWidth and the aspect ratio is kept. For example, 1800x1200
     * has ratio 1.5 and becomes 900x600, while 1080x1620 has ratio 0.667 and becomes 600x900. A
     * square image becomes 900x900.
     */
    public Bitmap getResizedBitmap(Bitmap image, int resizedWidth) {
        float aspectRatio = (float) image.getWidth() / image.getHeight();
        int calculatedResizedHeight;
        if (aspectRatio > 1) {
            calculatedResizedHeight = (int) (resizedWidth / aspectRatio);
        } else {
            calculatedResizedHeight = resizedWidth;
            resizedWidth = (int) (resizedWidth * aspectRatio);
        }

        return Bitmap.createScaledBitmap(image, resizedWidth, calculatedResizedHeight, true);
    }
}
