/*
 * Inflates and returns the second onboarding page layout, holding no state and adding no listeners
 * or other behaviour.
 */
package com.fentavan.starter.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavan.starter.R;

public class OnBoarding2 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_on_boarding2, container, false);

		return view;

	}

}
