/*
 * A ConstraintLayout that can serve as a Material snackbar's content view, because it implements
 * ContentViewCallback. The snackbar calls its two hooks with a delay and a duration when animating
 * in and out.
 */
package com.pelnenix.uicomponents.snackbars

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

class PelnenixFantaSnackbarView @JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? = null ,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    override fun animateContentIn(delay : Int , duration : Int) {

    }

    override fun animateContentOut(delay : Int , duration : Int) {

    }
}
