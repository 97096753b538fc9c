/*
 * Builds a square female avatar bitmap off the UI thread by stacking image layers read from the
 * app's assets. On the UI thread it then shows the result in an ImageView and sets a background on
 * a RelativeLayout. doInBackground draws each non-null layer in a fixed order: body, clothes,
 * eyes, eyebrows, lips, nose, glasses, hair, cap. Later layers therefore cover earlier ones. Each
 * layer sits at a fixed offset that the canvas matrix scales to the requested size. The views are
 * held only through weak references, so the task does not keep them alive, and onPostExecute
 * checks each one before using it.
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
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * Takes no input and reports no progress; the Bitmap returned by doInBackground is handed to
 * onPostExecute on the UI thread.
 */
public class AvatarGeneratorFemale extends AsyncTask<Void, Void, Bitmap>{

    /**
     * Weak references let the views be collected if their screen goes away while decoding is still
     * running.
     */
    private final WeakReference<ImageView> mImageViewReference;
    private final WeakReference<RelativeLayout> relativeLayoutWeakReference;
    private final Context mContext;
    private final int mSize;
    private String colorCode = null;
    private String capFile = null;
    private String backgroundFile = null;
    /**
     * Asset file names under parts/female/, one per layer.
     */
    private String hairFile , bodyFile  , eyebrowFile , eyesFile , lipsFile , noseFile , clothesFile, glassesFile;

    /**
     * A null layer file skips that layer. backgroundFile names a file under parts/backgrounds/,
     * capFile a file under parts/female/. colorCode goes to Color.parseColor and tints only the
     * body layer.
     */
    public AvatarGeneratorFemale(Context context, ImageView imageView, int size, String bodyFile, String glassesFile, String eyesFile, String eyebrowFile, String hairFile, String lipsFile, String noseFile, String clothesFile, String colorCode,String stickerFile, String capFile, String backgroundFile, RelativeLayout relativeLayout) {

        this.hairFile = hairFile;
        this.bodyFile = bodyFile;
        this.eyebrowFile = eyebrowFile;
        this.eyesFile = eyesFile;
        this.lipsFile = lipsFile;
        this.noseFile = noseFile;
        this.clothesFile = clothesFile;
        this.glassesFile = glassesFile;
        this.colorCode = colorCode;
        this.capFile = capFile;
        this.backgroundFile = backgroundFile;
        mContext = context;
        this.mSize = size;
        mImageViewReference = new WeakReference<>(imageView);
        relativeLayoutWeakReference = new WeakReference<>(relativeLayout);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap originalBitmap;
        // ARGB_8888 keeps an alpha channel, so the parts of the square that no layer covers stay
        // transparent.
        Bitmap bmOverlay = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        Matrix matrix = new Matrix();
        // layer offsets are laid out on a 1024x1024 canvas
        matrix.setScale(mSize / 1024f, mSize / 1024f);
        canvas.setMatrix(matrix);
        // Bitmap filtering smooths each layer as the matrix shrinks or enlarges it.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawColor(Color.TRANSPARENT);

        // Body is drawn first, so every later layer is painted over it.
        if(bodyFile != null)
        {
            String bodyLayerFile = "parts/female/"+bodyFile;
            // Reset so that a failed open never leaves the previous layer's bitmap in this
            // variable.
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(bodyLayerFile);

                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            if(colorCode != null)
            {
                // With MULTIPLY, white pixels take the full tint and darker pixels scale down with
                // it. For "#FFCC99", a grey of 0x80 becomes about 0x80, 0x66, 0x4D, and the
                // pixel's alpha is kept.
                originalBitmap = changeBitmapColor(originalBitmap, Color.parseColor(colorCode));
            }

            canvas.drawBitmap(originalBitmap, 53, 158, paint);
        }


        if(clothesFile != null)
        {
            String clothesLayerFile = "parts/female/"+clothesFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(clothesLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            // Clothes start at the left edge, 655 units down, below the face.
            canvas.drawBitmap(originalBitmap, 0, 655, paint);
        }


        if(eyesFile != null)
        {
            String eyesLayerFile = "parts/female/"+eyesFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(eyesLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            // Eyes and eyebrows use the same origin, so both assets must line up from that corner.
            canvas.drawBitmap(originalBitmap, 361, 378, paint);
        }


        if(eyebrowFile != null)
        {
            String eyeBroLayerFile = "parts/female/"+eyebrowFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(eyeBroLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(originalBitmap, 361, 378, paint);
        }


        if(lipsFile != null)
        {
            String lipsLayerFile = "parts/female/"+lipsFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(lipsLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(originalBitmap, 442, 554, paint);
        }


        if(noseFile != null)
        {
            String noseLayerFile = "parts/female/"+noseFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(noseLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            canvas.drawBitmap(originalBitmap, 470, 471, paint);
        }


        if(glassesFile != null)
        {
            String glassesLayerFile = "parts/female/"+glassesFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(glassesLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            // Glasses come after the eyes, lips and nose, so they cover those features where they
            // overlap.
            canvas.drawBitmap(originalBitmap, 298, 359, paint);
        }


        if(hairFile != null)
        {
            String hairLayerFile = "parts/female/"+hairFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(hairLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            // Hair is drawn at the origin after all face layers, so it covers them, and only the
            // cap goes above it.
            canvas.drawBitmap(originalBitmap, 0, 0, paint);
        }


        if(capFile != null)
        {
            String capLayerFile = "parts/female/"+capFile;
            originalBitmap = null;
            try {

                InputStream ims = mContext.getAssets().open(capLayerFile);
                originalBitmap = BitmapFactory.decodeStream(ims);
                ims.close();//keep all the codes in a try catch

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            }
            // The cap is the last layer, so it sits on top of the hair.
            canvas.drawBitmap(originalBitmap, 85, 0, paint);
        }


        // Layers whose file is null leave that area transparent in the returned bitmap.
        return bmOverlay;
    }

    /**
     * Runs on the UI thread. The background is decoded here, not in doInBackground, and applied to
     * the layout rather than merged into the avatar.
     */
    protected void onPostExecute(Bitmap bitmap) {
        RelativeLayout relativeLayout = relativeLayoutWeakReference.get();
        // The layout may already be collected, and then no background is set.
        if(relativeLayout != null && backgroundFile != null)
        {
            String backgroundLayerFile = "parts/backgrounds/"+backgroundFile;
            Bitmap originalBitmap = null;
            // try-with-resources closes the asset stream whether or not decoding succeeds.
            try (InputStream ims = mContext.getAssets().open(backgroundLayerFile)) {

                originalBitmap = BitmapFactory.decodeStream(ims);
                Drawable drawable = new BitmapDrawable(originalBitmap);
                relativeLayout.setBackground(drawable);

            } catch (IOException e) {
                Log.d("exceptionCaught", "doInBackground: " + e.getMessage());
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } else if (relativeLayout != null) {
            // With no background file, any background left from an earlier run is cleared.
            relativeLayout.setBackground(null);
        }

        final ImageView imageView = mImageViewReference.get();
        // The view may have been collected while the task ran, and then the avatar is dropped.
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns a new bitmap of the same size, drawn from the source through a MULTIPLY filter of
     * the given color; the source bitmap itself is not drawn on.
     */
    private Bitmap changeBitmapColor(Bitmap sourceBitmap, int colorCode) {
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(colorCode,
                PorterDuff.Mode.MULTIPLY);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        return resultBitmap;
    }
}
