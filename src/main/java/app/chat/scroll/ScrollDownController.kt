/*
 * Controls a floating scroll-down button over a RecyclerView: it shows how many dismissible items
 * are not in dismissedIds, tints its icon by whether any remain, and animates it visible.
 * Construction sets the click callback, attaches AboveBottomSheetBehavior when the button sits in
 * a CoordinatorLayout, and registers a PrefetchScrollListener that is given this controller.
 * Callers set items and dismissedIds before calling updateCount or isAtBottom.
 */
package app.chat.scroll

import android.animation.ObjectAnimator
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.StreamItem
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.ScrollDownBinding
import com.pelnenix.feature.chat.impl.ui.adapter.helpers.AboveBottomSheetBehavior
import com.pelnenix.uicomponents.utils.setTextOrGone
import com.pelnenix.utils.scaleVisibility

internal class ScrollDownController(
    private val recyclerView: RecyclerView,
    private val binding: ScrollDownBinding,
    revealThreshold: Int,
    private val onScrollDownClick: () -> Unit,
    val onVisibilityChanged: (Boolean) -> Unit,
) {
    private val scrollListener = PrefetchScrollListener(controller = this)
    var itemsProvider: (() -> List<StreamItem>)? = null
    var items: List<StreamItem> = emptyList()
    private var pendingCount: Int? = null
    private var visibilityAnimator: ObjectAnimator? = null
    val dismissedIds: MutableSet<Any> = mutableSetOf()

    init {
        with(binding.root) {
            // the behavior is only attached when the view sits inside a CoordinatorLayout
            val coordinatorParams = layoutParams as? CoordinatorLayout.LayoutParams
            if (coordinatorParams != null) {
                coordinatorParams.behavior = AboveBottomSheetBehavior(context, revealThreshold)
                layoutParams = coordinatorParams
            }
            setOnClickListener { onScrollDownClick() }
        }
        if (!isAtBottom()) {
            updateCount()
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Example: three dismissible items, one of them in dismissedIds, give the text "2" and the
     * link colour. With none left the text is null and the neutral colour is used. Either way the
     * button is animated to VISIBLE.
     */
    fun updateCount() {
        val countText = items
            .filter { it.isDismissible && it !in dismissedIds }
            .takeIf { it.isNotEmpty() }
            ?.run { size.toString() }
        binding.scrollDownNewCount.setTextOrGone(countText)
        val countColorRes = when {
            countText != null -> R.color.horizon_link
            else -> R.color.horizon_neutral_800
        }
        binding.scrollDownIcon.setColorFilter(
            ContextCompat.getColor(binding.root.context, countColorRes),
        )
        animateVisibility(View.VISIBLE)
    }

    /**
     * Throws if the layout manager is not a LinearLayoutManager. With no dismissible items,
     * indexOfLast gives -1, so any position counts as the bottom. Otherwise, with the last
     * dismissible item at index 7 and the last visible position at 8, it returns true.
     */
    fun isAtBottom(): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
        return lastVisibleItemPos == RecyclerView.NO_POSITION ||
            lastVisibleItemPos == layoutManager.itemCount - 1 ||
            lastVisibleItemPos >= items.indexOfLast { it.isDismissible }
    }

    fun animateVisibility(visibility: Int) {
        // A repeat request for the visibility already being animated to is skipped. The lambda
        // passed to scaleVisibility clears both fields, so that visibility can be requested again.
        if (pendingCount != visibility) {
            pendingCount = visibility
            visibilityAnimator?.cancel()
            visibilityAnimator = binding.root.scaleVisibility(visibility) {
                pendingCount = null
                visibilityAnimator = null
            }
        }
    }

}
