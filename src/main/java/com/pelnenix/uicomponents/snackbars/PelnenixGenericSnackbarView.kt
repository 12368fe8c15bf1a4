/*
 * Provides a ConstraintLayout that can serve as a Material snackbar's content view. It implements
 * ContentViewCallback so the snackbar can ask it to animate, and both callbacks deliberately do
 * nothing.
 */
package com.pelnenix.uicomponents.snackbars

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

class PelnenixGenericSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        // The content is not animated.
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // The content is not animated.
    }
}
