// Stands in for the splash's loading-indicator view (its library is not served, and the code names
// only its start()): a ProgressBar that start() shows.
package loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class LoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    fun start() {
        visibility = VISIBLE
    }
}
