/*
 * Inflates the balloon_tooltip layout into itself and exposes setters for the title, body text and
 * close button. Every constructor runs the inflation, so the three child references are looked up
 * before any setter is called. When the close button is tapped, it dismisses the balloon through
 * the given CustomBalloonBuilder and then runs the caller's callback.
 */
package com.pelnenix.uicomponents.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnenix.uicomponents.R

class BalloonTooltipView : ConstraintLayout {

    var titleView: TextView? = null
    var contentView: TextView? = null
    var closeButton: ImageView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        // Passing true attaches the inflated children to this view, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.balloon_tooltip, this, true)
        titleView = findViewById(R.id.tooltip_title)
        contentView = findViewById(R.id.tooltip_content)
        closeButton = findViewById(R.id.tooltip_close)
    }

    fun setTooltipTitle(title: String) {
        titleView?.text = title
    }

    fun setTitleVisibility(isVisible: Boolean) {
        titleView?.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTooltipContent(content: String) {
        contentView?.text = content
    }

    fun setCloseButtonVisibility(isVisible: Boolean, customBalloonBuilder: CustomBalloonBuilder, onDismissClicked: () -> Unit) {
        closeButton?.visibility = if (isVisible) VISIBLE else GONE
        // Dismissal happens before the callback, so the callback sees the balloon already closing.
        closeButton?.setOnClickListener {
            customBalloonBuilder.dismissBalloon()
            onDismissClicked()
        }
    }
}
