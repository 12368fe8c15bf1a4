/*
 * Renders one menu row with Compose and runs that row's action when it is tapped. MenuItem reads a
 * MenuItemData and picks one of four outcomes: a hidden row draws nothing, the Spacer type draws
 * only a 24dp gap, a header row draws a single title text, and any other row draws a clickable
 * Column wrapping a ConstraintLayout with optional icons, title, subtitle and badge. The shared
 * MoreFragmentViewModel supplies the analytics, navigation router, event stream, event tracker and
 * user session that the tap handler uses. On each tap the caller's onClick runs first, then the
 * row's own action, then the badge manager's saveAppLanguages.
 */
package app.backbutton

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.more.MoreItem
import com.pelnenix.more.MoreFragmentViewModel
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import app.mydevices.DeviceSource

@Composable
fun MenuItem(
    menuItemData: MenuItemData,
    onClick: (MenuItemType) -> Unit
) {
    // Resolved from the nearest ViewModelStoreOwner, so every row composed under the same owner
    // gets the same instance. It is fetched before any early return, so hidden rows look it up
    // too.
    val viewModel = viewModel<MoreFragmentViewModel>()

    // A hidden row emits nothing, not even a spacer, so it takes no space in the menu.
    if (!menuItemData.visible) return

    val menuItem = menuItemData.menuItem

    // The Spacer type is layout only: it ignores titles, icons and clicks, and returns after a
    // fixed 24dp vertical gap.
    if (menuItem == MenuItemType.Spacer) {
        Spacer(modifier = Modifier.height(24.dp))
        return
    }

    // This is remembered with menuItem as the key, so the title is read again whenever a
    // different item is composed at this call site.
    val titleId = remember(menuItem) {
        // Later code reads titleId.value. A null titleId means the header text and the main title
        // text are both skipped.
        mutableStateOf(menuItem.titleId)
    }

    // Headers are plain text with no click handler, background, icons, subtitle or badge. If
    // titleId is null, a header draws nothing at all.
    if (menuItemData.isHeader) {
        titleId.value?.let {
            // The header title uses the horizon_neutral_000 colour resource when the item has no
            // titleColorId. The 28dp top and 12dp bottom padding separate it from the rows around
            // it.
            Text(
                text = stringResource(it),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 24.dp,
                        top = 28.dp,
                        bottom = 12.dp
                    ),
                color = colorResource(menuItem.titleColorId?: R.color.horizon_neutral_000),
                style = HorizonTheme.typography.body2
            )
        }
    } else {

        // Only the Subscription item gets the primary_100 background. The same colour is applied
        // to the Column, the inner ConstraintLayout and the trailing Spacer, so the whole row
        // reads as one block.
        val backgroundColor = if (menuItem == MenuItemType.Subscription) {
            HorizonTheme.colors.primary_100
        } else {
            HorizonTheme.colors.neutral_000
        }

        // Action
        val onClickMenuOption: () -> Unit = {
            onClick(menuItem)
            // Default action of the selected menu item, by its position in the menu
            when (menuItem.ordinal) {
                // The branches key on the enum constant's ordinal, so reordering or inserting
                // MenuItemType constants changes which action a row runs. In this branch the
                // analytics label is the item's localized title, or the literal "Join now!" when
                // titleId is null.
                5 -> {
                    val title = menuItem.titleId?.let { viewModel.context.getString(it) } ?: "Join now!"
                    viewModel.analytics.trackJoinNowTap(title)
                    viewModel.events.tryEmit(MoreFragmentViewModel.Event.SubscriptionClicked)
                }
                2 -> {
                    viewModel.analytics.trackMyDevicesTap()
                    // navRouter is nullable. When it is null, the safe call skips navigation
                    // without notice, but the analytics call above has already been recorded.
                    viewModel.navRouter?.navigateTo(DeviceSource.MyDeviceActivity())
                }
                4 -> {
                    viewModel.analytics.trackAboutTap()
                    viewModel.navRouter?.navigateTo(MoreItem.MoreItemFirst)
                }
                7 -> {
                    viewModel.analytics.trackLanguageTap()
                    viewModel.navRouter?.navigateTo(MoreItem.MoreItemSecond)
                }
                12 -> {
                    viewModel.navRouter?.navigateTo(MoreItem.MoreItemSixth)
                }
                // Sign-out only records analytics and emits SignOut; nothing in this function
                // signs the user out.
                1 -> {
                    viewModel.analytics.trackSignOutTap()
                    viewModel.events.tryEmit(MoreFragmentViewModel.Event.SignOut)
                }
                10 -> {
                    viewModel.navRouter?.navigateTo(MoreItem.MoreItemFourth)
                }
                9 -> {
                    viewModel.navRouter?.navigateTo(MoreItem.MoreItemThird)
                }
                8 -> {
                    // Help stores "help" as the tracker's last event and bumps its counter before
                    // the analytics call and the HelpClicked event. The feedback branch below does
                    // the same with its own label.
                    viewModel.eventTracker.lastEvent.set("help")
                    viewModel.eventTracker.eventCounter.increment()
                    viewModel.analytics.trackHelpTap()
                    viewModel.events.tryEmit(MoreFragmentViewModel.Event.HelpClicked)
                }
                13 -> {
                    viewModel.analytics.trackMyAccountTap()
                    viewModel.navRouter?.navigateTo(MoreItem.MoreItemFifth)
                }
                11 -> {
                    viewModel.events.tryEmit(MoreFragmentViewModel.Event.NotificationSettingsClicked)
                }
                14 -> {
                    viewModel.eventTracker.lastEvent.set("give feedback")
                    viewModel.eventTracker.eventCounter.increment()
                    viewModel.analytics.trackGiveFeedbackTap()
                    // Opens a feedback e-mail with device details and, when signed in, the user's details
                    val feedbackHelper = viewModel.userSession
                    // The context comes from the user session, not from the composition, and the
                    // same context formats every string and starts the chooser.
                    val context = feedbackHelper.context
                    // about_feedback_message is filled with four format arguments: device model,
                    // product, OS release, then a fixed string. The resource must accept all four.
                    val deviceInfo = context.getString(
                        R.string.about_feedback_message,
                        Build.MODEL,
                        Build.PRODUCT,
                        Build.VERSION.RELEASE,
                        "15.10.1"
                    )
                    val userService = feedbackHelper.userService
                    // Signed-in users get their e-mail, user id and display name appended after
                    // the device details. Signed-out users send the device details only.
                    val body = if (userService.isLoggedIn()) {
                        deviceInfo + context.getString(
                            R.string.about_feedback_user_info,
                            userService.getEmail(),
                            userService.getUserId(),
                            userService.getLoggedInDisplayName()
                        )
                    } else {
                        deviceInfo
                    }
                    val subject = context.getString(R.string.feedback_title)
                    // ACTION_SENDTO with the URI parsed from mailto_prefix limits matching apps to
                    // those that handle that URI. The recipient array, subject and body travel as
                    // extras.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(context.getString(R.string.mailto_prefix))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_us_email)))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(Intent.EXTRA_TEXT, body)
                    val chooser = Intent.createChooser(intent, context.getString(R.string.about_send_feedback_title))
                    // Both the intent and the chooser carry FLAG_ACTIVITY_NEW_TASK, which Android
                    // requires when startActivity is called from a context that is not an
                    // Activity.
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(chooser)
                }
                else -> Unit
            }

            menuItemData.badgeConditionManager?.saveAppLanguages()

        }

        // The Column holds the click target, so the inner layout and the 10dp trailing spacer both
        // respond to taps.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(backgroundColor)
                .clickable(onClick = onClickMenuOption)
        ){
            // The test tag is the enum name plus "_menu_item", so renaming a MenuItemType constant
            // changes the id that UI tests look up.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .testTagAsId(menuItem.name + "_menu_item")
                    .background(backgroundColor)
            ) {
                // All five refs are created even when the matching composable is skipped below, so
                // other constraints can still name them.
                val (mainAction, description, startIcon, secondaryAction, indicator) = createRefs()
                // Start Icon
                if (menuItem.mainIconId != null) {
                    // The icon sits at the top-left of the row. Its 16dp end padding sets the gap
                    // before the title and subtitle, which both start at its end edge.
                    Image(
                        painter = painterResource(menuItem.mainIconId),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 12.dp, end = 16.dp)
                            .constrainAs(startIcon) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                    )
                }

                // Main Action
                if (titleId.value != null) {
                    // The title is aligned to the icon's top with its own 14dp top padding,
                    // against the icon's 12dp. Its colour falls back to horizon_neutral_900 when
                    // titleColorId is null.
                    Text(
                        text = stringResource(titleId.value!!),
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .constrainAs(mainAction) {
                                top.linkTo(startIcon.top)
                                start.linkTo(startIcon.end)
                            },
                        color = colorResource(menuItem.titleColorId ?: R.color.horizon_neutral_900),
                        style = HorizonTheme.typography.body2Medium
                    )
                }

                if (menuItemData.subtitle != null) {
                    // The subtitle hangs under the title, shares its start edge at the icon's end,
                    // and uses the neutral_500 caption style.
                    Text(
                        text = menuItemData.subtitle,
                        modifier = Modifier
                            .constrainAs(description) {
                                top.linkTo(mainAction.bottom)
                                start.linkTo(startIcon.end)
                            },
                        color = HorizonTheme.colors.neutral_500,
                        style = HorizonTheme.typography.caption,
                    )
                }

                // Secondary Action
                if (menuItem.secondaryIconId != null) {
                    // Linking both top and bottom to the title centres the trailing icon
                    // vertically on it, pinned to the right edge with 24dp padding.
                    Image(
                        painter = painterResource(menuItem.secondaryIconId),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 14.dp, end = 24.dp)
                            .constrainAs(secondaryAction) {
                                top.linkTo(mainAction.top)
                                end.linkTo(parent.end)
                                bottom.linkTo(mainAction.bottom)
                            }
                    )
                }

                // Indicators
                if (menuItemData.badgeConditionManager?.hasLanguageChanged() == true) {
                    // The red dot shows only when the badge manager reports a changed language; a
                    // null manager counts as false. Tapping the row calls saveAppLanguages on the
                    // same manager after the row's action. The dot has no horizontal constraint,
                    // so only its 19dp start padding offsets it.
                    Image(
                        painter = painterResource(id = R.drawable.red_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 19.dp, top = 8.dp)
                            .constrainAs(indicator) {
                                top.linkTo(parent.top)
                            },
                    )
                }
            }


            // A 10dp strip in the row's colour pads the bottom of each row inside the clickable
            // area.
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .fillMaxWidth()
                    .background(backgroundColor)
            )
        }
    }
}
