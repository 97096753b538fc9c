/*
 * Shows thumbnails of avatar parts loaded from the app's assets and reports a tapped part to an
 * UpdateTheAvatar listener. partType picks the asset folder: "skincolor" and every type not
 * handled separately read from parts/male or parts/female according to gender, "sticker" reads
 * parts/stickers, and "jsons" reads parts/backgrounds. Except for "skincolor", row 0 shows a cross
 * drawable in place of an asset. A tap sends the current partType together with that row's list
 * entry. setData and clearList change the list, and setData also changes the type.
 */
package com.fentavan.starter.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentavan.starter.R;
import com.fentavan.starter.interfaces.UpdateTheAvatar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PartsRecyclerViewAdapter extends RecyclerView.Adapter<PartsRecyclerViewAdapter.MyViewHolder> {

    int p = -1;
    private ArrayList<String> imageList;
    private Context mContext;
    private String partType;
    private UpdateTheAvatar updateTheAvatar;
    /**
     * Reset on each bind and only meaningful within a single onBindViewHolder call.
     */
    private String filePath;
    private String gender;


    public PartsRecyclerViewAdapter(Context context, ArrayList<String> list, String partType, UpdateTheAvatar updateTheAvatar, String gender){
        this.imageList = list;
        this.mContext = context;
        this.partType = partType;
        this.updateTheAvatar = updateTheAvatar;
        this.gender = gender;
    }
    /**
     * partType is assigned after notifyDataSetChanged, but rows are rebound on a later layout
     * pass, so they still see the new type.
     */
    public void setData(ArrayList<String> list, String partType){
        this.imageList = list;
        notifyDataSetChanged();
        this.partType = partType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parts_rv_row, parent, false);

        return new PartsRecyclerViewAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PartsRecyclerViewAdapter.MyViewHolder holder, int position) {

        // These three types have their own asset folders and rules; every other type is a body
        // part read from the gender folder.
        if(partType.equals("skincolor") || partType.equals("sticker") || partType.equals("jsons")){
            if(partType.equals("skincolor")){
                if(gender.equals("male")){
                    filePath = "parts/male/" + imageList.get(position);
                }else if(gender.equals("female")){
                    filePath = "parts/female/" + imageList.get(position);
                }
                Bitmap bitmap = null;
                // Try-with-resources closes the stream; on failure bitmap stays null and the row
                // is cleared.
                try (InputStream ims = mContext.getAssets().open(filePath)) {
                    bitmap = BitmapFactory.decodeStream(ims);
                } catch (IOException e) {
                    Log.d("exceptionCaught", "doInBackground: "+e.getMessage());
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }
                holder.imageView.setImageBitmap(bitmap);
            }
            else if(partType.equals("sticker")){
                // Row 0 is the cross slot, yet its list entry is still sent to updateAvatar when
                // tapped.
                if(position == 0){
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.cross);
                    holder.imageView.setImageDrawable(drawable);
                }else{
                    filePath = "parts/stickers/" + imageList.get(position);
                    InputStream ims = null;
                    Bitmap bitmap = null;
                    try {
                        ims = mContext.getAssets().open(filePath);
                        bitmap = BitmapFactory.decodeStream(ims);
                        ims.close();
                    } catch (IOException e) {
                        Log.d("exceptionCaught", "doInBackground: "+e.getMessage());
                    }
                    holder.imageView.setImageBitmap(bitmap);
                }
            }else if(partType.equals("jsons")){
                if(position == 0){
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.cross);
                    holder.imageView.setImageDrawable(drawable);
                }else{
                    // The "jsons" type displays images taken from the backgrounds folder.
                    filePath = "parts/backgrounds/" + imageList.get(position);
                    Bitmap bitmap = null;
                    try (InputStream ims = mContext.getAssets().open(filePath)) {
                        bitmap = BitmapFactory.decodeStream(ims);
                    } catch (IOException e) {
                        Log.d("exceptionCaught", "doInBackground: "+e.getMessage());
                    }catch (OutOfMemoryError e){
                        e.printStackTrace();
                    }
                    holder.imageView.setImageBitmap(bitmap);
                }
            }
        }else if(position == 0){
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.cross);
            holder.imageView.setImageDrawable(drawable);
        }else{
            // Cleared first, so a failed open or decode doesn't leave the previous row's part.
            holder.imageView.setImageBitmap(null);
            try{
                // The outer catch absorbs OutOfMemoryError from the decode.
                if(gender.equals("male")){
                    filePath = "parts/male/" + imageList.get(position);
                }else if(gender.equals("female")){
                    filePath = "parts/female/" + imageList.get(position);
                }
                try (InputStream ims = mContext.getAssets().open(filePath)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(ims);
                    holder.imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    Log.d("exceptionCaught", "doInBackground: "+e.getMessage());
                    e.printStackTrace();
                }
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }
        }
        // The listener captures the position at bind time; if the list shrinks before a tap, for
        // example after clearList, get throws IndexOutOfBoundsException, which is caught so the
        // tap is ignored.
        holder.imageView.setOnClickListener(v -> {
            try{
                updateTheAvatar.updateAvatar(partType, imageList.get(position));
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
        });
    }

    public void clearList(){
        // Clears the very list object passed to the constructor or setData, so the caller's list
        // is emptied as well.
        imageList.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        MyViewHolder(View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_parts_rv_row);
        }
    }
}
