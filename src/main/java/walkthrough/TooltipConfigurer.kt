package walkthrough

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import com.pelnenix.uicomponents.utils.dpToPx
import cs.b_2
import cs.f_2
import xr.a_2
import xr.g_2
import xr.q_2
import kotlin.math.pow
import kotlin.math.sqrt

private const val EDITOR_VIEW_THRESH_DP = 68
private const val CIRCLE_BUBBLE_SCALE_FACTOR = 0.8F
private const val ARROW_SIZE_DP = 16
private const val PADDING_HORIZONTAL_DP = 24

@SuppressLint("RtlHardcoded")
class TooltipConfigurer(
    private val anchorView: View,
    private val dialog: BalloonWalkthroughPresenter,
    private val gravity: Int,
    private val listener: WalkthroughPresenter.WalkthroughCallbacks,
    private val item: WalkthroughItem
) : (g_2.a_2) -> Unit {

    override fun invoke(builder: g_2.a_2) {
        builder.Q = q_2(DismissAndNextAction(dialog, listener, item))

        val context = anchorView.context
        val threshold = dpToPx(
            context = context,
            dp = EDITOR_VIEW_THRESH_DP
        )

        with(Rect()) {
            anchorView.getGlobalVisibleRect(this)

            // This is the diagonal of the visible area in pixels, compared with a 68dp threshold.
            // For example, 40dp by 30dp gives 50dp, which takes the first branch with 68 * 0.8 / 2
            // = 27.2dp.
            val targetViewSideLength = sqrt((width().toFloat().pow(2)) + height().toFloat().pow(2))

            builder.N = if (targetViewSideLength <= threshold) {
                b_2(threshold * CIRCLE_BUBBLE_SCALE_FACTOR / 2)
            } else {
                val context = anchorView.context
                val valueInPx = dpToPx(context = context, dp = ARROW_SIZE_DP)
                f_2(valueInPx, valueInPx)
            }
        }

        // The 24dp horizontal padding is converted to whole pixels and is used only by the
        // vertical gravities.
        val intDp = dpToPx(context = context, dp = PADDING_HORIZONTAL_DP).toInt()

        // LEFT and RIGHT set only t. Any gravity other than LEFT, RIGHT or BOTTOM takes the last
        // branch.
        when (gravity) {
            Gravity.LEFT -> {
                builder.t = a_2.END
            }

            Gravity.RIGHT -> {
                builder.t = a_2.START
            }

            Gravity.BOTTOM -> {
                builder.l = 34
                builder.k = intDp
                builder.j = intDp
                builder.t = a_2.TOP
            }

            else -> {
                builder.m = 34
                builder.k = intDp
                builder.j = intDp
                builder.t = a_2.BOTTOM
            }
        }

        // The configured builder is passed to the dialog only after every field above is set.
        dialog.configure(builder)
    }
}
