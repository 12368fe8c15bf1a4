/*
 * Hosts the My Account screen in Compose, inside HorizonTheme. Hilt injects the preferences and
 * the Cicerone provider, and the router is resolved lazily from that provider. The screen takes
 * two activity-scoped view models, gives both of them the router, and passes their state flows and
 * onAction handlers to MyAccountContent.
 */
package com.pelnenix.feature.account.impl.ui.myaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ciceroneutil.getCicerone
import com.pelnenix.feature.account.impl.ui.myaccount.cancellation.CancellationDialogViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.Router
import com.pelnenix.feature.account.impl.ui.myaccount.RouterProvider
import navigator.NavigatorBinder
import perks.PerksPreferences
import routing.CiceroneProvider

@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity(), RouterProvider {

    @Inject
    lateinit var perksPreferences: PerksPreferences

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    /**
     * Lazy, so the router is resolved on first use, after injection has filled ciceroneProvider.
     */
    override val router: Router by lazy { getCicerone(ciceroneProvider).router }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first, because injection happens during the base onCreate and
        // ciceroneProvider is read on the next line.
        super.onCreate(savedInstanceState)
        // Binds the navigator to this activity's lifecycle and content container
        NavigatorBinder(lifecycle, ciceroneProvider, this, supportFragmentManager, android.R.id.content)

        setContent {
            HorizonTheme {
                MyAccountScreen()
            }
        }
    }

    @Composable
    private fun MyAccountScreen() {
        // viewModel() here is scoped to this activity, so the instance survives configuration
        // changes.
        val viewModel: MyAccountViewModel = viewModel()
        val accountState by viewModel.accountState.collectAsStateWithLifecycle()
        val cancellationDialogViewModel: CancellationDialogViewModel = viewModel()
        val dialogState by cancellationDialogViewModel.partnerStatuses.collectAsStateWithLifecycle()

        // Keyed on Unit, so this runs once when the screen enters composition. The lateinit router
        // fields are only set from that point, so nothing may read them before the first
        // composition.
        LaunchedEffect(Unit) {
            viewModel.router = router
            cancellationDialogViewModel.router = router
        }

        MyAccountContent(
            accountState,
            viewModel::onAction,
            dialogState,
            cancellationDialogViewModel::onAction,
        )
    }

}
