/*
 * On each scroll event, reaching the bottom adds every provided item to the dismissed set and
 * hides the controller's view; otherwise the count is refreshed. In both cases the controller is
 * told the bottom state before the base handler runs.
 */
package app.chat.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PrefetchScrollListener(private val controller: ScrollDownController) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val isAtBottom = controller.isAtBottom()
        if (isAtBottom) {
            // A missing provider or a null list adds nothing.
            controller.dismissedIds.addAll(
                controller.itemsProvider?.invoke()?.toSet()
                    ?: emptySet()
            )
            controller.animateVisibility(View.GONE)
        } else {
            controller.updateCount()
        }

        controller.onVisibilityChanged(isAtBottom)

        super.onScrolled(recyclerView, dx, dy)
    }
}
