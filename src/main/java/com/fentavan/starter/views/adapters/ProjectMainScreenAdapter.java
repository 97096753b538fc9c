/*
 * Shows saved avatar projects as a grid of images that the user can open, or long-press to enter a
 * multi-select mode and then delete the checked ones. The hosting Context must implement both
 * ChangeMenu and UpdateAdapter. The adapter's inSelectionMode flag works together with each
 * model's checkedState and visibleCheck flags. Those flags are the only selection state, and
 * setData and clearSelection leave the mode again. Deletion collects the checked avatars, removes
 * their info rows and then the avatar rows on a background thread, and finally calls the host's
 * Update on the main thread.
 */
package com.fentavan.starter.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.fentavan.starter.R;
import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.entities.FemaleAvatar;
import com.fentavan.starter.entities.MaleAvatar;
import com.fentavan.starter.views.Classes.AvatarGenerator;
import com.fentavan.starter.views.Classes.ProjectListModel;
import com.fentavan.starter.views.activities.AvatarActivity;
import com.fentavan.starter.views.activities.AvatarActivityFemale;

import java.util.ArrayList;
import java.util.List;

public class ProjectMainScreenAdapter extends RecyclerView.Adapter<ProjectMainScreenAdapter.MyViewHolder> {
    private ArrayList<ProjectListModel> imageList;
    private Context context;
    ChangeMenu changeMenu;
    UpdateAdapter updateAdapter;
    private final static int TYPE_INACTIVE = 0;
    private final static int TYPE_ACTIVE = 1;
    private AvatarGenerator mAvatarGenerator;


    private boolean inSelectionMode = false;

    public ProjectMainScreenAdapter(ArrayList<ProjectListModel> projects, Context context) {
        this.imageList = projects;
        this.context = context;
        // Both casts throw ClassCastException at construction if the Context does not implement
        // the callback interfaces.
        changeMenu = (ChangeMenu) context;
        updateAdapter = (UpdateAdapter) context;
    }

    /**
     * Each checked item contributes its male avatar if it has one, otherwise its female avatar. An
     * item with neither is skipped, and an item with both goes only to the male list.
     */
    public void deleteSelectedProjects(){
        List<MaleAvatar> tempMaleList = new ArrayList<MaleAvatar>();
        List<FemaleAvatar> tempFemaleList = new ArrayList<FemaleAvatar>();
        for(int i=0;i<imageList.size();i++){
            if(imageList.get(i).isCheckedState()){
                if (imageList.get(i).getMaleAvatar() != null){
                    tempMaleList.add(imageList.get(i).getMaleAvatar());
                   }
                else if (imageList.get(i).getFemaleAvatar() != null){
                    tempFemaleList.add(imageList.get(i).getFemaleAvatar());
                }
            }
        }
        Log.d("deleteProjects", "deleteSelectedProjects: " + tempFemaleList.size() + ": now size of male list : " + tempMaleList);
       // The database calls run in doInBackground off the main thread. onPostExecute then runs on
       // the main thread, so the host's Update callback can safely touch views.
       new AsyncTask<Void, Void, Void>(){
           @Override
           protected Void doInBackground(Void... voids) {
                // The avatar info rows are removed by avatar id before the avatar rows themselves,
                // one DAO call per avatar, while the avatar rows go in a single batch call.
                for (int i=0;i<tempMaleList.size();i++){
                    AppDatabase.getAppDatabase().avatarInfoDao().deleteMaleAvatarInfo(tempMaleList.get(i).getId());
                }
               AppDatabase.getAppDatabase().maleAvatarDao().delete(tempMaleList);
                for (int i=0;i<tempFemaleList.size();i++){
                    AppDatabase.getAppDatabase().avatarInfoDao().deleteFemaleAvatarInfo(tempFemaleList.get(i).getId());
                }

                AppDatabase.getAppDatabase().femaleAvatarDao().delete(tempFemaleList);
               return null;
           }

           @Override
           protected void onPostExecute(Void aVoid) {
               super.onPostExecute(aVoid);
               updateAdapter.Update();
           }
       }.execute();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list object rather than a copy and leaves selection mode. The
     * checkedState and visibleCheck flags on the new models are not reset here.
     */
    public void setData(ArrayList<ProjectListModel> images) {
        imageList = images;
        inSelectionMode = false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.projects_rv_list_item, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // The male image takes precedence over the female one. Clearing the bitmap when there is
        // neither stops a recycled holder from still showing the previous row's image.
        if (imageList.get(position).getMaleAvatar() != null) {
            myViewHolder.imageView.setImageBitmap(StringToBitMap(imageList.get(position).getMaleAvatar().getImageByteArray()));
        } else if (imageList.get(position).getFemaleAvatar() != null) {
            myViewHolder.imageView.setImageBitmap(StringToBitMap(imageList.get(position).getFemaleAvatar().getImageByteArray()));
        } else {
            myViewHolder.imageView.setImageBitmap(null);
        }

        if (imageList.get(position).isVisibleCheck()) {
            myViewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.checkBox.setVisibility(View.INVISIBLE);
        }
        // Detaching the listener first keeps the setChecked calls below from firing a listener
        // left by an earlier bind, which would write the state into a different position's model.
        myViewHolder.checkBox.setOnCheckedChangeListener(null);
        if (imageList.get(position).isCheckedState()) {
            myViewHolder.checkBox.setChecked(true);
        } else {
            myViewHolder.checkBox.setChecked(false);
        }

        // Which click listeners are installed depends on the mode at bind time. Entering selection
        // mode calls notifyDataSetChanged, which rebinds every visible row with the toggle-style
        // click listener.
        if (!inSelectionMode) {
            myViewHolder.imageView.setOnLongClickListener(v -> {
                inSelectionMode = true;
                imageList.get(position).setCheckedState(true);
                VisibleAllBoxes();
                // Hands the host the adapter's own list so it can switch its menu while selection
                // is active.
                changeMenu.ChangeMenuToCancel(imageList);
                // Consumed, so the click that would follow the press does not also fire.
                return true;
            });
            myViewHolder.imageView.setOnClickListener(v -> {
                if (imageList.get(position).getMaleAvatar() != null) {
                    Intent intent = new Intent(context, AvatarActivity.class);
                    // The whole list model is serialized to JSON and passed under "avatar", with
                    // "avatarAvailable" set to true.
                    String avatarJSON = new Gson().toJson(imageList.get(position));
                    intent.putExtra("avatarAvailable", true);
                    intent.putExtra("avatar", avatarJSON);
                    context.startActivity(intent);
                } else if (imageList.get(position).getFemaleAvatar() != null) {
                    Intent intent = new Intent(context, AvatarActivityFemale.class);
                    String avatarJSON = new Gson().toJson(imageList.get(position));
                    intent.putExtra("avatarAvailable", true);
                    intent.putExtra("avatar", avatarJSON);
                    context.startActivity(intent);
                }
            });
        }

        if (inSelectionMode) {
            // In selection mode a tap flips the row's checked state instead of opening the avatar.
            // The full refresh then redraws the checkbox from the model.
            myViewHolder.imageView.setOnClickListener(v -> {
                if (imageList.get(position).isCheckedState()) {
                    imageList.get(position).setCheckedState(false);
                } else {
                    imageList.get(position).setCheckedState(true);
                }
                notifyDataSetChanged();
            });
        }

        // Attached only after the checked state has been restored, so this listener fires only for
        // user changes. It mirrors the box into the model.
        myViewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            imageList.get(position).setCheckedState(isChecked);
            notifyDataSetChanged();
        });
    }

    /**
     * Shows the checkbox on every row, not just the long-pressed one, so the user can pick further
     * items.
     */
    private void VisibleAllBoxes() {
        for (final ProjectListModel project : imageList) {
            project.setVisibleCheck(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list object in place, which is the same object handed to the constructor or
     * setData, so the caller's list is emptied too.
     */
    public void clearList() {
        imageList.clear();
        notifyDataSetChanged();
    }

    /**
     * Unchecks and hides every box and leaves selection mode, so the next bind restores the
     * open-on-tap and long-press listeners.
     */
    public void clearSelection() {
        for (final ProjectListModel project : imageList) {
            project.setCheckedState(false);
            project.setVisibleCheck(false);
        }
        inSelectionMode = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Decodes a Base64 string into a Bitmap. It returns null when the decode fails: a malformed
     * string makes Base64.decode throw, and bytes that are not an image make BitmapFactory return
     * null. Passing null to setImageBitmap simply clears the view.
     */
    private Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        CheckBox checkBox;

        MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_project_item);
            checkBox = view.findViewById(R.id.checkbox_projectlistitem);
        }
    }


    /**
     * Called once when a long press starts selection mode.
     */
    public interface ChangeMenu {
        void ChangeMenuToCancel(ArrayList<ProjectListModel> imageList);
    }

    /**
     * Called after the background deletion has finished.
     */
    public interface UpdateAdapter {
        void Update();
    }
}
