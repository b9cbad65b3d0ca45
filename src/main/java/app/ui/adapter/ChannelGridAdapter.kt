/*
 * Shows Channel items with the same two banner layouts as the category list, chosen once by
 * isGrid. ListAdapter keeps the current list and diffs each submitted list against it off the main
 * thread, using ChannelGridDiff, so only changed rows are rebound. The bind step casts the binding
 * to the class that onCreateViewHolder picked from the same flag. A tap resolves the channel
 * through getItem at the holder's current position.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.tv.abbasi.R
import com.tv.abbasi.databinding.CategoryBannerBinding
import com.tv.abbasi.databinding.CategoryBannerGridBinding
import com.tv.abbasi.models.Channel

class ChannelGridAdapter(
    @JvmField val onItemClick: (Channel) -> Unit,
    private val isGrid: Boolean
) : ListAdapter<Channel, RecyclerView.ViewHolder>(ChannelGridDiff()) {

    inner class ChannelGridViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // getItem reads the list the ListAdapter currently shows, so the callback gets the
            // channel under the tapped row even after items move.
            binding.root.setOnClickListener { onItemClick(getItem(bindingAdapterPosition)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This adapter inflates the category banner layouts, and the channel's image and title
        // fill their imgCatBanner and catTitle views.
        val binding: ViewBinding = if (isGrid) CategoryBannerGridBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ) else CategoryBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChannelGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ChannelGridViewHolder
        val data: Channel = getItem(position)
        val img = data.image
        if (isGrid) {
            val binding = vh.binding as CategoryBannerGridBinding
            // The logo is the placeholder while loading and the fallback when the load fails.
            binding.imgCatBanner.load(img){
                placeholder(R.drawable.logo_abasi)
                error(R.drawable.logo_abasi)
            }
            binding.catTitle.text = data.title
        } else {
            val binding = vh.binding as CategoryBannerBinding
            binding.imgCatBanner.load(img){
                placeholder(R.drawable.logo_abasi)
                error(R.drawable.logo_abasi)
            }

            binding.catTitle.text = data.title
        }
    }

    /**
     * Each adapter gets its own instance, but the callback keeps no state, so the instances behave
     * the same.
     */
    class ChannelGridDiff : DiffUtil.ItemCallback<Channel>() {
        /**
         * Identity uses the slug only and content uses full equality, so an item whose fields
         * change counts as an update of the same item.
         */
        override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
            return oldItem == newItem
        }
    }
}
