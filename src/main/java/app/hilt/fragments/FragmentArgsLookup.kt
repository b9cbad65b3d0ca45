package app.hilt.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies a fragment's argument bundle on demand. If no arguments were set, it throws
 * IllegalStateException naming the fragment.
 */
internal class FragmentArgsLookup(private val fragment: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val result = fragment.arguments
    if (result != null) {
      return result
    }
    error("Fragment ${fragment} has null arguments")
  }
}
