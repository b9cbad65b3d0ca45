/*
 * Switches the host MainActivity's bottom navigation to the live tab for type 0 and to the sports
 * tab for any other type.
 */
package app.hilt.fragments;

import android.view.View;

import com.tv.abbasi.R;
import com.tv.abbasi.activites.MainActivity;
import com.tv.abbasi.fragments.HomeFragment;

public final class HomeNavClickListener implements View.OnClickListener {

  public final int type;

  public final HomeFragment fragment;

  public HomeNavClickListener(final HomeFragment homeFragment, final int type) {
    this.type = type;
    this.fragment = homeFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        {
          // The cast assumes the host is MainActivity; a null binding or navigation view is caught
          // and only logged.
          try {
            ((MainActivity) fragment.requireActivity()).getBinding().bottomNavigation.setSelectedItemId(R.id.liveFragment);
          } catch (NullPointerException e) {
            e.printStackTrace();
          }
          break;
        }
      default:
        {
          try {
            ((MainActivity) fragment.requireActivity()).getBinding().bottomNavigation.setSelectedItemId(R.id.sportsFragment);
          } catch (NullPointerException e) {
            e.printStackTrace();
          }
        }
    }
  }
}
