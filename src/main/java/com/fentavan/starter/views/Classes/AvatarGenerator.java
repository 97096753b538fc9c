/*
 * Renders an avatar on a background thread by layering image parts from the app's assets onto one
 * square bitmap. Back on the UI thread, it shows the result in an ImageView and sets a background
 * image on a RelativeLayout. Part positions are fixed offsets on a 1024x1024 layout that a matrix
 * scales to the requested size. Parts are drawn in a set order, so later parts, with the cap last,
 * cover earlier ones. Views are held weakly so a running task does not keep a closed screen alive,
 * and a null file name skips that layer.
 */
package com.fentavan.starter.views.Classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Random;

public class AvatarGenerator extends AsyncTask<Void, Void, Bitmap> {

    private final WeakReference<ImageView> mImageViewReference;
    private final WeakReference<RelativeLayout> mRelativeLayout;
    private final Context mContext;
    /**
     * Edge length in pixels of the square output bitmap; it must be positive for createBitmap.
     */
    private final int mSize;
    private final String STICKERS_DIR = "parts/stickers";
    private String bodyFile;
    private String shirtFile;
    private String eyesFile;
    private String eyebrowFile;
    private String lipsFile;
    private String noseFile;
    private String capFile;
    private String hairFile;
    private String beardFile;
    private String glassesFile;
    private String mustacheFile;
    /**
     * Colour string parsed by Color.parseColor, such as "#RRGGBB". When set, only the body layer
     * is tinted.
     */
    private String colorCode = null;
    /**
     * File name under parts/backgrounds/; it is set on the layout and never drawn into the avatar
     * bitmap.
     */
    private String backgroundFile;
    private final Random mRandom = new Random();

    /**
     * Part file names are relative to parts/male/ in assets, and null leaves a part out. The
     * parameter order differs from the field order, so each name must go in its own slot.
     */
    public AvatarGenerator(Context context, ImageView view, int dim, String bodyFile, String eyesFile, String lipsFile,
                           String eyeBrowFile, String noseFile, String hairFile, String mustacheFile, String shirtFile,
                           String beardFile, String capFile, String glassesFile, String colorCode, String stickerFile,
                           String backgroundFile, RelativeLayout relativeLayout) {
        this.hairFile = hairFile;
        this.bodyFile = bodyFile;
        this.eyebrowFile = eyeBrowFile;
        this.eyesFile = eyesFile;
        this.lipsFile = lipsFile;
        this.noseFile = noseFile;
        this.shirtFile = shirtFile;
        this.mustacheFile = mustacheFile;
        this.beardFile = beardFile;
        this.glassesFile = glassesFile;
        this.capFile = capFile;
        this.colorCode = colorCode;
        this.mContext = context;
        this.mSize = dim;
        this.backgroundFile = backgroundFile;
        mImageViewReference = new WeakReference<>(view);
        mRelativeLayout = new WeakReference<>(relativeLayout);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {

        // ARGB_8888 keeps areas that no part covers transparent.
        Bitmap bmp = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Matrix matrix = new Matrix();
        // part offsets below are laid out on a 1024x1024 canvas
        float scaling = mSize / 1024f;
        // Example: mSize 512 gives scaling 0.5, so the body placed at (247, 177) lands at (123.5,
        // 88.5) in pixels, and every part bitmap shrinks by the same factor.
        matrix.setScale(scaling, scaling);
        canvas.setMatrix(matrix);

        // FILTER_BITMAP_FLAG smooths part bitmaps as the matrix scales them.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        canvas.drawColor(Color.TRANSPARENT);

        // The body is drawn first, so every later part sits on top of it.
        if (bodyFile != null) {
            String bodyFolder = "parts/male/";
            InputStream istr = null;
            Bitmap bitmap = null;
            String path = bodyFolder + bodyFile;
            float left = 247f;
            float top = 177f;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                // An IOException is only logged here and is not rethrown.
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            // Tinting happens before drawing, so the colour changes only the body's own pixels,
            // not layers drawn later.
            if (colorCode != null) {
                bitmap = changeBitmapColor(bitmap, Color.parseColor(colorCode));
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        // Hair comes right after the body, so the shirt, face parts, glasses and cap can all cover
        // it.
        if (hairFile != null) {
            String hairFolder = "parts/male/";
            String path = hairFolder + hairFile;
            float left = 317f;
            float top = 101f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        if (shirtFile != null) {
            String shirtFolder = "parts/male/";
            String path = shirtFolder + shirtFile;
            float left = 69f;
            float top = 574f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        // Face parts follow in this order: eyes, eyebrows, lips, nose, mustache, beard. Overlaps
        // are settled by this order; for example, the beard covers the lips wherever its pixels
        // are opaque.
        if (eyesFile != null) {
            String eyeFolder = "parts/male/";
            String path = eyeFolder + eyesFile;
            float left = 396f;
            float top = 395f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        if (eyebrowFile != null) {
            String eyeBrowFolder = "parts/male/";
            String path = eyeBrowFolder + eyebrowFile;
            float left = 404f;
            float top = 364f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        if (lipsFile != null) {
            String lipsFolder = "parts/male/";
            String path = lipsFolder + lipsFile;
            float left = 456f;
            float top = 517f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        if (noseFile != null) {
            String noseFolder = "parts/male/";
            String path = noseFolder + noseFile;
            float left = 472f;
            float top = 419f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        if (mustacheFile != null) {
            String mustacheFolder = "parts/male/";
            String path = mustacheFolder + mustacheFile;
            float left = 392f;
            float top = 484f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        if (beardFile != null) {
            String beardFolder = "parts/male/";
            String path = beardFolder + beardFile;
            float left = 348f;
            float top = 397f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        // Glasses come after the beard and before the cap, so only the cap can cover them.
        if (glassesFile != null) {
            String glassesFolder = "parts/male/";
            String path = glassesFolder + glassesFile;
            float left = 359f;
            float top = 351f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        // The cap is the last layer and sits at top 0, the only part placed at the top edge of the
        // layout.
        if (capFile != null) {
            String capFolder = "parts/male/";
            String path = capFolder + capFile;
            float left = 221f;
            float top = 0f;
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = mContext.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        // The returned bitmap is passed to onPostExecute on the UI thread.
        return bmp;
    }

    /**
     * Runs on the UI thread, so view changes are allowed here.
     */
    @Override
    protected void onPostExecute(Bitmap bitmap) {

        RelativeLayout mRelativeLayout = this.mRelativeLayout.get();
        // The layout may already be collected, and then no background is set.
        if (mRelativeLayout != null && backgroundFile != null) {
            // The background is decoded here on the UI thread, not in doInBackground;
            // try-with-resources closes the stream.
            String path = "parts/backgrounds/" + backgroundFile;
            try (InputStream istr = mContext.getAssets().open(path)) {
                Bitmap iconBitmap = BitmapFactory.decodeStream(istr);

                BitmapDrawable iconDrawable = new BitmapDrawable(iconBitmap);
                mRelativeLayout.setBackground(iconDrawable);
            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } else if (mRelativeLayout != null) {
            // With no background file, any previous background is cleared, so a reused layout does
            // not keep an old one.
            mRelativeLayout.setBackground(null);
        }

        ImageView mImageView = this.mImageViewReference.get();
        if (mImageView != null) {
            // A null result leaves the view's current image as it is.
            if (bitmap != null) {
                mImageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * MULTIPLY scales each pixel channel by the colour's channel, so white areas take the colour
     * exactly and darker areas stay darker. For example, a red value of 200 under a colour with
     * red 128 becomes about 100. The result is a new bitmap and the source is left unchanged.
     */
    private Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        // Drawn at (0, 0) with no matrix, so the copy has exactly the source's size and placement.
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        return resultBitmap;
    }

}
