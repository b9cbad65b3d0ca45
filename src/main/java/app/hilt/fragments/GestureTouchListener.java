/*
 * Feeds every touch event to a GestureDetector, and when the detector does not consume an event
 * that ends the gesture, hides the player fragment's overlays. Each type value takes the same
 * steps, and onTouch returns true in every case, so the view keeps receiving the rest of the touch
 * stream.
 */
package app.hilt.fragments;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

  public final int type;

  public final GestureDetector gestureDetector;

  public final PlayerFragment playerFragment;

  public GestureTouchListener(
      GestureDetector gestureDetector, final PlayerFragment playerFragment, final int type) {
    this.type = type;
    this.gestureDetector = gestureDetector;
    this.playerFragment = playerFragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (this.type) {
      case 0:
        {
          // An event the detector consumes is left to the detector's own callbacks, so the
          // overlays are not hidden here.
          if (!gestureDetector.onTouchEvent(motionEvent)) {
            int action = motionEvent.getActionMasked();
            // Up, cancel or outside ends the gesture.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
              playerFragment.hideOverlays();
            }
          }
          // Returning true claims the touch, so views behind this one do not receive it.
          return true;
        }
      default:
        {
          if (!gestureDetector.onTouchEvent(motionEvent)) {
            int action = motionEvent.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
              playerFragment.hideOverlays();
            }
          }
          return true;
        }
    }
  }
}
