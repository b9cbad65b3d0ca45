/*
 * Shows paged Channel entries as movie tiles, each with a title and an image. PagingDataAdapter
 * loads pages as the list scrolls and compares items with MovieDiff. A tap passes the Channel at
 * the holder's position to onItemClick, which takes a nullable Channel because a paged position
 * may not be loaded yet.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tv.abbasi.R
import com.tv.abbasi.databinding.MoviesItemsBinding
import com.tv.abbasi.models.Channel

class MoviesAdapter(@JvmField val onItemClick: (Channel?) -> Unit) :
    PagingDataAdapter<Channel, RecyclerView.ViewHolder>(MovieDiff()) {
    class MovieDiff : DiffUtil.ItemCallback<Channel>() {
        override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean =
            oldItem.slug == newItem.slug
    }


    inner class MoviesViewHolder(val binding: MoviesItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { onItemClick(getItem(bindingAdapterPosition)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MoviesViewHolder(
            MoviesItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MoviesViewHolder
        val channel = getItem(position)
            ?: return
        val binding = vh.binding
        binding.movieTitle.text = channel.title
        // Selected so a marquee title can scroll.
        binding.movieTitle.isSelected = true
        val img = channel.image
        // The logo shows only as a loading placeholder; no error drawable is set.
        binding.movieImage.load(img) {
            placeholder(R.drawable.logo_abasi)
        }
    }
}
