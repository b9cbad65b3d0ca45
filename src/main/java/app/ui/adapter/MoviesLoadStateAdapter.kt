/*
 * Shows the load state of the movie list as an extra row: a progress bar during Loading and the
 * error layout otherwise. Tapping the row calls retry. Unlike the series loader, it forces the row
 * to full width when the row is inflated.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tv.abbasi.databinding.MoviesLoaderBinding

class MoviesLoadStateAdapter(val retry:()->Unit):
        LoadStateAdapter<RecyclerView.ViewHolder>() {
    inner class MoviesLoaderViewHolder(val binding:MoviesLoaderBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener { retry() }
        }

}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        (holder as MoviesLoaderViewHolder).binding.also {
                    // The two flags are exact opposites, so exactly one view shows for any state.
                    it.pb.isVisible=loadState is LoadState.Loading
                    it.errorLy.isVisible=loadState !is LoadState.Loading
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState):
            RecyclerView.ViewHolder = MoviesLoaderViewHolder(
        MoviesLoaderBinding.inflate(LayoutInflater.from(parent.context),parent,false).apply {
            // Inflating with the parent gives the root layout params, so they are non-null here;
            // their width is overridden to fill the parent.
            root.layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
        }
    )

}
