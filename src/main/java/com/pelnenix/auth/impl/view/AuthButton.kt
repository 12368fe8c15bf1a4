/*
 * Inflates a fixed layout into this frame, then fills its icon and label from the AuthButton XML
 * attributes when any are given.
 */
package com.pelnenix.auth.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelnenix.auth.impl.R

class AuthButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    init {
        // Passing true attaches the inflated views directly under this frame.
        LayoutInflater.from(context).inflate(R.layout.view_auth_btn, this, true)
        // A button built without attributes keeps whatever icon and text the layout itself
        // defines.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AuthButton)
            try {
                findViewById<ImageView>(R.id.authButtonIcon)?.setImageResource(
                    typedArray.getResourceId(R.styleable.AuthButton_icon, -1)
                )
                findViewById<TextView>(R.id.authButtonText)?.text = typedArray.getString(R.styleable.AuthButton_text)
            } finally {
                // Recycling in finally returns the typed array even if a view lookup or setter
                // throws.
                typedArray.recycle()
            }
        }
    }
}
