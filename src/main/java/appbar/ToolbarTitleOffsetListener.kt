package appbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Shows the toolbar's title once the collapsing header has scrolled away, and fades the header as it goes. */
open class ToolbarTitleOffsetListener(
    private val appBar: AppBarLayout,
    private val header: View,
    private val toolbarTitle: View,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBar.totalScrollRange
        val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        header.alpha = 1f - fraction
        toolbarTitle.visibility = if (fraction >= 1f) View.VISIBLE else View.INVISIBLE
    }
}
