/*
 * Sizes a texture view to the largest box of a set aspect ratio that fits the space its parent
 * offers. setAspectRatio stores the ratio and requests a new layout, and onMeasure then applies
 * it.
 */
package com.pelnenix.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
internal class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    /**
     * Zero in either field means no ratio is set, so the view takes the full offered size.
     */
    private var aspectWidth = 0
    private var aspectHeight = 0


    fun setAspectRatio(aspectWidth: Int, aspectHeight: Int) {
        if (aspectWidth < 0 || aspectHeight < 0) throw IllegalArgumentException("Size cannot be negative.")

        this.aspectWidth = aspectWidth
        this.aspectHeight = aspectHeight
        requestLayout()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        when {
            0 == aspectWidth || 0 == aspectHeight -> setMeasuredDimension(width, height)
            // Example: offered 1080x1920 with ratio 3:4 gives 1080 < 1920*3/4 = 1440, so the width
            // is kept and the height becomes 1080*4/3 = 1440.
            width < height * aspectWidth / aspectHeight -> setMeasuredDimension(width, width * aspectHeight / aspectWidth)
            else -> setMeasuredDimension(height * aspectWidth / aspectHeight, height)
        }
    }

}
