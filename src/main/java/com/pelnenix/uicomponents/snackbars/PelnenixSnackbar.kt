/*
 * Wraps a Material Snackbar and restyles it at construction time. The stock message is hidden and
 * an inflated row with an icon, the text and an optional arrow is placed in its layout. `type`
 * chooses the icon and background color, `size` chooses the dimensions, and `showArrow` sets the
 * arrow's visibility. These values are read only once, from `init`, so changing the `var`
 * properties later does not alter an already built snackbar. `show` and `hide` simply forward to
 * the wrapped snackbar.
 */
package com.pelnenix.uicomponents.snackbars

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnenix.uicomponents.R
import com.google.android.material.snackbar.Snackbar

class PelnenixSnackbar @JvmOverloads constructor(
    val view : View ,
    private val text : String ,
    duration : Int = Snackbar.LENGTH_LONG ,
    var onClick : View.OnClickListener = View.OnClickListener { } ,
    var type : Int = 0 ,
    var size : Int = 0 ,
    var showArrow : Boolean = false
) {

    // This is declared above `init`, so it already exists when `applyStyle` runs, because Kotlin
    // runs initializers in textual order.
    val snackbar : Snackbar = Snackbar.make(view , text , duration)

    init {
        applyStyle()
    }

    private fun applyStyle() {
        (snackbar.view as Snackbar.SnackbarLayout).apply snackbarLayout@{
            val snackbarMessageTxt = this.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            // INVISIBLE keeps the stock TextView in the layout, still taking space, while the
            // custom row shows the text.
            snackbarMessageTxt.visibility = View.INVISIBLE

            // With a null root, the XML root's layout_ attributes are dropped, and `addView` later
            // supplies default params from the SnackbarLayout.
            val snackbarView = LayoutInflater.from(context).inflate(R.layout.layout_pelnenix_snackbar , null)
            // A tap anywhere on the custom row calls `onClick`, and the default listener does
            // nothing.
            snackbarView.setOnClickListener(onClick)

            val iconImg = snackbarView.findViewById<ImageView>(R.id.snackbar_icon_img)
            val arrowImg = snackbarView.findViewById<ImageView>(R.id.snackbar_action_img)
            // Only type 1 gets the check icon; types 0, 2, 3 and any other value get the error
            // icon.
            iconImg.setImageResource(
                when (type) {
                    1 -> R.drawable.ic_check
                    else -> R.drawable.ic_error
                }
            )
            val snackbarText = snackbarView.findViewById<View>(R.id.snackbar_text_tv) as TextView
            snackbarText.text = text
            // Index 0 places the custom row before the layout's existing children.
            addView(snackbarView, 0)

            // For example, type 2 gives persian_red, and any value outside 0..3 falls back to
            // black_80_alpha.
            val color = when (type) {
                0 -> R.color.danube
                1 -> R.color.emerald
                2 -> R.color.persian_red
                3 -> R.color.selective_yellow
                else -> R.color.black_80_alpha
            }

            this.context.resources.apply {
                // size 0 is the large layout, anything else the small one
                if (size == 0) {
                    // `getDimension` returns float pixels, and `toInt` truncates them.
                    iconImg.layoutParams.height = getDimension(R.dimen.snackbar_icon_height_large).toInt()
                    arrowImg.layoutParams.height = getDimension(R.dimen.snackbar_arrow_height_large).toInt()
                    this@snackbarLayout.layoutParams.height = getDimension(R.dimen.snackbar_height_large).toInt()
                } else {
                    iconImg.layoutParams.height = getDimension(R.dimen.snackbar_icon_height_small).toInt()
                    // Only the small branch sets widths, making the icon and arrow square, while
                    // the large branch keeps their inflated widths.
                    iconImg.layoutParams.width = getDimension(R.dimen.snackbar_icon_height_small).toInt()
                    arrowImg.layoutParams.height = getDimension(R.dimen.snackbar_arrow_height_small).toInt()
                    arrowImg.layoutParams.width = getDimension(R.dimen.snackbar_arrow_height_small).toInt()
                    this@snackbarLayout.layoutParams.height = getDimension(R.dimen.snackbar_height_small).toInt()
                }
            }

            // GONE removes the arrow from the layout entirely, not just from view.
            arrowImg.visibility = if (showArrow) View.VISIBLE else View.GONE
            // This turns the chosen color resource id into a color int, using the anchor view's
            // context.
            setBackgroundColor(ContextCompat.getColor(this@PelnenixSnackbar.view.context, color))
        }
    }

    fun show() {
        snackbar.show()
    }

    fun hide() {
        snackbar.dismiss()
    }
}
