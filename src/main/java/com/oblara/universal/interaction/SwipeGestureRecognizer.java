/*
 * Dismisses a dialog when a fling gesture is long and fast enough in any of the four directions.
 * It is meant to be handed to a GestureDetector, which feeds it touch events.
 */
package com.oblara.universal.interaction;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureRecognizer extends GestureDetector.SimpleOnGestureListener {
    private Dialog dialog;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    public SwipeGestureRecognizer(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float
            velocityX, float velocityY) {
        // Each branch tests travel along one axis against 120 pixels and that axis's speed against
        // 200 pixels per second. For example, x going from 300 to 150 at velocityX -500 passes the
        // first test. The super result is returned, so the fling is never reported as consumed.
        if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            dialog.dismiss();
        } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            dialog.dismiss();
        } else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
            dialog.dismiss();
        } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
            dialog.dismiss();
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
