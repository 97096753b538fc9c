/*
 * Stand-in written for this project. It is part of a small replacement for the Almeros
 * Android multitouch gesture detectors (com.almeros.android.multitouch), which are not
 * served by the package registry here. Written from what this app's editors need.
 *
 * Follows the angle of the line from the first to the second finger.
 */
package com.almeros.android.multitouch;

import android.content.Context;

public class RotateGestureDetector extends TwoFingerGestureDetector {

    private final SimpleOnRotateGestureListener mListener;
    private float mPreviousAngle;
    private float mRotationDegreesDelta;

    public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener) {
        mListener = listener;
    }

    /**
     * Change of the angle between the fingers since the previous event, in degrees,
     * within (-180, 180].
     *
     * Sign: delta = previous angle - current angle, angles from Math.atan2 in screen
     * coordinates (y grows downward). Fingers turning clockwise on screen make the angle
     * grow, so the delta is negative; a caller doing {@code rotation -= delta} then gets a
     * larger rotation, which Matrix.postRotate turns clockwise too - with the fingers.
     */
    public float getRotationDegreesDelta() {
        return mRotationDegreesDelta;
    }

    @Override
    void onStart(float x0, float y0, float x1, float y1) {
        mPreviousAngle = angle(x0, y0, x1, y1);
        mRotationDegreesDelta = 0f;
    }

    @Override
    boolean onUpdate(float x0, float y0, float x1, float y1) {
        float angle = angle(x0, y0, x1, y1);
        float delta = mPreviousAngle - angle;
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta <= -180f) {
            delta += 360f;
        }
        mRotationDegreesDelta = delta;
        mPreviousAngle = angle;
        return mListener.onRotate(this);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    public static class SimpleOnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return true;
        }
    }
}
