/*
 * Stand-in written for this project. It is part of a small replacement for the Almeros
 * Android multitouch gesture detectors (com.almeros.android.multitouch), which are not
 * served by the package registry here. Written from what this app's editors need.
 *
 * Follows the focus point (average position of the pointers that are down) with one or
 * more fingers.
 */
package com.almeros.android.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector {

    private final SimpleOnMoveGestureListener mListener;
    private final PointF mPreviousFocus = new PointF();
    private final PointF mFocusDelta = new PointF();
    private boolean mInProgress;

    public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener) {
        mListener = listener;
    }

    /** Movement of the focus point since the previous event, px. */
    public PointF getFocusDelta() {
        return mFocusDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInProgress = true;
                setFocus(event, mPreviousFocus);
                mFocusDelta.set(0f, 0f);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer count changed: restart from the new focus so it does not jump.
                if (!mInProgress) {
                    return false;
                }
                setFocus(event, mPreviousFocus);
                mFocusDelta.set(0f, 0f);
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!mInProgress) {
                    return false;
                }
                PointF focus = new PointF();
                setFocus(event, focus);
                mFocusDelta.set(focus.x - mPreviousFocus.x, focus.y - mPreviousFocus.y);
                mPreviousFocus.set(focus);
                return mListener.onMove(this);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mInProgress = false;
                mFocusDelta.set(0f, 0f);
                return false;
            default:
                return false;
        }
    }

    /** Average position of the pointers that are down, leaving out one going up. */
    private static void setFocus(MotionEvent event, PointF out) {
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        out.set(sumX / count, sumY / count);
    }

    public static class SimpleOnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return true;
        }
    }
}
