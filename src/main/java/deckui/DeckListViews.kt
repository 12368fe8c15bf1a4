package deckui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelnenix.feature.prep.impl.feature.deck.CardsFilter

/** Spaces the deck's cards: [horizontal] at each side, [vertical] between them. */
class CardsItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, if (parent.getChildAdapterPosition(view) == 0) vertical else 0, horizontal, vertical)
    }
}

/** Lets the card list's touches through; a drag further than [slop] is not taken as a card's tap. */
class CardsItemTouchListener(private val slop: Int) : RecyclerView.SimpleOnItemTouchListener() {
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) downY = e.y
        if (e.action == MotionEvent.ACTION_MOVE && slop > 0 && kotlin.math.abs(e.y - downY) > slop) rv.cancelPendingInputEvents()
        return false
    }
}

/** The deck's filter tabs (all, not quite, not scored, got it), showing the filter in use. */
class CardsFilterTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    init {
        CardsFilter.values().forEach { addTab(newTab().setText(it.labelRes).setTag(it)) }
    }

    fun selectFilter(filter: CardsFilter) {
        (0 until tabCount).map { getTabAt(it)!! }.firstOrNull { it.tag == filter }?.select()
    }
}
