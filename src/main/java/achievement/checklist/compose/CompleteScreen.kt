/*
 * Shows the full-screen checklist-completed celebration: a close icon, two congratulation texts, a
 * medal image, a share button and a keep-studying button. Each button first reports a named action
 * through the view model's trackAction and then runs its own handler. Close and keep studying
 * return control to the caller through onCloseClicked and onFinishClicked, while share calls
 * shareMedalImage with the current context. A one-time effect registers a completed-view event
 * with the analytics SDK when the screen enters composition. The view model is nullable, so with
 * null no tracking happens but every callback still runs.
 */
package achievement.checklist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.feature.achievement.impl.R
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.ButtonsInterface
import com.pelnenix.uicomponents.views.PelnenixButtonsView
import com.pelnenix.uicomponents.views.SecondaryHorizonButton
import app.checklist.events.ChecklistCompletedViewEvent

/**
 * By default, model is the view model from the nearest ViewModelStoreOwner; passing null skips all
 * analytics calls.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun ChecklistCompleteScreen(
    model: ChecklistViewModel? = viewModel(),
    onCloseClicked: () -> Unit,
    onFinishClicked: () -> Unit
) {
    // The context is read here because shareMedalImage runs later inside a click handler, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The Unit key runs the effect once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model?.analytics?.apply {
            rioSDK.addListener(ChecklistCompletedViewEvent(this))
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HorizonTheme.colors.background_000),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier
                .testTag("close_button_full_medal")
                .padding(24.dp)
                .clickable {
                    // Tracking runs before onCloseClicked, so the action is recorded before the
                    // caller handles the close.
                    model?.trackAction("cancel")
                    onCloseClicked()
                },
            painter = painterResource(id = R.drawable.horizon_ic_close_dialog),
            contentDescription = "",
            tint = HorizonTheme.colors.neutral_800,
        )
        // This weighted spacer with fill set to true takes all leftover vertical space, which
        // pushes the texts, image and buttons toward the bottom.
        Spacer(Modifier.weight(1f, true))
        Text(
            text = stringResource(id = R.string.clt_congrats),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = HorizonTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.h3Bold
        )
        Text(
            text = stringResource(id = R.string.clt_you_ve_got_the_basics_down_go_ahead_and_celebrate),
            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 8.dp),
            color = HorizonTheme.colors.neutral_900,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.subtitleRegular
        )
        Image(
            painter = painterResource(id = R.drawable.checklist_complete),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit
        )

        // Only the positive button gets text; the negative and link callbacks are left empty.
        PelnenixButtonsView(
            positiveButton = stringResource(id = R.string.clt_share_button),
            enabled = true,
            buttonsInterface = object : ButtonsInterface {
                override fun onButtonPositiveClicked() {
                    model?.trackAction("share")
                    shareMedalImage(context)
                }

                override fun onButtonNegativeClicked() {
                    // Do nothing
                }

                override fun onButtonLinkClicked() {
                    // Do nothing
                }
            }
        )

        // The keep-studying button tracks its action and then calls onFinishClicked, in the same
        // order as the close icon.
        SecondaryHorizonButton(
            modifier = Modifier
                .testTag("keep_studying_button")
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp),
            text = stringResource(id = R.string.clt_keep_studying),
            onClick = {
                model?.trackAction("keep studying")
                onFinishClicked()
            }
        )
    }
}
