package app.braze.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

// With more than one column, a page takes 82% of the space left after the spacing on both sides.
@OptIn(ExperimentalFoundationApi::class)
class ScaledDimension(val columnCount: Int) : PageSize {
    /**
     * Example: availableSize 1000, spacing 16 gives (1000 - 32) * 0.82 = 793.76, truncated to 793.
     */
    override fun Density.calculateMainAxisPageSize(
        availableSize: Int,
        spacing: Int,
    ): Int =
        if (columnCount > 1) {
            ((availableSize - spacing * 2) * 0.82f).toInt()
        } else {
            // A single column fills the whole space.
            availableSize
        }
}
