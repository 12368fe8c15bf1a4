/*
 * Builds a compound button view by inflating its layout into this FrameLayout, then setting the
 * icon and text from XML attributes on the inflated children. Attributes are read only when the
 * view comes from XML with an attribute set.
 */
package com.pelnenix.sdk.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelnenix.sdk.R

/**
 * Custom authentication button.
 * Inflates [R.layout.view_auth_btn] with text and icon, based on [R.styleable.AuthButton] attrs.
 */
class AuthButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_auth_btn, this, true)
        // When attrs is null, as when the view is built in code, the layout keeps its own icon and
        // text.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthButton)
            try {
                findViewById<ImageView>(R.id.authButtonIcon).setImageResource(
                    typedArray.getResourceId(
                        R.styleable.AuthButton_icon,
                        -1
                    )
                )

                findViewById<TextView>(R.id.authButtonText).text =
                    typedArray.getString(R.styleable.AuthButton_text)
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                typedArray.recycle()
            }
        }
    }
}
