/*
 * Hosts expert content discovery: it shows a layout with a fragment container, binds the
 * navigation holder to that container for the activity lifecycle, and opens the discovery
 * destination on first creation. The router getter resolves a router from the same holder each
 * time it is read.
 */
package com.pelnenix.feature.prep.impl.feature.expertcontent.ui

import android.os.Bundle
import com.pelnenix.feature.prep.impl.R
import dagger.hilt.android.AndroidEntryPoint
import destinations.PrepDestination
import javax.inject.Inject
import javax.inject.Provider
import navigation.NavigationHolders
import navigationapi.NavigationLibraryApi
import navigationbinding.NavigationBinder
import routing.NavRouter
import routing.RouterHost

@AndroidEntryPoint
class ExpertContentDiscoveryActivity : Hilt_ExpertContentDiscoveryActivity(),
    RouterHost {

    companion object {}

    override val router: NavRouter
        get() = NavigationHolders.resolve(navigationLibraryAPI.get().navigationHolder()).router as NavRouter

    @Inject
    lateinit var navigationLibraryAPI: Provider<NavigationLibraryApi>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prp_activity_expert_content)

        // Binds navigation to this activity's lifecycle and fragment container
        NavigationBinder(
            lifecycle,
            navigationLibraryAPI.get().navigationHolder(),
            this,
            supportFragmentManager,
            R.id.container,
        )

        // Skipped on recreation so the discovery destination is not pushed a second time.
        if (savedInstanceState == null) {
            router.navigateTo(PrepDestination.ExpertContentDiscovery(true))
        }
    }
}
