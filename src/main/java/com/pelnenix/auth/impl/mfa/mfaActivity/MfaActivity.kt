/*
 * Shows an MFA approval prompt as Compose UI inside a Hilt-injected activity. onCreate first
 * attaches a fragment navigator to the activity lifecycle. It then starts listening to the view
 * model's finishFlow so it can close the activity, and finally sets the themed content. The screen
 * observes the view model's UI state and renders a lock badge, a title and the state's info list.
 * Back press, the close icon, accept and decline are all routed to view-model calls. The activity
 * finishes either on a finishFlow emission or when the composable lifecycle's destroy callback
 * fires.
 */
package com.pelnenix.auth.impl.mfa.mfaActivity

import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.pelnenix.auth.impl.R
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.neutral_200
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import com.pelnenix.uicomponents.views.SecondaryHorizonButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import mfaui.MfaInfoList
import mfaui.MfaUiState

import app.router.RouterRegistry as CiceroneProvider
import app.router.RouterProvider as NavigationLibraryApi

import app.navigation2.RootNavigatorStateManager as LifecycleNavigator

@AndroidEntryPoint
class MfaActivity : Hilt_MfaActivity() {
    companion object;

    lateinit var bannerView: PelnenixStudyBanner

    @Inject
    internal lateinit var navigationFlow: CiceroneProvider

    /**
     * Supplies the router registry handed to the navigator in onCreate.
     */
    @Inject
    internal lateinit var navigationLibraryAPI: NavigationLibraryApi

    /**
     * Activity-scoped model, used here only for its finish signal; the composable gets its model
     * through hiltViewModel.
     */
    private val viewModel: MfaActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment navigation is hosted in the activity's content container
        LifecycleNavigator(
            lifecycle,
            navigationLibraryAPI.getRouterRegistry(),
            this,
            supportFragmentManager,
            android.R.id.content
        )
        // Runs in lifecycleScope, so collection stops when the activity is destroyed. Any emitted
        // value finishes the activity.
        lifecycleScope.launch { viewModel.finishFlow.collect { finish() } }
        setContent {
            // HorizonTheme must wrap the screen so that the HorizonTheme.colors and typography
            // lookups inside resolve to this theme.
            HorizonTheme {
                ViewModelScreen()
            }
        }
    }

    /**
     * Binds the view model to the UI. Because state is collected with lifecycle awareness, updates
     * pause while the activity is not at least STARTED.
     */
    @Composable
    private fun ViewModelScreen(
        model: MfaActivityViewModel = hiltViewModel()
    ) {
        val homeUiState by model.uiStateFlow.collectAsStateWithLifecycle()

        // System back counts as a rejection and calls acknowledgeMfaAuth(false). The close icon
        // and decline instead call cancel.
        BackHandler { model.acknowledgeMfaAuth(false) }

        // Passes finish as the destroy callback, so tearing down this composable's lifecycle also
        // ends the activity.
        ComposableLifecycle(onDestroy = { finish() })

        // The Unit key starts ViewModelEffect once per entry into composition, and recomposition
        // does not restart it.
        LaunchedEffect(Unit) { model.ViewModelEffect() }

        // Content gets the current state plus method references, keeping MfaContent free of
        // view-model knowledge.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    backgroundColor = HorizonTheme.colors.neutral_000,
                    title = {}, navigationIcon = {
                        IconButton(onClick = model::cancel) {
                            androidx.compose.material.Icon(
                                painter = painterResource(id = R.drawable.horizon_ic_x),
                                contentDescription = stringResource(id = R.string.close)
                            )
                        }
                    },
                    elevation = 0.dp,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            backgroundColor = HorizonTheme.colors.neutral_000,
            content = { MfaContent(homeUiState, model::acceptMfaConfiguration, model::cancel) }
        )
    }

    /**
     * A stateless layout. Its output depends only on its parameters, and the callers decide what
     * accept and decline mean.
     */
    @Composable
    private fun MfaContent(
        state: MfaUiState,
        onAccept: () -> Unit,
        onDecline: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed spacing above and below the 96 dp header badge.
            Spacer(modifier = Modifier.height(20.dp))
            LockBadge(badgeSize = 96.dp, iconRes = R.drawable.horizon_ic_lock)
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.mfa_by_app_screen_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = HorizonTheme.typography.h5Bold
            )
            Spacer(modifier = Modifier.height(28.dp))
            Divider(color = neutral_200)
            Spacer(modifier = Modifier.height(8.dp))

            InfoList(infoList = state.infoList)

            // This weighted spacer takes the remaining column height, which pushes both buttons to
            // the bottom however many info rows are shown.
            Spacer(modifier = Modifier.weight(1f))

            // Accept goes to acceptMfaConfiguration, and decline below goes to cancel.
            PrimaryHorizonButton(
                text = stringResource(R.string.mfa_by_app_accept_string),
                onClick = { onAccept() },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))

            SecondaryHorizonButton(
                text = stringResource(R.string.mfa_by_app_decline_string),
                onClick = { onDecline() },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Draws a circle of badgeSize filled with secondary_100, with the icon centred at its own size
     * and clipped to a circle. The null contentDescription marks the image as decorative. It is
     * used at 96 dp for the header and at 40 dp in each info row.
     */
    @Composable
    fun LockBadge(badgeSize: Dp, @DrawableRes iconRes: Int) {
        Box(
            modifier = Modifier
                .size(badgeSize)
                .background(color = HorizonTheme.colors.secondary_100, shape = CircleShape)
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize()
                    .clip(shape = CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * A fixed 45 dp row, so the 40 dp badge fits with a little room. The text is padded 12 dp away
     * from the badge.
     */
    @Composable
    fun InfoRow(@DrawableRes iconRes: Int, text: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LockBadge(badgeSize = 40.dp, iconRes = iconRes)
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp, end = 8.dp),
                style = HorizonTheme.typography.body2Bold
            )
        }
    }

    /**
     * A 28 dp spacer is emitted before every item, so the first row is also set off from the
     * divider. Three items take 3 × (28 + 45) = 219 dp, and an empty list adds nothing.
     */
    @Composable
    fun InfoList(infoList: MfaInfoList) {
        infoList.items.forEach { info ->
            Spacer(modifier = Modifier.height(28.dp))
            InfoRow(iconRes = info.iconRes, text = info.text)
        }
    }
}
