/*
 * A prompt panel that inflates its own layout and fills the title, subtitle, image and button
 * labels from an InfoViewType. Click handlers are set separately. The close and secondary buttons
 * are hidden whenever their handler is null, while this class never hides the main action button.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnenix.feature.prep.impl.R
import databinding.InfoViewBinding

class InfoView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: InfoViewBinding

    init {
        // Inflating with this view as root attaches the layout's views to it, and the binding then
        // wraps them.
        LayoutInflater.from(context).inflate(R.layout.info_view, this)
        binding = InfoViewBinding.bind(this)

        setBackgroundResource(R.color.horizon_neutral_000)
    }

    fun setActionOnClickListener(listener: OnClickListener) {
        binding.infoViewActionButton.setOnClickListener(listener)
    }

    fun setCloseOnClickListener(listener: OnClickListener?) {
        binding.infoViewCloseButton.setOnClickListener(listener)
        binding.infoViewCloseButton.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

    fun setSecondaryActionOnClickListener(listener: OnClickListener?) {
        binding.infoViewSecondaryActionButton.setOnClickListener(listener)
        binding.infoViewSecondaryActionButton.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

    /**
     * Only the texts and the icon change here. Button visibility follows the click handlers, so a
     * type without a secondary label still shows that button if it has a listener.
     */
    fun setType(infoViewType: InfoViewType) {
        binding.infoViewTitle.text = context.resources.getString(infoViewType.titleResId)
        binding.infoViewDialogSubtitle.text = context.resources.getString(infoViewType.subtitleResId)
        binding.infoViewActionButton.text = context.resources.getString(infoViewType.actionResId)

        // A missing secondary label becomes an empty string.
        val secondaryButtonText = infoViewType.secondaryActionResId?.let { context.resources.getString(it) }.orEmpty()
        binding.infoViewSecondaryActionButton.text = secondaryButtonText

        binding.infoViewImage.setImageResource(infoViewType.iconResId)
    }
}
