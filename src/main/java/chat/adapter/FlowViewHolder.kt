/*
 * Chat view holder on a ConstraintLayout that by default claims no flow id and sets the bound flag
 * when an item is bound.
 */
package chat.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ui.StreamItem

abstract class FlowViewHolder<T : StreamItem>(containerLayout: ConstraintLayout) : BaseChatViewHolder<T>(containerLayout) {

    open fun handlesFlow(flowId: String): Boolean = false

    open fun onItemBound(item: StreamItem) {
        bound = true
    }
}
