/*
 * Base for chat list view holders that keeps the root view, optional listener slots, a bound flag
 * and optional content and loader views that subclasses can supply. setLoading drives the loader
 * that getLoader returns and does nothing to it when that is null.
 */
package chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.StreamItem
import chat.state.ChatEvent
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.pelnenix.utils.fadeVisibility

abstract class BaseChatViewHolder<T : StreamItem>(rootView: View) : RecyclerView.ViewHolder(rootView) {

    val itemRoot: View = rootView
    var clickListener: ((ChatEvent) -> Unit)? = null
    var layoutListener: ViewportHeightListener? = null
    var itemActionListener: ((StreamItem, Int) -> Unit)? = null
    var bound: Boolean = false

    open fun getContentView(): View? = null
    open fun getLoader(): PelnenixLoader? = null

    fun setLoading(isLoading: Boolean) {
        // Showing the loader also fades the whole item visible, while hiding it leaves the item's
        // visibility untouched.
        if (isLoading) {
            getLoader()?.show()
            itemView.fadeVisibility(true)
        } else {
            getLoader()?.hide()
        }
    }

    open fun bind(item: T) {
        // no-op
    }
}
