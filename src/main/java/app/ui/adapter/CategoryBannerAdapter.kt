/*
 * Shows Cat items as image-and-title banners in one of two layouts, chosen once by isGrid, and
 * reports a tapped item through onItemClick. The list lives in the public items field: submitList
 * swaps its contents and redraws, and getItemCount and binding read it directly.
 * onCreateViewHolder and onBindViewHolder must both read the same isGrid flag, because the bind
 * step casts the binding to the class the create step inflated. Each holder sets its click
 * listener once and looks up the item by its current adapter position when tapped, so recycled
 * holders report the right item.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.tv.abbasi.R
import com.tv.abbasi.databinding.CategoryBannerBinding
import com.tv.abbasi.databinding.CategoryBannerGridBinding
import com.tv.abbasi.models.Cat

class CategoryBannerAdapter(
    @JvmField val onItemClick: (Cat) -> Unit,
    private val isGrid: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The binding is kept as the common ViewBinding type; onBindViewHolder casts it back to the
     * concrete class that isGrid selected.
     */
    inner class CategoryBannerViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v: View? ->
                onItemClick(items[bindingAdapterPosition])
            }
        }
    }

    /**
     * getItemCount, onBindViewHolder and the click handler all read this list, so editing it
     * directly without a notify call leaves the rows out of date.
     */
    @JvmField val items: MutableList<Cat> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts expose imgCatBanner and catTitle, so the bind code differs only in its
        // cast.
        val binding: ViewBinding = if (isGrid) CategoryBannerGridBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ) else CategoryBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CategoryBannerViewHolder
        val item: Cat = items[position]
        val img = item.image
        if (isGrid) {
            val binding = vh.binding as CategoryBannerGridBinding
            // The logo drawable shows while the image loads and also stays in place when loading
            // fails.
            binding.imgCatBanner.load(img){
                placeholder(R.drawable.logo_abasi)
                error(R.drawable.logo_abasi)
            }
            binding.catTitle.text = item.title

        } else {
            val binding = vh.binding as CategoryBannerBinding
            binding.imgCatBanner.load(img){
                placeholder(R.drawable.logo_abasi)
                error(R.drawable.logo_abasi)
            }

            binding.catTitle.text = item.title
        }
    }

    /**
     * Replaces the whole list and redraws every row, so a list that was not empty before is
     * replaced too.
     */
    fun submitList(newList: List<Cat>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
