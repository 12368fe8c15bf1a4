/*
 * Wraps a composable in a Balloon tooltip that shows one walkthrough step: a title, a description,
 * an optional step counter and a primary button. The builder dims the screen with a rounded
 * cut-out and turns off the automatic dismissals. The button hands the advancer and the shared
 * balloonState to DismissAction. One effect shows or dismisses the window as that state changes,
 * and a dismiss listener resets it to NONE. A second effect shows the balloon on the side named by
 * balloonAlignment.
 */
package content

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.blanket_overlay
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import com.pelnenix.walkthrough.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

/**
 * A TutorialContentItem whose key is blank and whose three text ids are zero; its button action
 * defaults to EmptyAction.
 */
val EMPTY_ITEM = TutorialContentItem("", 0, 0, 0)

@Composable
fun GenericWalkthroughBalloon(
    comp: @Composable () -> Unit,
    advancer: WalkthroughHandler.Advancer?,
    balloonText: TutorialContentItem,
    itemPlacement: WalkthroughHandler.ItemPlacement?,
    balloonAlignment: BalloonAlignment
) {
    // Remembered across recompositions and shared by DismissAction, the show/dismiss effect and
    // the dismiss listener; it starts at NONE, so the first effect run does nothing.
    val balloonState = remember { mutableStateOf(BalloonState.NONE) }
    val context = LocalContext.current
    // rememberBalloonBuilder keeps this configuration across recompositions; the overlay cut-out
    // and the balloon corners both use a 16f radius.
    val builder = rememberBalloonBuilder {
        setMarginLeft(8)
        setMarginRight(8)
        setMarginTop(16)
        setMarginBottom(16)
        setArrowSize(16)
        setIsVisibleOverlay(true)
        setOverlayColor(blanket_overlay.toArgb())
        // 8dp converted to pixels
        setOverlayPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics))
        // With these four flags off, touches outside, on the balloon or on the overlay, and a
        // lifecycle pause, are all told not to close it; closing is left to the dismiss() call in
        // the effect below.
        setDismissWhenTouchOutside(false)
        setDismissWhenClicked(false)
        setDismissWhenOverlayClicked(false)
        setDismissWhenLifecycleOnPause(false)
        setOverlayShape(BalloonOverlayRoundRect(16f, 16f))
        setCornerRadius(16f)
        setBackgroundColor(ContextCompat.getColor(context, R.color.horizon_neutral_000))
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }

    Balloon(
        modifier = Modifier,
        builder = builder,
        balloonContent = {
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        text = stringResource(balloonText.titleText),
                        modifier = Modifier.padding(top = 12.dp),
                        color = HorizonTheme.colors.neutral_900,
                        style = HorizonTheme.typography.subtitleBold,
                    )
                    Text(
                        text = stringResource(balloonText.descText),
                        modifier = Modifier.padding(top = 4.dp),
                        color = HorizonTheme.colors.neutral_700,
                        style = HorizonTheme.typography.body2,
                    )
                    Row(modifier = Modifier.padding(top = 24.dp).fillMaxWidth()) {
                        // TODO fix strings/ localization
                        if (itemPlacement?.totalItems != null && itemPlacement.totalItems > 1) {
                            Text(
                                text = "${itemPlacement.itemIndice} of ${itemPlacement.totalItems}",
                                color = HorizonTheme.colors.neutral_600,
                                style = HorizonTheme.typography.caption,
                            )
                        }
                        Spacer(Modifier.weight(1f))
                        PrimaryHorizonButton(
                            text = stringResource(balloonText.buttonText),
                            onClick = DismissAction(advancer, balloonState),
                            modifier = Modifier.wrapContentWidth().testTagAsId("tutorial_next_button")
                        )
                    }
                }
            }
        }
    ) { balloonWindow ->
        // Shows or dismisses the balloon whenever the requested state changes
        LaunchedEffect(balloonState.value) {
            // OPEN shows the window above the anchor with no offset, CLOSE dismisses it, and NONE
            // does nothing, so the reset to NONE triggers no call.
            when (balloonState.value) {
                BalloonState.OPEN -> balloonWindow.showAlignTop(0, 0)
                BalloonState.CLOSE -> balloonWindow.dismiss()
                else -> {}
            }
        }

        // Resets the state once the balloon has been dismissed
        LaunchedEffect(Unit) {
            // Returning the state to NONE after a dismissal lets a later OPEN or CLOSE change the
            // key again and restart the effect above.
            balloonWindow.setOnBalloonDismissListener {
                balloonState.value = BalloonState.NONE
            }
        }
        comp()

        // Keyed on balloonAlignment, so the balloon is shown on first composition and again on
        // each change of side, always with zero x and y offset.
        LaunchedEffect(balloonAlignment) {
            when (balloonAlignment) {
                BalloonAlignment.TOP -> balloonWindow.showAlignTop(0, 0)
                BalloonAlignment.BOTTOM -> balloonWindow.showAlignBottom(0, 0)
                BalloonAlignment.END -> balloonWindow.showAlignEnd(0, 0)
                BalloonAlignment.START -> balloonWindow.showAlignStart(0, 0)
                else -> {}
            }
        }
    }
}
