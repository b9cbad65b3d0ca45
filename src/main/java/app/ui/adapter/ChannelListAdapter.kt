/*
 * Shows Channel items in a single row layout with a title and a logo, through a ListAdapter. Lists
 * passed to submitList are diffed by ChannelListDiff, so only changed rows are rebound. A tapped
 * row calls onItemClick with the channel at the holder's current position.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tv.abbasi.R
import com.tv.abbasi.databinding.ChannelItemBinding
import com.tv.abbasi.models.Channel

class ChannelListAdapter(@JvmField val onItemClick: (Channel) -> Unit) :
    ListAdapter<Channel, RecyclerView.ViewHolder>(ChannelListDiff) {

    inner class ChannelListViewHolder(val binding: ChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onItemClick(getItem(bindingAdapterPosition)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChannelListViewHolder(
            ChannelItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ChannelListViewHolder
        val data: Channel = getItem(position)
        val binding = vh.binding
        binding.title.text = data.title
        // A TextView scrolls marquee text only while it is selected, so selection is set on every
        // bind.
        binding.title.isSelected = true
        val img = data.image
        // Only a placeholder is set here, so the logo shows while loading; unlike the banner
        // adapters, no error drawable is given.
        binding.channelImage.load(img){
            placeholder(R.drawable.logo_abasi)
        }
    }

    /**
     * Declared as an object, so every adapter shares this one stateless callback.
     */
    object ChannelListDiff : DiffUtil.ItemCallback<Channel>() {
        override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
            // Identity is the slug and content is full equality, so changing any other field
            // updates the row.
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
            return oldItem == newItem
        }
    }
}
