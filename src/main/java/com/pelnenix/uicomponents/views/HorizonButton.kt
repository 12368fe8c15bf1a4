package com.pelnenix.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelnenix.uicomponents.databinding.HorizonButtonBinding

/**
 * A Horizon-styled button as a view (layout horizon_button): its label is the android:text of
 * the XML that places it; setClickListener sets what a tap does.
 */
class HorizonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = HorizonButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0)
        binding.hButtonText.text = styled.getText(0)
        styled.recycle()
    }

    fun setClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}
