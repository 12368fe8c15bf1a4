/*
 * Builds a titled list section from an inflated binding around a RecyclerView, set up from XML
 * attributes when it is constructed. The init block reads the title, the orientation and the
 * horizontal padding, and applies them through setTitle, setOrientation and
 * setRecyclerHorizontalPadding before it attaches the inflated root. Each setOrientation call
 * replaces the layout manager and the snap behaviour.
 */
package com.pelnenix.uicomponents.sections

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.UicItemsSectionViewBinding

class ItemsSectionView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Inflated without attaching, so the root is added by addView only after the attributes have
     * been applied.
     */
    private val binding: UicItemsSectionViewBinding =
        UicItemsSectionViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ItemsSectionView, 0, 0)

        val title = attributes.getString(R.styleable.ItemsSectionView_sectionTitle)
        val orientation =
            attributes.getInt(R.styleable.ItemsSectionView_list_orientation, RecyclerView.VERTICAL)
        val scale = Resources.getSystem().displayMetrics.density
        // getDimension returns pixels, so this divides by density to get dp, and
        // setRecyclerHorizontalPadding multiplies back; at density 2 the 20dp default becomes
        // 40px, then 20dp, then 40px again.
        val recyclerHorizontalPadding =
            attributes.getDimension(R.styleable.ItemsSectionView_recycler_horizontal_padding, 20f * scale) / scale

        setTitle(title)
        setOrientation(orientation)
        setRecyclerHorizontalPadding(recyclerHorizontalPadding)
        attributes.recycle()

        addView(binding.root)

    }

    private fun setRecyclerHorizontalPadding(paddingDp: Float) {
        val scale = Resources.getSystem().displayMetrics.density
        // The toInt call truncates, so 10.5dp at density 1.5 gives 15.75px, set as 15; top and
        // bottom padding are left unchanged.
        val paddingPx = (paddingDp * scale).toInt()
        recyclerView.setPadding(
            paddingPx,
            recyclerView.paddingTop,
            paddingPx,
            recyclerView.paddingBottom
        )
    }

    val recyclerView: RecyclerView
        get() = binding.itemsRv

    fun setOnSeeAllListener(listener: View.OnClickListener?) {
        // A null listener both hides the button (GONE) and clears its click handler.
        binding.seeAllBtn.isVisible = listener != null
        binding.seeAllBtn.setOnClickListener(listener)
    }

    override fun setOrientation(orientation: Int) {
        // The superclass constructor may call this before binding is assigned.
        @Suppress("SENSELESS_COMPARISON")
        if (binding == null) return
        recyclerView.apply {
            layoutManager = object : LinearLayoutManager(this@ItemsSectionView.context, orientation, false) {
                // Returning false means the list never scrolls vertically itself, in either
                // orientation.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // A new PagerSnapHelper is attached on every HORIZONTAL call; VERTICAL attaches nothing.
            onFlingListener = null
            // A SnapHelper will not attach to a RecyclerView that already has a fling listener, so
            // clearing it first keeps repeated HORIZONTAL calls from throwing.
            if (orientation == LinearLayout.HORIZONTAL) PagerSnapHelper().attachToRecyclerView(
                this
            )
        }
    }

    /**
     * Set the title TextView
     *
     * @param title the text that displayed in the title TextView
     */
    fun setTitle(title: String?) {
        binding.headerTv.text = title
    }

    /**
     * Set the title TextView with given string resource
     *
     * @param titleRes the string resource of the text that displayed in the title TextView
     */
    fun setTitle(@StringRes titleRes: Int) {
        binding.headerTv.setText(titleRes)
    }
}
