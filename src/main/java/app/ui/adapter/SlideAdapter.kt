/*
 * RecyclerView adapter for the slider: the adapter keeps the list it was given, binds each slide's
 * image with Coil, and sends taps back through onItemClick.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tv.abbasi.R
import com.tv.abbasi.databinding.SliderItemsBinding
import com.tv.abbasi.models.Slide

/**
 * The home slider's pages: one image per slide; a tap hands the slide to onItemClick.
 */
class SlideAdapter(
    private val items: List<Slide>,
    private val onItemClick: (Slide) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One page per slide; an empty list shows no pages.
     */
    override fun getItemCount() = items.size

    inner class SlideViewHolder(val binding: SliderItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read when the tap happens, not at creation, because a recycled
            // holder shows different slides over its life.
            binding.root.setOnClickListener { onItemClick(items[bindingAdapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SlideViewHolder(SliderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SlideViewHolder).binding.image.load(items[position].image) {
            placeholder(R.drawable.logo_abasi)
        }
    }
}
