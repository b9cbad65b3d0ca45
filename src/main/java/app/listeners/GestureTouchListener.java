/*
 * Sends touches on a view through a gesture detector and tells the player activity when a gesture
 * that the detector did not handle ends.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tv.abbasi.activites.PlayerActivity;

public final class GestureTouchListener implements View.OnTouchListener {
    public final PlayerActivity activity;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector, PlayerActivity activity) {
        this.gestureDetector = gestureDetector;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only events the detector leaves unhandled are checked, and a finger lift, a cancel or an
        // outside touch then ends the activity's gesture, so a drag broken off mid-way is still
        // closed.
        if (!gestureDetector.onTouchEvent(event)) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                activity.endGesture();
            }
        }
        // Returning true claims every event, so the rest of the touch stream keeps coming here.
        return true;
    }
}
