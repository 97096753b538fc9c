/*
 * Shows the user's saved avatar projects in a two-column grid, with a banner ad, an empty-state
 * image and a floating button that opens gender selection to start a new project. On every resume
 * it shows a blocking spinner dialog and starts a background task. That task reads all avatar info
 * rows and resolves each one to its male or female avatar. Then, on the main thread, it dismisses
 * the dialog, shows or hides the empty-state image and hands the list to the adapter. Selection
 * clearing and deletion go straight to the adapter, so they need onCreateView to have run first.
 */
package com.fentavan.starter.views.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;
import com.fentavan.starter.database.AppDatabase;
import com.fentavan.starter.entities.AvatarInfo;
import com.fentavan.starter.entities.FemaleAvatar;
import com.fentavan.starter.entities.MaleAvatar;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.managers.AnalyticsManager;
import com.fentavan.starter.views.Classes.ProjectListModel;
import com.fentavan.starter.views.activities.SelectGender;
import com.fentavan.starter.views.adapters.ProjectMainScreenAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectMainScreen extends Fragment {

    private static final String TAG = "ProjectMainScreen";
    ProjectMainScreenAdapter adapter;
    ArrayList<ProjectListModel> arrayList;
    ProgressDialog mProgressDialog;
    private ImageView imageView;

    public ProjectMainScreen() {
    }

    /**
     * The adapter is only created in onCreateView, so calling this earlier throws a
     * NullPointerException.
     */
    public void clearAllAdapterSelection() {
        adapter.clearSelection();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the loading dialog if the fragment stops before the refresh task finishes. The
        // reference is dropped, and the next resume builds a new dialog.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout may not contain the banner view, so an ad is requested only when the view is
        // found.
        AdView adView = view.findViewById(R.id.adView_top_project_fragment);
        if (adView != null) {
            AdsManager.getInstance().showBanner(adView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fresh empty list is made on every view creation, so the grid starts empty until the
        // refresh task sets its data.
        arrayList = new ArrayList<>();

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity_opened");

        View view = inflater.inflate(R.layout.fragment_project_main_screen, container, false);

        adapter = new ProjectMainScreenAdapter(arrayList, getContext());
        RecyclerView recyclerView = view.findViewById(R.id.projects_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        imageView = view.findViewById(R.id.iv_no_project);

        FloatingActionButton floatingActionButton = view.findViewById(R.id.fab);
        // Opens gender selection to start a new project. When the user comes back, onResume
        // reloads the list.
        floatingActionButton.setOnClickListener(fab_view -> {
            Intent intent = new Intent(getContext(), SelectGender.class);
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog must exist before refreshProjects runs, because the task captures
        // mProgressDialog when it is built. In the reverse order the task would get the previous
        // dialog or null.
        showDialogBox();
        refreshProjects();
    }

    private void showDialogBox() {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle("Loading...");
        mProgressDialog.setMessage("Please wait while we prepare your projects");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Each call starts a new task. If this is called when no dialog is showing, the dialog it
     * passes may be null or already dismissed, and onPostExecute then skips it.
     */
    public void refreshProjects() {
        // CHECK FOR DATA IN DATABASE THAT USER HAS CREATED AND SHOW IN THE LIST WHEN REFRESHED
        new RefreshAllProjects(adapter, getContext(), imageView, mProgressDialog).execute();
    }

    public void deleteSelectedProjects() {
        adapter.deleteSelectedProjects();
    }

    /**
     * Static, so it holds no hidden reference to the fragment. The adapter, image and dialog are
     * held weakly, so any of them may be gone by the time onPostExecute runs.
     */
    private static class RefreshAllProjects extends AsyncTask<Void, Void, List<ProjectListModel>> {
        private final WeakReference<ImageView> imageViewWeakReference;
        private final WeakReference<ProgressDialog> progressDialogWeakReference;
        private final WeakReference<ProjectMainScreenAdapter> mainScreenAdapterWeakReference;
        /**
         * Cleared on the background thread only when the table has no rows at all. onPostExecute
         * reads it to decide whether the empty-state image is shown.
         */
        private boolean status = true;

        RefreshAllProjects(ProjectMainScreenAdapter projectMainScreenAdapter, Context context, ImageView imageView, ProgressDialog pd) {
            this.mainScreenAdapterWeakReference = new WeakReference<>(projectMainScreenAdapter);
            this.imageViewWeakReference = new WeakReference<>(imageView);
            this.progressDialogWeakReference = new WeakReference<>(pd);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected List<ProjectListModel> doInBackground(Void... voids) {
            // Runs off the main thread; this reads every avatar info row.
            List<AvatarInfo> avatarInfoList = AppDatabase.getAppDatabase().avatarInfoDao().getAll();

            ArrayList<ProjectListModel> arrayList = new ArrayList<>();

            if (avatarInfoList.size() == 0) {
                status = false;
            } else {
                for (int i = 0; i < avatarInfoList.size(); i++) {
                    // A nonzero male id wins, even if a female id is also set. A row with both ids
                    // zero adds nothing, so the list can be shorter than the row count. Example:
                    // rows (3,0), (0,5) and (0,0) give two models, male 3 and female 5.
                    if (avatarInfoList.get(i).getMaleAvatarId() != 0) {
                        MaleAvatar maleAvatar = AppDatabase.getAppDatabase().maleAvatarDao().findById(avatarInfoList.get(i).getMaleAvatarId());

                        arrayList.add(new ProjectListModel(maleAvatar, null,
                                false, false));
                    } else if (avatarInfoList.get(i).getFemaleAvatarId() != 0) {
                        FemaleAvatar femaleAvatar = AppDatabase.getAppDatabase().femaleAvatarDao().findById(avatarInfoList.get(i).getFemaleAvatarId());

                        arrayList.add(new ProjectListModel(null, femaleAvatar,
                                false, false));
                    }

                }
            }

            return arrayList;
        }

        @Override
        protected void onPostExecute(List<ProjectListModel> projects) {
            super.onPostExecute(projects);
            // The dialog may have been collected, or already dismissed by onStop.
            ProgressDialog mProgressDialog = progressDialogWeakReference.get();
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
            // This checks the row count, not the result size. Rows whose ids are all zero still
            // hide the image, even when the resulting list is empty.
            if (!status) {
                ImageView imageView = imageViewWeakReference.get();
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView imageView = imageViewWeakReference.get();
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }

            ProjectMainScreenAdapter adapter = mainScreenAdapterWeakReference.get();
            if (adapter != null) {
                // The adapter is given a new list built from the result.
                adapter.setData(new ArrayList<>(projects));
            }
        }
    }
}
