/*
 * Lists MyApp entries, each with an icon and a title, from a list fixed at construction. No member
 * changes items, so showing different entries needs a new adapter. Tapping an entry's
 * clickContainer sends that entry's link to onItemClick.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tv.abbasi.databinding.MyAppItemBinding
import com.tv.abbasi.models.MyApp

class MyAppAdapter(
    @JvmField val items: List<MyApp>,
    @JvmField val onItemClick: (packageName: String?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size
    inner class MyAppViewHolder(val binding: MyAppItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener sits on clickContainer rather than the root, so only taps inside that
            // view fire the callback.
            binding.clickContainer.setOnClickListener {
                // The entry's link field is what is passed, whatever the callback's parameter name
                // says.
                onItemClick(items[bindingAdapterPosition].link)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyAppViewHolder).binding.run {
            val item = items[position]
            appTitle.text = item.title
            val img = item.image
            // Loaded with no placeholder or error drawable, unlike the other adapters here.
            icon.load(img)
        }
    }
}
