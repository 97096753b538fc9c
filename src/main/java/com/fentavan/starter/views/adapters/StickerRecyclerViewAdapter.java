/*
 * Lists sticker images stored in the app's assets under "avatars/", where each list entry is a
 * base name without the ".png" extension. Picasso loads each image into its row from the
 * android_asset URI. The same asset is also decoded directly so that a tap can write it to a fixed
 * file in internal storage and then open ShareActivity. Each tap overwrites that file, so it only
 * ever holds the most recently tapped sticker.
 */
package com.fentavan.starter.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.fentavan.starter.R;
import com.fentavan.starter.interfaces.UpdateTheAvatar;
import com.fentavan.starter.views.activities.ShareActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickerRecyclerViewAdapter extends RecyclerView.Adapter<StickerRecyclerViewAdapter.MyViewHolder> {
    private ArrayList<String> imageList;
    private Context mContext;
    private UpdateTheAvatar interfaceInstance;
    private final String STICKERS_DIRECTORY = "parts/stickers";

    // data is passed into the constructor
    public StickerRecyclerViewAdapter(Context context, ArrayList<String> data) {
        this.imageList = data;
        this.mContext = context;
    }

    public void setData(ArrayList<String> images) {
        this.imageList = images;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list and refreshes every row rather than notifying a single insertion.
     */
    public void addItem(String string) {
        this.imageList.add(string);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.avatar_recyclerview_item, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        //Display Sticker Listings
        String fileName = "file:///android_asset/" + "avatars/" + imageList.get(position) + ".png";
        Bitmap bitmap = getBitmapFromAsset("avatars/" + imageList.get(position) + ".png");
        Log.d("tag", "onBindViewHolder:" + "file:///android_asset/" + "avatars/" + imageList.get(position) + ".png");

        Picasso.get().load(fileName).into(myViewHolder.imageView);

        myViewHolder.imageView.setOnClickListener(v -> {
            if (bitmap == null) {
                return;
            }
            // Writing the file happens before ShareActivity starts, so the activity is launched
            // only after the write attempt has returned. A failed write is only logged and the
            // activity still opens.
            saveImageForSharing(bitmap);
            Intent intent = new Intent(mContext, ShareActivity.class);
            mContext.startActivity(intent);
        });
    }

    public void clearList() {
        imageList.clear();
        notifyDataSetChanged();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return imageList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_parts_rv_row);
        }
    }

    /**
     * The path is a plain concatenation, so fileLocation must end with a separator. An IOException
     * or running out of memory while decoding yields null.
     */
    private Bitmap getStickerBitmapFile(String fileLocation, String fileName) {
        try {
            FileInputStream fis = new FileInputStream(fileLocation + fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            return bitmap;
        } catch (OutOfMemoryError | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates filesDir/shareAvatars if it is missing and writes shareImage.png there, replacing
     * any earlier file. The quality argument has no effect for lossless PNG.
     */
    private void saveImageForSharing(Bitmap bitmap) {
        String filePath = mContext.getFilesDir().getAbsolutePath().concat(File.separator).concat("shareAvatars");
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File saveFile = new File(file, "shareImage" + ".png");
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("exceptionsavejson", "saveJSONToInternalStorage: " + e.getMessage());
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("exceptionsavejson", "saveJSONToInternalStorage1: " + e.getMessage());
            }

        }
    }


    private void saveAvatarForSharing(String string){
        Uri imageUri = Uri.parse(string);
    }


    /**
     * Returns null when the asset cannot be opened or read. BitmapFactory also returns null for
     * data it cannot decode.
     */
    public Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = mContext.getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(strName);
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
