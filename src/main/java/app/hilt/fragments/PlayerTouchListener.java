/*
 * Routes player touches by type: type 0 passes each event on a PlayerFragment to its root motion
 * layout, and any other type takes a FragmentPlayerBinding as target and drives its motion
 * transition to the end.
 */
package app.hilt.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.tv.abbasi.databinding.FragmentPlayerBinding;
import com.tv.abbasi.helpers.SingleViewTouchableMotionLayout;

public final class PlayerTouchListener implements View.OnTouchListener {

  public final int type;

  /**
   * Must be a PlayerFragment for type 0 and a FragmentPlayerBinding otherwise, or the cast fails.
   */
  public final Object target;

  public PlayerTouchListener(final Object obj, final int type) {
    this.type = type;
    this.target = obj;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (this.type) {
      case 0:
        {
          PlayerFragment playerFragment = (PlayerFragment) this.target;
          SingleViewTouchableMotionLayout layout = playerFragment.getBinding().rootView;
          layout.onTouchEvent(motionEvent);
          // Returns true whatever the layout did, so this view keeps receiving the gesture.
          return true;
        }
      default:
        {
          FragmentPlayerBinding binding = (FragmentPlayerBinding) this.target;
          // Lifting the finger on the mini player's bottom bar expands it.
          if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            binding.motionBase.transitionToEnd();
          }
          return true;
        }
    }
  }
}
