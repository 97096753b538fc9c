/*
 * Lists the file names in the "Avatar Maker" folder under the public Pictures directory as a
 * two-column grid. An empty-state text is shown unless at least one file is found. Once the view
 * is built, it requests an interstitial ad and, two seconds later, shows a banner in the top ad
 * view.
 */
package com.fentavan.starter.views.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.fentavan.starter.R;
import com.fentavan.starter.managers.AdsManager;
import com.fentavan.starter.views.adapters.MyAvatarsRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;

public class MyAvatarsMainScreen extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This same list object goes to the adapter's constructor and is later passed again
        // through addItems.
        ArrayList<String> myAvatarsList = new ArrayList<>();

        View view = inflater.inflate(R.layout.fragment_my_avatars_main_screen, container, false);

        MyAvatarsRecyclerViewAdapter adapter = new MyAvatarsRecyclerViewAdapter(myAvatarsList, getContext());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_myavatars_main);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Avatar Maker";

        File directory = new File(path);
        // listFiles returns null when the path does not exist or is not a directory, which the
        // outer else treats as empty. Otherwise it returns names in no guaranteed order.
        File[] files = directory.listFiles();
        TextView emptyAvatarTextview;
        if (files != null) {
            // Only a non-empty listing hides the empty-state text. An empty folder and a missing
            // one both show it.
            if (files.length > 0) {

                for (File f : files) {
                    Log.d("nowthisislast", "onCreateView: " + f.getName());
                    myAvatarsList.add(f.getName());
                }

                adapter.addItems(myAvatarsList);

                emptyAvatarTextview = view.findViewById(R.id.tv_empty_avatars);
                if (emptyAvatarTextview != null) {
                    emptyAvatarTextview.setVisibility(View.INVISIBLE);
                }
            } else {

                emptyAvatarTextview = view.findViewById(R.id.tv_empty_avatars);
                if (emptyAvatarTextview != null) {
                    emptyAvatarTextview.setVisibility(View.VISIBLE);
                }
            }
        } else {
            emptyAvatarTextview = view.findViewById(R.id.tv_empty_avatars);
            if (emptyAvatarTextview != null) {
                emptyAvatarTextview.setVisibility(View.VISIBLE);
            }
        }

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdsManager.getInstance().showInterstitialAd();

        // The Handler posts to the main thread's looper. The lambda keeps the view passed in and
        // shows the banner 2000 ms later, if that view has the ad slot.
        new Handler().postDelayed(() -> {
            AdView adView = view.findViewById(R.id.adView_top_myAvatar_fragment);
            if (adView != null) {
                AdsManager.getInstance().showBanner(adView);
            }
        }, 2000);
    }
}
