/*
 * Base holder like GenericViewHolder, but bind takes no item. The header uses it for its custom
 * empty view.
 */
package app.search.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleViewHolder(itemView: ViewGroup, @LayoutRes layoutRes: Int) :
  RecyclerView.ViewHolder(LayoutInflater.from(itemView.context).inflate(layoutRes, itemView, false)) {
  abstract fun bind()
}
