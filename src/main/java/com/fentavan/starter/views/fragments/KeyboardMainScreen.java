/*
 * Inflates the keyboard main-screen layout and returns it, with no state, listeners or data
 * loading of its own.
 */
package com.fentavan.starter.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavan.starter.R;

public class KeyboardMainScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_keyboard_main_screen, container, false);
    }
}
