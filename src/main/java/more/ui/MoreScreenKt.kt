/*
 * Builds the account menu screen: a top bar whose back arrow finishes the activity, then two
 * full-width tappable rows between dividers, and a rate-app prompt at the end. Each row first
 * reports its tap to MoreMenuTracker. It then opens a web page in an external activity, but only
 * when some app can resolve the intent.
 */
package more.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.account.UserSession
import app.rateapp.rateAppPrompt
import com.pelnenix.data.ConfigData
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.utils.canBeResolved
import more.rio.MoreMenuTracker

/**
 * moreTabExternalNavigationHelper supplies only the context used to resolve and start the intents,
 * configData supplies both URLs, and activity is used only by the top bar.
 */
@Composable
fun showMoreScreen(moreScreenAnalytics: MoreMenuTracker, moreTabExternalNavigationHelper: UserSession, configData: ConfigData, activity: Activity) {
    Scaffold(
        topBar = {
            showTopBar(activity = activity)
        },
    ) {
        // The neutral_050 column background shows only in the 24dp spacer, because the rows paint
        // neutral_000 over it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTagAsId("my_account_my_orders")
                .background(HorizonTheme.colors.neutral_050),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Divider(color = HorizonTheme.colors.neutral_100)
            // The tap is tracked before navigation, so it is recorded even when no app can open
            // the link.
            showBackScaffold(onBack = {
                moreScreenAnalytics.trackMyOrdersTap()
                val myOrdersUrl = configData.webSite + "my/account"
                val myOrdersIntent = Intent(Intent.ACTION_VIEW, Uri.parse(myOrdersUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (myOrdersIntent.canBeResolved(moreTabExternalNavigationHelper.context)) {
                    moreTabExternalNavigationHelper.context.startActivity(myOrdersIntent)
                }
            }) {
                MoreScreenComposables.headerContent()
            }
            Divider(color = HorizonTheme.colors.neutral_100)
            showBackScaffold(onBack = {
                moreScreenAnalytics.trackDeleteAccountTap()
                val deleteAccountIntent = Intent(Intent.ACTION_VIEW, Uri.parse(configData.deleteAccountUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (deleteAccountIntent.canBeResolved(moreTabExternalNavigationHelper.context)) {
                    moreTabExternalNavigationHelper.context.startActivity(deleteAccountIntent)
                }
            }) {
                MoreScreenComposables.errorContent()
            }
            Divider(color = HorizonTheme.colors.neutral_100)
            // The prompt follows the last divider and is not wrapped in a clickable row.
            rateAppPrompt()
        }
    }
}

/**
 * Draws a full-width clickable container with a neutral_000 background. The whole width is the tap
 * target, and content sets the height.
 */
@Composable
fun showBackScaffold(onBack: () -> Unit, content: @Composable () -> Unit = MoreScreenComposables.emptyContent) {
    Box(
        modifier = Modifier
            .background(HorizonTheme.colors.neutral_000, shape = RectangleShape)
            .fillMaxWidth()
            .clickable { onBack() },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
fun showTopBar(activity: Activity) {
    // The back arrow calls finish on the host activity and makes no tracking call. Because padding
    // comes after clickable, the 16dp inset is part of the tap target.
    TopAppBar(
        title = MoreScreenComposables.titleContent,
        navigationIcon = {
            Image(
                painter = painterResource(R.drawable.horizon_arrow_left),
                contentDescription = "Back",
                modifier = Modifier
                    .clickable { activity.finish() }
                    .padding(start = 16.dp),
                colorFilter = ColorFilter.tint(HorizonTheme.colors.neutral_950),
            )
        },
        backgroundColor = HorizonTheme.colors.neutral_000,
    )
}
