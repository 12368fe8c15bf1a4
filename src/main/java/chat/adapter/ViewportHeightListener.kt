package chat.adapter

import android.view.ViewTreeObserver
import app.chat.ui.StreamItem

/**
 * Reports changes of the holder's root height, as the difference to the last seen height.
 */
class ViewportHeightListener(
    val holder: BaseChatViewHolder<StreamItem>,
    val item: StreamItem?
) : ViewTreeObserver.OnGlobalLayoutListener {
    var lastHeight: Int = 0

    override fun onGlobalLayout() {
        if (lastHeight != holder.itemRoot.height) {
            item?.let {
                // lastHeight starts at 0, so the first layout reports the whole height: 0 then 120
                // gives 120. A null item reports nothing.
                val diff =  holder.itemRoot.height - lastHeight
                lastHeight = holder.itemRoot.height
                holder.itemActionListener?.invoke(it, diff)
            }
        }
    }
}
