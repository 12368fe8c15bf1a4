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
 * Placeholder item with an empty key and zero resource ids. It must not reach
 * GenericWalkthroughBalloon, which looks up every id with stringResource.
 */
val EMPTY_ITEM = TutorialContentItem("", 0, 0, 0)

@Composable
fun GenericWalkthroughBalloon(
    comp: @Composable () -> Unit,
    advancer: WalkthroughHandler.Advancer?,
    balloonText: TutorialContentItem,
    itemPlacement: WalkthroughHandler.ItemPlacement?,
    balloonAlignment: ArrowAlignment
) {
    // Starts as NONE, so the effect below does nothing until the advancer sets OPEN or CLOSE. It
    // is remembered so it survives recomposition.
    val balloonState = remember { mutableStateOf(BalloonState.NONE) }
    val builder = rememberBalloonBuilder {
        h(8)
        e(8)
        f(16)
        g(16)
        a(16)
        K = true
        L = blanket_overlay.toArgb()
        // 8dp converted to pixels
        M = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
        U = false
        R = false
        g0 = false
        T = false
        N = BalloonOverlayRoundRect(16f, 16f)
        c(16f)
        v = ContextCompat.getColor(a, R.color.horizon_neutral_000)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }

    Balloon(
        modifier = Modifier,
        builder = builder,
        balloonContent = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The column's 24dp padding plus the title's own 12dp top padding gives 36dp above
                // the title.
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
                        if (itemPlacement?.total != null && itemPlacement.total > 1) {
                            Text(
                                text = "${itemPlacement.index} of ${itemPlacement.total}",
                                color = HorizonTheme.colors.neutral_600,
                                style = HorizonTheme.typography.caption,
                            )
                        }
                        // The weighted spacer pushes the button to the end of the row, whether or
                        // not the counter is shown.
                        Spacer(Modifier.weight(1f))
                        PrimaryHorizonButton(
                            text = stringResource(balloonText.buttonText),
                            onClick = { advancer?.advance(balloonState) },
                            modifier = Modifier.wrapContentWidth().testTagAsId("tutorial_next_button")
                        )
                    }
                }
            }
        }
    ) { balloonWindow ->
        // Shows or dismisses the balloon whenever the requested state changes
        LaunchedEffect(balloonState.value) {
            // NONE, which the dismiss listener sets, falls into else, so that reset does nothing
            // to the window.
            when (balloonState.value) {
                BalloonState.OPEN -> balloonWindow.a(0, 0)
                BalloonState.CLOSE -> balloonWindow.dismiss()
                else -> {}
            }
        }

        // Resets the state once the balloon has been dismissed
        LaunchedEffect(Unit) {
            balloonWindow.setOnBalloonDismissListener {
                balloonState.value = BalloonState.NONE
            }
        }
        // comp() is the anchor content that Balloon wraps.
        comp()

        when (balloonAlignment) {
            ArrowAlignment.TOP -> balloonWindow.a(0, 0)
            ArrowAlignment.BOTTOM -> balloonWindow.d(0, 0)
            ArrowAlignment.END -> balloonWindow.c(0, 0)
            ArrowAlignment.START -> balloonWindow.b(0, 0)
            else -> {}
        }
    }
}
