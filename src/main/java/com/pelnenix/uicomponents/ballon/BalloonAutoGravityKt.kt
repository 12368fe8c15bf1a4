/*
 * Shows a balloon beside an anchor view, on the side away from the screen edge the anchor is near.
 * Top and bottom checks win over left and right, and start and end are mirrored for right-to-left
 * layouts.
 */
@file:JvmName("BalloonAutoGravityKt")

package com.pelnenix.uicomponents.ballon

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import com.skydoves.balloon.Balloon

fun Balloon.showAlignAuto(anchor: View) {
    val context: Context = anchor.context
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    val windowSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    val location = IntArray(2)

    anchor.getLocationOnScreen(location)
    val anchorX = location[0]
    val anchorY = location[1]
    val anchorWidth = anchor.width
    val anchorHeight = anchor.height

    // Each ratio is the share of the screen between an anchor edge and a screen edge. On a
    // 1080-pixel-wide screen, an anchor at x 900 with width 100 gives rightRatio 180/1080, about
    // 0.17.
    val leftRatio = (anchorX + anchorWidth) / windowSize.width.toFloat()
    val rightRatio = (windowSize.width - anchorX) / windowSize.width.toFloat()
    val topRatio = (anchorY + anchorHeight) / windowSize.height.toFloat()
    val bottomRatio = (windowSize.height - anchorY) / windowSize.height.toFloat()

    // An anchor close to a screen edge gets the balloon on the opposite side
    val isAlignLeft = leftRatio < 0.33f
    val isAlignRight = rightRatio < 0.33f
    // Near a side edge the vertical threshold drops to 0.25, so fewer anchors count as near the
    // top or bottom and side placement is kept.
    val tmp = if (isAlignLeft || isAlignRight) 0.25f else 0.5f
    val isAlignTop = topRatio < tmp
    val isAlignBottom = bottomRatio < tmp

    when (
        val gravity = when {
            isAlignTop -> Gravity.BOTTOM
            isAlignBottom -> Gravity.TOP
            isAlignLeft -> Gravity.END
            isAlignRight -> Gravity.START
            else -> Gravity.TOP
        }
    ) {
        // In the example above, 0.17 is below 0.33, giving START, so the balloon shows left of the
        // anchor in LTR and right of it in RTL.
        Gravity.START -> {
            if (anchor.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                showAlignLeft(anchor, 0, 0)
            } else {
                showAlignRight(anchor, 0, 0)
            }
        }

        Gravity.END -> {
            if (anchor.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                showAlignRight(anchor, 0, 0)
            } else {
                showAlignLeft(anchor, 0, 0)
            }
        }
        Gravity.BOTTOM -> showAlignBottom(anchor, 0, 0)
        Gravity.TOP -> showAlignTop(anchor, 0, 0)
        else -> showAlignTop(anchor, 0, 0)
    }
}
