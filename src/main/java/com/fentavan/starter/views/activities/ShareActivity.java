/*
 * Shows an avatar image that the avatars list saved to internal storage and lets the user share it
 * with another app. On creation it logs analytics, switches to fullscreen, shows an interstitial
 * ad and, after a 3 second delay, a banner. The image is read once from
 * filesDir/shareAvatars/shareImage.png into the bitmap field. The share button copies that bitmap
 * as a PNG into the cache folder and sends it through a FileProvider content URI in a chooser. The
 * close text restarts MainActivity in a fresh task.
 */
package com.fentavan.starter.views.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareActivity extends AppCompatActivity {

    /**
     * Set only in onCreate; stays null when the file is absent or can't be decoded, in which case
     * the image view keeps its layout default and sharing does nothing.
     */
    Bitmap bitmap;
    private static final String TAG = ShareActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdsManager.getInstance().showInterstitialAd();
        // The banner view is looked up inside the delayed task, and the null check skips the
        // banner if this layout has no such view.
        new Handler().postDelayed(() -> {
            AdView adview = findViewById(R.id.adView_share_activity);
            if (adview != null) {
                AdsManager.getInstance().showBanner(adview);
            }
        }, 3000);
        ImageView shareScreen_iv = findViewById(R.id.imageview_shareScreen);
        FloatingActionButton fab_shareScreen = findViewById(R.id.share_fab);
        TextView back_tv = findViewById(R.id.tv_close_activity_share);
        back_tv.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from MainActivity
            // won't return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        bitmap = getShareBitmap();
        if(bitmap != null)
            shareScreen_iv.setImageBitmap(bitmap);
        fab_shareScreen.setOnClickListener(v -> {
            shareTheAvatar();
        });
    }

    private void shareTheAvatar(){
        // With no share image loaded there is nothing to share.
        if (bitmap == null) {
            return;
        }
        File imagePath = new File(getCacheDir(), "images");
        FileOutputStream stream = null;
        try {
            imagePath.mkdirs();
            // The same file name is reused, so each share overwrites the previous copy in the
            // cache.
            stream = new FileOutputStream(imagePath+"/image.png");
            bitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The file was not written, so it is not shared.
            return;
        }
        File newFile = new File(imagePath, "image.png");
        Uri contentUri;
        // getUriForFile throws IllegalArgumentException unless this cache path is covered by the
        // path configuration of the provider registered under this authority.
        contentUri = FileProvider.getUriForFile(ShareActivity.this, "com.fentavan.personal.avatar.maker", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Without this grant the receiving app can't open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider infers the MIME type from the extension, so a .png file reports
            // image/png.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

    private Bitmap getShareBitmap(){
        String fileName = "shareImage.png";
        // Must match the folder and file name that
        // MyAvatarsRecyclerViewAdapter.saveImageForSharing writes.
        String dirFile = getFilesDir().getAbsolutePath()+File.separator+"shareAvatars";
        File file = new File(dirFile);
        Bitmap shareBitmap = null;
        if(file.exists()){
            File myImage = new File(file, fileName);
            if(myImage.exists()){
                try {
                    FileInputStream fis = new FileInputStream(myImage);
                    // decodeStream returns null for data it can't decode, which leaves shareBitmap
                    // null.
                    shareBitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return shareBitmap;
    }
}
