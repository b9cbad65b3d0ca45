/*
 * Sends a clicked slide either to an external URL or to in-app content through MainActivity.
 */
package app.hilt.fragments

import android.webkit.URLUtil
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.fragments.HomeFragment
import com.tv.abbasi.models.Slide
import app.utils.openUrl

internal class SlideClickAction(private val fragment: HomeFragment) : Function1<Slide, Unit> {
  override fun invoke(slide: Slide) {
    // Only type 1 with a valid link opens the URL. Type 1 with an invalid link falls through to
    // openContent with the slug, the same as every other type.
    if (slide.type == 1 && URLUtil.isValidUrl(slide.link)) {
      fragment.requireActivity().openUrl(slide.link, false)
    } else {
      val holderActivity = fragment.requireActivity() as MainActivity
      holderActivity.openContent(slide.type, slide.slug, 0)
    }
  }
}
