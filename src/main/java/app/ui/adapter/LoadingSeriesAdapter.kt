/*
 * Shows the load state of a paged list as an extra row: a progress bar while loading, an error
 * layout otherwise. Tapping anywhere on the row calls onRetry. By default LoadStateAdapter shows
 * its row only for Loading and Error, so in practice "otherwise" means Error.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tv.abbasi.databinding.LoadingSeriesBinding

class LoadingSeriesAdapter(@JvmField val onRetry: () -> Unit) :
    LoadStateAdapter<RecyclerView.ViewHolder>() {

    inner class LoadingSeriesViewHolder(val binding: LoadingSeriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onRetry() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val binding = LoadingSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoadingSeriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        (holder as LoadingSeriesViewHolder).binding.let {
            // The two flags are exact opposites, so exactly one of the progress bar and the error
            // layout is visible.
            it.pb.isVisible = loadState is LoadState.Loading
            it.errorLy.isVisible = loadState !is LoadState.Loading
        }
    }
}
