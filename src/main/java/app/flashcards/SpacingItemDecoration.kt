package app.flashcards

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that applies the same horizontal offset to the left and right of every item.
 * The parameter is the dimension resource of the offset.
 */
class SpacingItemDecoration(context: Context, @DimenRes spacing: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns a pixel float and toInt truncates it, so 7.5px becomes 7.
     */
    private val spacing = context.resources.getDimension(spacing).toInt()

    /**
     * Only left and right are set; top and bottom are left untouched.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.apply {
            left = spacing
            right = spacing
        }
    }
}
