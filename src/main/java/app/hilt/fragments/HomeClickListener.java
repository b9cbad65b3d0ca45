/*
 * Runs one of three click actions chosen by type, with target cast to the object that action
 * needs. Type 0 navigates a HomeFragment to the trending screen through its NavController, type 1
 * switches the MainActivity bottom navigation to the cats tab, and any other type asks a
 * MoviesLoadStateAdapter to retry paging.
 */
package app.hilt.fragments;

import android.os.Bundle;
import android.view.View;

import com.tv.abbasi.R;
import com.tv.abbasi.activites.MainActivity;
import com.tv.abbasi.fragments.HomeFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;

import app.ui.adapter.MoviesLoadStateAdapter;

public final class HomeClickListener implements View.OnClickListener {

  public final int type;

  /**
   * Its runtime class must match type: HomeFragment for 0 and 1, MoviesLoadStateAdapter otherwise,
   * or the cast throws ClassCastException.
   */
  public final Object target;

  public HomeClickListener(final Object obj, final int type) {
    this.type = type;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        {
          HomeFragment fragment = (HomeFragment) this.target;
          try {
            NavController controller = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            try {
              NavDestination destination = controller.getCurrentDestination();
              // Navigate only when the current destination offers this action.
              if (destination != null
                  && destination.getAction(R.id.action_homeFragment_to_trendingFragment) != null) {
                // navigate throws when the current destination lacks the action, for example on a
                // second tap after the screen has already changed.
                controller.navigate(R.id.action_homeFragment_to_trendingFragment, bundle, null);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          } catch (NullPointerException e) {
            e.printStackTrace();
          }
          break;
        }
      case 1:
        {
          HomeFragment fragment = (HomeFragment) this.target;
          // The cast assumes the host activity is MainActivity; a null binding along the way is
          // caught and logged.
          try {
            ((MainActivity) fragment.requireActivity()).getBinding().bottomNavigation.setSelectedItemId(R.id.catsFragment);
          } catch (NullPointerException e) {
            e.printStackTrace();
          }
          break;
        }
      default:
        {
          MoviesLoadStateAdapter loadStateAdapter = (MoviesLoadStateAdapter) this.target;
          // Clicks during a Loading state are ignored; any other state, such as an error, invokes
          // the retry callback.
          if (!(loadStateAdapter.getLoadState() instanceof LoadState.Loading)) {
            loadStateAdapter.getRetry().invoke();
          }
        }
    }
  }
}
