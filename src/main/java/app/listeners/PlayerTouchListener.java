/*
 * Touch handler for two players, chosen by the variant. With 0 the receiver is a gesture detector
 * and the callback the player activity, and the handler ends the activity's gesture on a lift or
 * cancel that the detector left unhandled. With any other value they are a player fragment and its
 * player view: detected taps toggle the controller, and other events go to a motion layout that
 * can be dragged.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tv.abbasi.activites.PlayerActivity;
import com.tv.abbasi.helpers.SingleViewTouchableMotionLayout;

import app.hilt.fragments.PlayerFragment;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object receiver;
    public final KeyEvent.Callback callback;

    public PlayerTouchListener(Object receiver, KeyEvent.Callback callback, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Stays true except when touches are off or the controls are locked; then the fragment's
        // consumeTouches decides whether the event is consumed.
        boolean handled = true;
        switch (variant) {
            case 0: {
                GestureDetector gestureDetector = (GestureDetector) receiver;
                PlayerActivity activity = (PlayerActivity) callback;
                if (!gestureDetector.onTouchEvent(event)) {
                    int action = event.getActionMasked();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                            || action == MotionEvent.ACTION_OUTSIDE) {
                        activity.endGesture();
                    }
                }
                return true;
            }
            default: {
                PlayerFragment fragment = (PlayerFragment) receiver;
                PlayerView playerView = (PlayerView) callback;
                if (fragment.touchEnabled && !fragment.getControlsState().locked) {
                    // Taps toggle the controller only while the layout is fully expanded.
                    if (fragment.getBinding().motionBase.getProgress() == 1.0F) {
                        GestureDetector gestureDetector = fragment.gestureDetector;
                        // A tap the detector recognises flips the controller's visibility and is
                        // consumed before it reaches the motion layout.
                        if (gestureDetector.onTouchEvent(event)) {
                            if (playerView.isControllerVisible()) {
                                playerView.hideController();
                                return handled;
                            }
                            playerView.showController();
                            return handled;
                        }
                    }
                    // Events the detector did not take, and every event while the layout's
                    // progress is below 1, reach the motion layout only when dragging is enabled;
                    // true is returned either way.
                    if (fragment.getControlsState().dragEnabled) {
                        SingleViewTouchableMotionLayout motionLayout = fragment.getBinding().motionBase;
                        motionLayout.onTouchEvent(event);
                    }
                } else {
                    handled = fragment.consumeTouches;
                }
                return handled;
            }
        }
    }
}
