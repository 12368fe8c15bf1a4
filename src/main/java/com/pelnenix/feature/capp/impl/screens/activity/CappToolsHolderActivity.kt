/*
 * Activity that hosts the tools flow. It commits a DashboardFragment into its container on first
 * creation, then creates a navigator over that same container. It exposes the injected root
 * Cicerone router through RouterProvider.
 */
package com.pelnenix.feature.capp.impl.screens.activity

import android.os.Bundle
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.screens.capptools.dashboard.DashboardFragment
import dagger.hilt.android.AndroidEntryPoint
import navigationcore.CiceroneHolder
import navigator.NavigatorHolder as CappActivityNavigator
import navigationprovider.CiceroneProvider
import navigation3.Router as Navigator
import navigation3.RouterProvider
import javax.inject.Inject

@AndroidEntryPoint
internal class CappToolsHolderActivity : Hilt_CappToolsHolderActivity(), RouterProvider {
    @Inject
    lateinit var rootCicerone: CiceroneHolder<Navigator>

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    /**
     * Throws ClassCastException if the root holder's router is not a navigation3.Router.
     */
    override val router: Navigator
        get() = rootCicerone.getRouter() as Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_capp_tools_holder)

        // Skipped on recreation, where the fragment manager already restores the dashboard;
        // replacing again would swap in a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DashboardFragment())
                .commit()
        }
        CappActivityNavigator(
            lifecycle,
            ciceroneProvider,
            this,
            supportFragmentManager,
            R.id.fragment_container,
        )
    }
}
