/*
 * Shows paged Episode items as titles. PagingDataAdapter loads pages on demand and diffs them with
 * EpisodeDiff: slug is the identity and full equality is the content check. A tap passes only the
 * episode's slug to onSelect, not the Episode itself.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tv.abbasi.databinding.EpisodeLayoutBinding
import com.tv.abbasi.models.Episode

class EpisodeAdapter(@JvmField val onSelect: (String?) -> Unit) :
    PagingDataAdapter<Episode, RecyclerView.ViewHolder>(EpisodeDiff()) {
    class EpisodeDiff : DiffUtil.ItemCallback<Episode>() {
        override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean =
            oldItem.slug == newItem.slug

        override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean =
            oldItem == newItem
    }

    inner class EpisodeViewHolder(val binding: EpisodeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // getItem returns null for a position whose page has not loaded yet, so onSelect
                // may receive a null slug.
                onSelect(
                    getItem(
                        bindingAdapterPosition
                    )?.slug
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeViewHolder(
            EpisodeLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as EpisodeViewHolder
        val item = getItem(position)
        // For a null item the holder is left unchanged, so a recycled view keeps its old title
        // until the page arrives and the row is bound again.
        if (item != null)
            vh.binding.episodeTitle.apply {
                text = item.title
                // Selection lets a marquee title scroll.
                isSelected = true
            }
    }
}
