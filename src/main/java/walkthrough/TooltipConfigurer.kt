/*
 * Fills a balloon builder for one walkthrough item. Tapping the overlay dismisses the balloon and
 * advances the walkthrough, the anchor's on-screen size picks the highlight shape, and gravity
 * picks the arrow side and margins. The filled builder then goes to the presenter, so every
 * setting is in place before configure sees it.
 */
package walkthrough

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import com.pelnenix.uicomponents.utils.dpToPx
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import kotlin.math.pow
import kotlin.math.sqrt

private const val EDITOR_VIEW_THRESH_DP = 68
private const val CIRCLE_BUBBLE_SCALE_FACTOR = 0.8F
private const val ARROW_SIZE_DP = 16
private const val PADDING_HORIZONTAL_DP = 24

@SuppressLint("RtlHardcoded")
internal class TooltipConfigurer(
    private val anchorView: View,
    private val dialog: BalloonWalkthroughPresenter,
    private val gravity: Int,
    private val listener: WalkthroughPresenter.WalkthroughCallbacks,
    private val item: WalkthroughItem
) : (Balloon.Builder) -> Unit {

    override fun invoke(builder: Balloon.Builder) {
        // A tap on the overlay counts as the item's click, so the sequence moves on through
        // onItemClicked.
        builder.setOnBalloonOverlayClickListener(DismissAndNextAction(dialog, listener, item))

        val context = anchorView.context
        val threshold = context.dpToPx(EDITOR_VIEW_THRESH_DP)

        with(Rect()) {
            // Only the visible part of the anchor on screen is measured, so a partly clipped view
            // counts as smaller.
            anchorView.getGlobalVisibleRect(this)

            val targetViewSideLength = sqrt((width().toFloat().pow(2)) + height().toFloat().pow(2))

            // The diagonal decides the shape. With a 136 px threshold, a 60 by 80 px view has a
            // diagonal of 100 and gets a circle of radius 136 × 0.8 / 2 = 54.4 px. Larger views
            // get a rounded rectangle whose corner radii equal the arrow size.
            builder.overlayShape = if (targetViewSideLength <= threshold) {
                BalloonOverlayCircle(threshold * CIRCLE_BUBBLE_SCALE_FACTOR / 2)
            } else {
                val context = anchorView.context
                val valueInPx = context.dpToPx(ARROW_SIZE_DP)
                BalloonOverlayRoundRect(valueInPx, valueInPx)
            }
        }

        // The pixel value is truncated to Int and used for both the left and right margins in the
        // top and bottom placements.
        val intDp = context.dpToPx(PADDING_HORIZONTAL_DP).toInt()

        // LEFT and RIGHT set only the arrow orientation. Any gravity other than LEFT, RIGHT or BOTTOM takes the last
        // branch.
        when (gravity) {
            Gravity.LEFT -> {
                builder.arrowOrientation = ArrowOrientation.END
            }

            Gravity.RIGHT -> {
                builder.arrowOrientation = ArrowOrientation.START
            }

            Gravity.BOTTOM -> {
                builder.marginTop = 34
                builder.marginLeft = intDp
                builder.marginRight = intDp
                builder.arrowOrientation = ArrowOrientation.TOP
            }

            else -> {
                builder.marginBottom = 34
                builder.marginLeft = intDp
                builder.marginRight = intDp
                builder.arrowOrientation = ArrowOrientation.BOTTOM
            }
        }

        dialog.configure(builder)
    }
}
