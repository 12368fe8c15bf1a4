/*
 * Shows a walkthrough step as a Balloon popup pinned to the view that anchorProvider returns, once
 * the inherited show check has accepted that view. showAnchored picks a side with
 * getBestPopupGravity and builds a WalkthroughBalloonView. It sets up a Balloon.Builder with a
 * dimmed overlay and every tap-to-dismiss option off, then lets TooltipConfigurer and
 * balloonConfigurator adjust the builder and view before building. The built balloon is kept in
 * popup so that dismiss, called directly or through WalkthroughClickListener, can close it.
 */
package walkthrough

import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.pelnenix.walkthrough.R
import walkthrough.balloon.WalkthroughBalloonView

/**
 * A [WalkthroughPresenter] implementation using a bubble to display content
 */
internal open class BalloonWalkthroughPresenter(
    private val anchorProvider: () -> View?,
    private val balloonConfigurator: (WalkthroughBalloonView) -> Unit
) : AbstractWalkthroughPresenter() {
    /**
     * Holds the last balloon built by showAnchored; dismiss closes it and resets this to null, so
     * a repeated dismiss does nothing.
     */
    private var popup: Balloon? = null

    override val anchorView: View?
        get() = anchorProvider()

    override fun showAnchored(
        item: WalkthroughItem,
        anchorView: View,
        callbacks: WalkthroughPresenter.WalkthroughCallbacks,
        progress: WalkthroughProgress,
        lifecycleOwner: LifecycleOwner
    ) {
        // Screen size comes from the anchor's display metrics in pixels, matching the on-screen
        // pixel coordinates that getBestPopupGravity reads.
        val balloonGravity = getBestPopupGravity(anchorView, Size(anchorView.context.resources.displayMetrics.widthPixels, anchorView.context.resources.displayMetrics.heightPixels))

        val balloonView = WalkthroughBalloonView(anchorView.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val builder = Balloon.Builder(anchorView.context)
        builder.layout = balloonView
        builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        builder.isVisibleOverlay = true
        builder.overlayShape = BalloonOverlayRect
        builder.overlayPadding = 0f
        builder.overlayColor = ContextCompat.getColor(anchorView.context, R.color.horizon_neutral_900_50_alpha)
        builder.setPaddingLeft(16)
        builder.setPaddingTop(16)
        builder.setPaddingRight(16)
        builder.setPaddingBottom(16)
        builder.setArrowSize(10)
        builder.backgroundColor = ContextCompat.getColor(anchorView.context, R.color.transparent)
        builder.setBalloonAnimation(BalloonAnimation.FADE)
        builder.balloonOverlayAnimation = BalloonOverlayAnimation.FADE
        builder.dismissWhenTouchOutside = false
        builder.dismissWhenOverlayClicked = false
        builder.dismissWhenClicked = false
        TooltipConfigurer(
            anchorView = anchorView,
            dialog = this,
            gravity = balloonGravity,
            listener = callbacks,
            item = item
        ).invoke(builder)

        val numSteps = progress.numberOfSteps
        val stepNum = progress.currentStep
        // Steps count from zero: with numberOfSteps 3, steps 0 and 1 get the next label and step 2
        // gets the done label.
        val primaryActionText = if (stepNum < (numSteps - 1)) {
            balloonView.context.getString(R.string.next_button)
        } else {
            balloonView.context.getString(R.string.done_button)
        }
        balloonView.setPrimaryAction(primaryActionText, WalkthroughClickListener(this, callbacks, item))
        // The close button only reports the item through onItemShown; the primary action goes
        // through WalkthroughClickListener instead.
        balloonView.setCloseButtonAction { callbacks.onItemShown(item) }
        balloonView.updateProgress(stepNum, numSteps, item.showProgressByOneItem)
        balloonConfigurator(balloonView)
        builder.lifecycleOwner = lifecycleOwner
        val balloon = builder.build()
        popup = balloon
        // Left and right use start and end alignment; top and any other value fall back to
        // showAlignTop without offsets.
        when (balloonGravity) {
            Gravity.LEFT -> balloon.showAlignStart(anchorView, 0, 0)
            Gravity.RIGHT -> balloon.showAlignEnd(anchorView, 0, 0)
            Gravity.BOTTOM -> balloon.showAlignBottom(anchorView, 0, 0)
            Gravity.TOP -> balloon.showAlignTop(anchorView)
            else -> balloon.showAlignTop(anchorView)
        }
    }

    /**
     * Picks a side by measuring the anchor's position as fractions of the screen. Example on a
     * 1080x1920 screen: a 200x100 anchor at (100, 1700) gives a left ratio of 300/1080≈0.28, so
     * isNearLeft is true and the threshold drops to 0.25. Its bottom ratio of 220/1920≈0.11 is
     * below that, so the balloon goes on TOP.
     */
    private fun getBestPopupGravity(anchorView: View, screenSize: Size): Int {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val screenWidth = screenSize.width.toFloat()
        val screenHeight = screenSize.height.toFloat()
        val isNearLeft = (anchorView.width + x) / screenWidth < 0.33f
        val isNearRight = (screenSize.width - x) / screenWidth < 0.33f
        // Smaller vertical threshold when the anchor is close to a side edge
        val verticalThreshold = if (!isNearLeft && !isNearRight) 0.5f else 0.25f
        val isNearBottom = (screenSize.height - y) / screenHeight < verticalThreshold
        val isNearTop = (anchorView.height + y) / screenHeight < verticalThreshold
        // Vertical checks win over horizontal ones, and an anchor that counts as near both the top
        // and the bottom opens downward.
        return when {
            isNearTop -> Gravity.BOTTOM
            isNearBottom -> Gravity.TOP
            isNearLeft -> Gravity.RIGHT
            isNearRight -> Gravity.LEFT
            else -> Gravity.TOP
        }
    }

    open fun configure(builder: Balloon.Builder) = Unit

    override fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
