package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tv.abbasi.activites.PlayerActivity;

/**
 * Sends touches to the gesture detector and always consumes them.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final PlayerActivity activity;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector, PlayerActivity activity) {
        this.gestureDetector = gestureDetector;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Overlays are hidden only for events the detector did not take.
        if (!gestureDetector.onTouchEvent(event)) {
            int action = event.getAction();
            // ACTION_UP, ACTION_CANCEL or ACTION_OUTSIDE
            if ((action & 0xFF) == 1 || (action & 0xFF) == 3 || (action & 0xFF) == 4) {
                activity.endGesture();
            }
        }
        return true;
    }
}
