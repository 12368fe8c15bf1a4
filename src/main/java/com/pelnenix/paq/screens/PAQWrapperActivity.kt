/*
 * Hosts the PAQ fragment inside an activity. onCreate reads PaQParams from the launch intent and
 * lets a saved-state bundle that holds the same key override it. It then binds the navigation
 * state manager to this activity's lifecycle and fragment manager, using android.R.id.content as
 * the container. It navigates to the fragment only on first creation. The router is fetched from
 * the injected provider's registry on each read, so it must not be used before ciceroneProvider is
 * injected.
 */
package com.pelnenix.paq.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.navigation2.RootNavigatorStateManager as NavigationBinder
import com.pelnenix.paq.screens.base.ui.PaqBaseFragment
import com.pelnenix.qna.api.models.PaQParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.router.RouterProvider as CiceroneProvider
import navigation.getCicerone
import navigation3.Router as NavRouter
import navigation3.RouterProvider as RouterHost

/**
 * A wrapper activity which hosts the PAQ screen through the router.
 */
@AndroidEntryPoint
class PAQWrapperActivity : Hilt_PAQWrapperActivity(), RouterHost {

    companion object {

        /**
         * Key under which PaQParams travel in both the launch intent and the saved-state bundle.
         */
        const val PAQ_ARG_EXTRAS = "paq_arg_extras"
    }

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    override val router: NavRouter
        get() = getCicerone(ciceroneProvider.getRouterRegistry()).router

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var extras: PaQParams? = null

        intent?.let { _intent ->
            extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                _intent.getParcelableExtra(
                    PAQ_ARG_EXTRAS,
                    PaQParams::class.java
                )
            } else {
                _intent.getParcelableExtra<Parcelable>(PAQ_ARG_EXTRAS) as? PaQParams
            }
        }

        // When a saved state holds the key, its value replaces the intent's.
        savedInstanceState?.takeIf { it.containsKey(PAQ_ARG_EXTRAS) }?.let { _savedInstanceState ->
            extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                _savedInstanceState.getParcelable(
                    PAQ_ARG_EXTRAS,
                    PaQParams::class.java
                )
            } else {
                _savedInstanceState.getParcelable<Parcelable>(PAQ_ARG_EXTRAS) as? PaQParams
            }
        }

        // Provide Fragment-Activity contract
        NavigationBinder(
            lifecycle = lifecycle,
            ciceroneProvider.getRouterRegistry(),
            this,
            manager = supportFragmentManager,
            containerId = android.R.id.content
        )

        // Navigate to the PAQ fragment
        if (savedInstanceState == null) {
            // Skipped on recreation, because the fragment manager restores the fragment that is
            // already shown.
            router.navigateTo(
                FragmentScreen {
                    PaqBaseFragment.newPaqFragmentInstance(extras)
                }
            )
        }
    }

    override fun finish() {
        // As the last activity in its task, this one starts the app's launch activity in a fresh,
        // cleared task before finishing. If there is no launch intent, nothing is started.
        if (isTaskRoot) {
            packageManager.getLaunchIntentForPackage(packageName)
                ?.apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                ?.let { startActivity(it) }
        }
        super.finish()
    }
}
