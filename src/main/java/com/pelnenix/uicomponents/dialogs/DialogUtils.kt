package com.pelnenix.uicomponents.dialogs

import android.app.Dialog
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * The argument is a fraction, not a percent: 0.8 on a 1080px-wide display gives an 864px-wide
 * dialog.
 */
fun Dialog.resizeDialogWidth(percentageOfScreenWidth: Float) {
    window?.let { window ->
        val display = Point()
        // Getting display size into a point
        with(window.windowManager.defaultDisplay) {
            getSize(display)
        }

        // Set the width as a share of the screen width and let the height wrap its content
        window.setLayout((display.x * percentageOfScreenWidth).toInt(), WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }
}
