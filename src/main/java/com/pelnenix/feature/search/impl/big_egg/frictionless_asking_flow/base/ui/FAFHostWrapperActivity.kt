/*
 * Hosts the frictionless asking flow in an activity. It sets up a RootNavigatorStateManager over
 * android.R.id.content and pushes a FAFHostBaseFragment built from the source_link extra, both on
 * first creation and on each new intent. router looks up the Cicerone router from the injected
 * registry on every access, so it needs navigationLibraryAPI injected first. When it finishes as
 * the task root, it relaunches the app's launch activity in a fresh task.
 */
package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui

import android.content.Intent
import android.os.Bundle
import app.navigation2.RootNavigatorStateManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.router.RouterProvider as NavigationLibraryAPI
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation.getCicerone
import navigation3.Router
import navigation3.RouterProvider

@AndroidEntryPoint
internal class FAFHostWrapperActivity :
    Hilt_FAFHostWrapperActivity(),
    RouterProvider {
    @Inject
    lateinit var navigationLibraryAPI: NavigationLibraryAPI

    override val router: Router
        get() =
            getCicerone(navigationLibraryAPI.getRouterRegistry()).router

    override fun finish() {
        // Finishing the last activity would otherwise leave the task empty, and the NEW_TASK and
        // CLEAR_TASK flags start the launcher activity alone. If the package has no launch intent,
        // nothing is started.
        if (isTaskRoot) {
            packageManager
                .getLaunchIntentForPackage(packageName)
                ?.apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }?.also { startActivity(it) }
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A link stored in the saved state wins over the launching intent.
        val sourceLink: String? =
            intent?.getStringExtra(ARG_SOURCE_LINK)
                .let { sourceLink ->
                    savedInstanceState?.getString(ARG_SOURCE_LINK) ?: sourceLink
            }

        RootNavigatorStateManager(
            lifecycle,
            navigationLibraryAPI.getRouterRegistry(),
            this,
            supportFragmentManager,
            android.R.id.content,
        )

        // Only a fresh creation navigates to a host fragment; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            router.navigateTo(
                FragmentScreen {
                    FAFHostBaseFragment.newInstance(sourceLink)
                },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Keeps getIntent current, so a later recreation with no saved link reads this intent's
        // link.
        setIntent(intent)

        val sourceLink = intent.getStringExtra(ARG_SOURCE_LINK)

        // Unlike onCreate, this navigates on every new intent, even when the link is null.
        router.navigateTo(
            FragmentScreen {
                FAFHostBaseFragment.newInstance(sourceLink)
            },
        )
    }

    companion object {
        private const val ARG_SOURCE_LINK = "source_link"
    }
}
