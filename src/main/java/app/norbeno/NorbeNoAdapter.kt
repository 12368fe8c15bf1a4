/*
 * Shows a list of CardItemWrapper<ObraTecState> as inflated cards and reports taps. The
 * ListAdapter diffs each submitted list with DIFF_CALLBACK: backup items match by uuid, an empty
 * state matches any other empty state, and contents are compared by rawData equality. Each bound
 * row gets a click listener that passes that row's rawData to the callback held by its
 * NorbeNoViewHolder.
 */
package app.norbeno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecEmpty
import app.obratec.ObraTecState
import com.pelnenix.uicomponents.cards.PelnenixCardView
import com.pelnenix.uicomponents.data_items.CardItemWrapper

/**
 * Shows ObraTecState rows as cards and reports the tapped row's raw state through
 * onItemClick.
 */
class NorbeNoAdapter constructor(
  private val onItemClick: (ObraTecState) -> Unit
) : ListAdapter<CardItemWrapper<ObraTecState>, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  /**
   * viewType is ignored, so every row gets a NorbeNoViewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return NorbeNoViewHolder(parent, onItemClick)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A root view that is not a PelnenixCardView skips setCardItem but still gets the click
    // listener.
    if (holder is NorbeNoViewHolder) {
      val item = getItem(position)
      (holder.itemView as? PelnenixCardView)?.setCardItem(item.cardItem)
      // The listener is replaced on every bind, so a recycled view reports the item now at its
      // position.
      holder.itemView.setOnClickListener { holder.onItemClickCallback(item.rawData) }
    }
  }

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CardItemWrapper<ObraTecState>>() {
      override fun areItemsTheSame(oldItem: CardItemWrapper<ObraTecState>, newItem: CardItemWrapper<ObraTecState>): Boolean {
        val oldData = oldItem.rawData
        val newData = newItem.rawData

        // This when must be exhaustive, so a new ObraTecState subtype will not compile until
        // it gets a branch here.
        return when (oldData) {
          is ObraTecBackUpItem -> newData is ObraTecBackUpItem && oldData.uuid == newData.uuid
          is ObraTecEmpty -> newData is ObraTecEmpty
        }
      }

      override fun areContentsTheSame(oldItem: CardItemWrapper<ObraTecState>, newItem: CardItemWrapper<ObraTecState>): Boolean {
        // A false result makes DiffUtil rebind the row with the new card.
        return oldItem.rawData == newItem.rawData
      }
    }
  }

  /**
   * Inflates the card without attaching it to parent, since RecyclerView attaches rows itself.
   */
  class NorbeNoViewHolder(parent: ViewGroup, val onItemClickCallback: (ObraTecState) -> Unit) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(com.pelnenix.feature.norbeno.impl.R.layout.pick_back_up_card, parent, false)) {
    companion object {
      const val VIEW_TYPE = 0
    }
  }
}
