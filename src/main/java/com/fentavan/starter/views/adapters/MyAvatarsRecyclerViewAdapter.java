/*
 * Lists the user's saved avatar images by file name, loading each one from the public
 * Pictures/Avatar Maker folder. Tapping an image writes its bitmap to
 * filesDir/shareAvatars/shareImage.png and then opens ShareActivity, which reads that same file
 * when it starts. addItems swaps in a new name list and rebinds every row.
 */
package com.fentavan.starter.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentavan.starter.R;
import com.fentavan.starter.views.activities.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MyAvatarsRecyclerViewAdapter extends RecyclerView.Adapter<MyAvatarsRecyclerViewAdapter.MyViewHolder> {

    private ArrayList<String> imageList;
    private Context mContext;

    public MyAvatarsRecyclerViewAdapter(ArrayList<String> list, Context context){
        this.imageList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_recyclerview_item, parent, false);
        return new MyAvatarsRecyclerViewAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each entry is a bare file name joined to the Pictures folder; for example "a.png"
        // becomes <Pictures>/Avatar Maker/a.png.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + "/Avatar Maker/" + imageList.get(position);
        File image = new File(path);
        Bitmap bitmap = null;
        // If the file is missing, bitmap stays null and the view is cleared.
        if(image.exists()){
            bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
        }
        holder.imageView.setImageBitmap(bitmap);
        // The lambda needs an effectively final variable, and bitmap is reassigned above, so it
        // gets this copy.
        Bitmap shareBitmap = bitmap;
        holder.imageView.setOnClickListener(v -> {
            if (shareBitmap == null) {
                return;
            }
            // The file is written synchronously before the activity starts, because ShareActivity
            // reads it in onCreate.
            saveImageForSharing(shareBitmap);
            Intent intent = new Intent(mContext, ShareActivity.class);
            mContext.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }
    public void addItems(ArrayList<String> list) {
        // Keeps the caller's list object rather than a copy, then rebinds all rows.
        this.imageList = list;
        notifyDataSetChanged();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        MyViewHolder(View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_parts_rv_row);
        }
    }
    private void saveImageForSharing(Bitmap bitmap){
        String fileName = "shareImage.png";
        // Same folder and name that ShareActivity.getShareBitmap reads, so each tap replaces the
        // previous share image.
        String dirFile = mContext.getFilesDir().getAbsolutePath()+File.separator+"shareAvatars";
        File file = new File(dirFile);
        if(!file.exists()){
            file.mkdirs();
        }
        FileOutputStream stream = null;

        File myImage = new File(file, fileName);
        try {
            stream = new FileOutputStream(myImage);
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
        }catch (Exception e){
            e.printStackTrace();
            Log.d("exceptionsavejson", "saveJSONToInternalStorage: "+e.getMessage());
        }finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            }catch (IOException e){
                e.printStackTrace();
                Log.d("exceptionsavejson", "saveJSONToInternalStorage1: "+e.getMessage());
            }
        }
    }
}
