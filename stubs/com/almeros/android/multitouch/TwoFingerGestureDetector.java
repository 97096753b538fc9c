/*
 * Stand-in written for this project. It is part of a small replacement for the Almeros
 * Android multitouch gesture detectors (com.almeros.android.multitouch), which are not
 * served by the package registry here. Written from what this app's editors need.
 *
 * Shared base of RotateGestureDetector and ShoveGestureDetector: the gesture is active
 * while two or more pointers are down and follows the first two of them (indices 0 and 1).
 */
package com.almeros.android.multitouch;

import android.view.MotionEvent;

abstract class TwoFingerGestureDetector {

    private boolean mInProgress;

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // The set of pointers changed: restart from the first two pointers that stay
                // down (in ACTION_POINTER_UP the pointer going up is still in the event).
                int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
                int remaining = event.getPointerCount() - (skip >= 0 ? 1 : 0);
                mInProgress = remaining >= 2;
                if (mInProgress) {
                    int first = skip == 0 ? 1 : 0;
                    int second = first + 1 == skip ? first + 2 : first + 1;
                    onStart(event.getX(first), event.getY(first), event.getX(second), event.getY(second));
                }
                return mInProgress;
            }
            case MotionEvent.ACTION_MOVE:
                if (!mInProgress || event.getPointerCount() < 2) {
                    return false;
                }
                return onUpdate(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mInProgress = false;
                return false;
            default:
                return false;
        }
    }

    /** Two pointers are (again) down at these positions; record them, report nothing. */
    abstract void onStart(float x0, float y0, float x1, float y1);

    /** The two pointers moved to these positions; returns the listener's result. */
    abstract boolean onUpdate(float x0, float y0, float x1, float y1);
}
