/*
 * Feeds a RecyclerView from a list of NewFeature items in one of two modes chosen by
 * multiViewType: one row layout for every item, or a lead item layout at position 0 followed by
 * icon layouts. onCreateViewHolder and onBindViewHolder branch the same way, so each holder
 * reaching the bind step has the class it is cast to there. Each row's click reaches
 * onFeatureClick through NewFeatureClickListener.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solmenia.app.chatgpt.databinding.NewFeatureIconBinding
import solmenia.app.chatgpt.databinding.NewFeatureItemBinding
import solmenia.app.chatgpt.databinding.NewFeatureItemBinding2
import solmenia.app.chatgpt.model.NewFeature

class NewFeatureAdapter(
    val features: ArrayList<NewFeature>,
    val multiViewType: Boolean,
    val onFeatureClick: (NewFeature) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = features.size
    /**
     * In multi mode the type equals the position, so positions 0, 1 and 2 give types 0, 1 and 2;
     * onCreateViewHolder turns 0 into the item layout and any other value into the icon layout.
     */
    override fun getItemViewType(position: Int) = if (!multiViewType) 0 else position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = features[position]

        // These casts throw ClassCastException if the holder was not built by the matching branch
        // of onCreateViewHolder.
        if (multiViewType) {
            if (position == 0) {
                (holder as NewFeatureItemViewHolder).apply {
                    binding.item = item
                    // The listener is rebuilt on each bind, so a recycled row reports the item it
                    // currently shows.
                    binding.root.setOnClickListener(
                        NewFeatureClickListener(
                            adapter,
                            item,
                            0
                        )
                    )
                }
            } else {
                (holder as NewFeatureIconViewHolder).apply {
                    binding.item = item
                    binding.root.setOnClickListener(
                        NewFeatureClickListener(
                            adapter,
                            item,
                            1
                        )
                    )
                }
            }
        } else {
            (holder as NewFeatureItemViewHolder2).apply {
                binding.item = item
                binding.root.setOnClickListener(
                    NewFeatureClickListener(
                        adapter,
                        item,
                        2
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (multiViewType) {
            if (viewType == 0) {
                NewFeatureItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    // The holder keeps a reference to this adapter.
                    NewFeatureItemViewHolder(this, it)
                }
            } else {
                NewFeatureIconBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    NewFeatureIconViewHolder(this, it)
                }
            }
        } else {
            NewFeatureItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                NewFeatureItemViewHolder2(this, it)
            }
        }
}
