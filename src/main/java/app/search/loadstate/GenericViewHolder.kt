/*
 * Base holder that inflates layoutRes, unattached, into the parent passed as itemView, then binds
 * one item of type T.
 */
package app.search.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class GenericViewHolder<T: Any>(itemView: ViewGroup, @LayoutRes layoutRes: Int) :
  RecyclerView.ViewHolder(LayoutInflater.from(itemView.context).inflate(layoutRes, itemView, false)) {
  abstract fun bind(item: T)
}
