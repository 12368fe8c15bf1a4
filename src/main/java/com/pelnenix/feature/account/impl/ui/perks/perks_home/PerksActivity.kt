/*
 * Hosts the perks screen in Compose and wires navigation to the activity. onCreate creates a
 * NavigatorHolder over the activity lifecycle, then sets content that reads state and one-shot
 * events from PerksViewModel. The content hands the activity's router to the view model and sends
 * Refresh on every start. The router is resolved only when first read, from the injected registry.
 */
package com.pelnenix.feature.account.impl.ui.perks.perks_home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import javax.inject.Inject
import navigation3.Router
import navigation3.RouterProvider
import app.router.RouterRegistry as CiceroneProvider
import navigation.getCicerone
import base.BaseActivity
import base.collectAsEvent
import navigator.NavigatorHolder

internal class PerksActivity : BaseActivity(), RouterProvider {

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    /**
     * Resolution is deferred until first read because reading ciceroneProvider before it is
     * assigned throws, so an eager initializer could not use it.
     */
    private val routerLazy = lazy {
        getCicerone(ciceroneProvider).router
    }

    override val router: Router get() = routerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments go into android.R.id.content, the same root view that setContent fills.
        NavigatorHolder(
            lifecycle = lifecycle,
            ciceroneProvider = ciceroneProvider,
            activity = this,
            fragmentManager = supportFragmentManager,
            hostContainerId = android.R.id.content,
        )
        setContent {
            val viewModel = viewModel<PerksViewModel>()
            val state = viewModel.partners.collectAsStateWithLifecycle()
            val event = viewModel.events.collectAsEvent()

            // Keyed on Unit, so this runs once when the content enters composition;
            // viewModel.router is lateinit and throws if read before this assignment.
            LaunchedEffect(key1 = Unit) {
                viewModel.router = this@PerksActivity.router
            }

            // This fires on every start, including returns to the screen, so any error still shown
            // is cleared through Refresh.
            LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
                viewModel.obtainEvent(event = PerksEvent.Refresh)
            }

            PerksScreen(
                state = state.value,
                event = event.value,
                onFinish = { finish() },
                onEvent = { viewModel.obtainEvent(it) },
            )
        }
    }

    companion object
}
