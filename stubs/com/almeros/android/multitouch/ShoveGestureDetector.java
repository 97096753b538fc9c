/*
 * Stand-in written for this project. It is part of a small replacement for the Almeros
 * Android multitouch gesture detectors (com.almeros.android.multitouch), which are not
 * served by the package registry here. Written from what this app's editors need.
 *
 * A shove is two fingers moving up or down together.
 */
package com.almeros.android.multitouch;

import android.content.Context;

public class ShoveGestureDetector extends TwoFingerGestureDetector {

    private final SimpleOnShoveGestureListener mListener;
    private float mPreviousY0;
    private float mPreviousY1;
    private float mShovePixelsDelta;

    public ShoveGestureDetector(Context context, SimpleOnShoveGestureListener listener) {
        mListener = listener;
    }

    /** Vertical movement of the two fingers' average y since the previous event, px. */
    public float getShovePixelsDelta() {
        return mShovePixelsDelta;
    }

    @Override
    void onStart(float x0, float y0, float x1, float y1) {
        mPreviousY0 = y0;
        mPreviousY1 = y1;
        mShovePixelsDelta = 0f;
    }

    @Override
    boolean onUpdate(float x0, float y0, float x1, float y1) {
        float dy0 = y0 - mPreviousY0;
        float dy1 = y1 - mPreviousY1;
        mPreviousY0 = y0;
        mPreviousY1 = y1;
        mShovePixelsDelta = (dy0 + dy1) / 2f;
        boolean sameDirection = (dy0 > 0f && dy1 > 0f) || (dy0 < 0f && dy1 < 0f);
        if (!sameDirection) {
            return false;
        }
        return mListener.onShove(this);
    }

    public static class SimpleOnShoveGestureListener {
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }
}
