// Stands in for com.erkutaras.statelayout.StateLayout (StateLayout, not served): a FrameLayout that
// shows either its own children (content), a loading view (layout_state_loading) or an info view
// (layout_state_info: image, title, message and a button with a click action).
package com.erkutaras.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.tv.abbasi.R

class StateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val loadingView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_state_loading, this, false)
    private val infoView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_state_info, this, false)

    init {
        loadingView.visibility = View.GONE
        infoView.visibility = View.GONE
        addView(loadingView)
        addView(infoView)
    }

    fun loading() = show(loadingView)

    fun info() = show(infoView)

    fun content() = show(null)

    fun infoImage(@DrawableRes image: Int) {
        infoView.findViewById<ImageView>(R.id.imageView_state_layout_info).setImageResource(image)
    }

    fun infoTitle(title: String) {
        infoView.findViewById<TextView>(R.id.textView_state_layout_info_title).text = title
    }

    fun infoMessage(message: String) {
        infoView.findViewById<TextView>(R.id.textView_state_layout_info_message).text = message
    }

    fun infoButton(text: String, onClick: () -> Unit) {
        infoView.findViewById<TextView>(R.id.button_state_layout_info).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
    }

    // Shows the given state view alone, or with null every child but the two state views.
    private fun show(state: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (state == null) child !== loadingView && child !== infoView else child === state
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
