/*
 * Auto-advances the home slider. Every scroll event replaces the single delayed job stored on the
 * fragment, so the pager moves only after 3 seconds without scrolling.
 */
package app.hilt.fragments

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.tv.abbasi.fragments.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeSlidePageCallback(private val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {
  override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
    // Cancelling the previous job keeps at most one advance pending. Because a page change
    // produces scroll events, each advance schedules the next, and the viewLifecycleOwner scope
    // stops the loop with the view.
    fragment.job?.cancel(null)
    // Advance to the next slide after 3 seconds, wrapping around at the end
    fragment.job = fragment.viewLifecycleOwner.lifecycleScope.launch {
      delay(3000)
      val viewPager = fragment.binding.viewPager
      val adapter = viewPager.adapter
      if (adapter != null) {
        val itemsCount = adapter.itemCount
        val current = viewPager.currentItem
        // With 4 items, page 3 is the last, so it wraps to 0. An empty adapter gives 0 < -1, which
        // is false, so it also goes to 0.
        if (current < itemsCount - 1)
          viewPager.setCurrentItem(current + 1)
        else
          viewPager.setCurrentItem(0)
      }
    }
  }
}
