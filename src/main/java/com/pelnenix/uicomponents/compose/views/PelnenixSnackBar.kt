/*
 * Shows a coloured notification strip with an icon, optional title, message text, optional link
 * and a close button, and hides it on its own after a timeout. One remembered boolean drives the
 * whole lifecycle. A one-shot timer and the close icon both set it to false. AnimatedVisibility
 * then shrinks the strip away, while a second effect keyed on the same boolean waits the same
 * duration before calling onDismiss, so the callback runs after the exit animation has had time to
 * finish. Colours, icon and test tag come from params.type, and text styles come from
 * HorizonTheme.
 */
package com.pelnenix.uicomponents.compose.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * In milliseconds. It serves both as the exit tween length and as the wait before onDismiss, which
 * keeps the callback in step with the animation.
 */
internal const val SNACKBAR_CLOSE_ANIMATION_DURATION = 600L

/**
 * Use the [PelnenixSnackBar] composable to build your SnackBar with this component.
 * This composable will show a snack bar.
 *
 * When onCtaClick is passed it will be called when the link in the content is clicked.
 *
 * if onDismiss is given, when the message is closed, the method will be called.
 */
@Composable
fun PelnenixSnackBar(
    modifier: Modifier = Modifier,
    params: PelnenixSnackBarParams,
    onDismiss: (() -> Unit)? = null,
    onCtaClick: (() -> Unit)? = null
) {
    // Starts true so the strip is shown on first composition, and remember keeps the value across
    // recompositions.
    val visibleState = remember { mutableStateOf(true) }
    // Keyed on a constant, so the timer runs once each time this composable enters composition.
    // For example, a timeoutDuration of 3000 hides the strip at 3 s and calls onDismiss at about
    // 3.6 s. If the close icon was tapped first, writing false again changes nothing and does not
    // restart the dismiss effect.
    LaunchedEffect(true) {
        delay(params.timeoutDuration)
        visibleState.value = false
    }
    // Restarts on every change of visibility but does nothing while the value is true. If the
    // composable leaves composition during the delay, the coroutine is cancelled and onDismiss is
    // not called.
    LaunchedEffect(visibleState.value) {
        if (visibleState.value.not()) {
            delay(SNACKBAR_CLOSE_ANIMATION_DURATION)
            onDismiss?.invoke()
        }
    }

    Box(
        modifier = modifier.wrapContentSize()
    ) {
        // The exit only shrinks, with no fade. tween takes an Int duration, hence the conversion
        // of the Long constant.
        AnimatedVisibility(
            visible = visibleState.value,
            enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
            exit = shrinkVertically(animationSpec = tween(SNACKBAR_CLOSE_ANIMATION_DURATION.toInt()))
        ) {
            Row(
                modifier = Modifier
                    .background(colorResource(id = params.type.backgroundColor))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Image(
                    painter = painterResource(id = params.type.icon),
                    contentDescription = "",
                    modifier = Modifier
                        .testTagAsId(params.type.name.lowercase(Locale.ENGLISH))
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .weight(1f)
                ) {
                    params.title?.let {
                        Text(
                            text = stringResource(id = it),
                            style = HorizonTheme.typography.body1Bold,
                            color = HorizonTheme.colors.neutral_900,
                            textAlign = TextAlign.Start
                        )
                    }
                    // Added even when the title is null, so the content always has 4 dp of space
                    // above it.
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(id = params.content),
                        style = HorizonTheme.typography.body2Paragraph,
                        color = HorizonTheme.colors.neutral_900
                    )
                    // The link appears only when ctaLink is set. Tapping it calls onCtaClick but
                    // leaves the strip visible.
                    params.ctaLink?.let {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = stringResource(id = it),
                            style = HorizonTheme.typography.body2Paragraph,
                            color = HorizonTheme.colors.link,
                            modifier = Modifier.clickable {
                                onCtaClick?.invoke()
                            }
                        )
                    }
                }
                Icon(
                    painter = painterResource(id = R.drawable.horizon_ic_close_dialog),
                    contentDescription = "close strip",
                    modifier = Modifier
                        .testTagAsId("close strip")
                        .height(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { visibleState.value = false }
                        ),
                    tint = HorizonTheme.colors.neutral_800
                )
            }
        }
    }
}

@HorizonTextDevicesPreview
@Composable
fun SnackBarSuccessPreview() {
    // No callbacks are passed, so the preview just hides after the timeout.
    PelnenixSnackBar(
        params = PelnenixSnackBarParams(
            type = PelnenixSnackBarType.Success,
            title = R.string.snackbar_title,
            content = R.string.snackbar_content
        ),
    )
}

@HorizonTextDevicesPreview
@Composable
fun SnackBarWithLinkSuccessPreview() {
    PelnenixSnackBar(
        params = PelnenixSnackBarParams(
            type = PelnenixSnackBarType.Success,
            title = R.string.snackbar_title,
            content = R.string.snackbar_content,
            ctaLink = R.string.snackbar_cta_link
        ),
    )
}
