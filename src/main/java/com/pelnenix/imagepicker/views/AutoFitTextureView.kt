package com.pelnenix.imagepicker.views

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * A [TextureView] that measures itself to the ratioWidth:ratioHeight aspect ratio when one is set.
 */
class AutoFitTextureView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(ratioWidth: Int, ratioHeight: Int) {
        this.ratioWidth = ratioWidth
        this.ratioHeight = ratioHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        // If no aspect ratio set, just keep current width/height
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
            return
        }

        // Fit the ratio inside the available width and height
        if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, ratioHeight * width / ratioWidth)
        } else {
            setMeasuredDimension(ratioWidth * height / ratioHeight, height)
        }
    }
}
