/*
 * Activity that hosts an assignment session. It serves its router from the injected root Cicerone
 * holder and creates a navigator over the assignment container with its lifecycle. On first
 * creation it opens the Assignment screen built from the intent; createIntent builds that intent.
 */
package com.pelnenix.feature.capp.impl.screens.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource
import com.pelnenix.feature.capp.impl.R
import dagger.hilt.android.AndroidEntryPoint
import navigationcore.CiceroneHolder
import navigator.NavigatorHolder as CappActivityNavigator
import navigationprovider.CiceroneProvider
import navigation3.Router as Navigator
import navigation3.RouterProvider
import screens.CappScreens
import javax.inject.Inject

@AndroidEntryPoint
class CappAssignmentHolderActivity : Hilt_CappAssignmentHolderActivity(), RouterProvider {

    @Inject
    lateinit var rootCicerone: CiceroneHolder<Navigator>

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    /**
     * The cast throws ClassCastException if the holder's router is not a navigation3.Router.
     */
    override val router: Navigator
        get() = rootCicerone.getRouter() as Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_assignment_holder)

        // The instance is never stored; it is built only for what its construction does with the
        // lifecycle and container.
        CappActivityNavigator(
            lifecycle,
            ciceroneProvider,
            this,
            supportFragmentManager,
            R.id.assignment_container,
        )

        // After recreation the fragment manager restores the existing screen, so navigating again
        // would stack a second Assignment screen.
        if (savedInstanceState == null) {
            router.navigateTo(CappScreens.Assignment(intent.assignmentParamsFrom()))
        }
    }

    companion object {
        fun createIntent(context: Context, assignmentUUID: String, analyticsSource: CappAnalyticsSource): Intent {
            return Intent(context, CappAssignmentHolderActivity::class.java).apply {
                putExtra("assignment_uuid", assignmentUUID)
                putExtra("analytics_source", analyticsSource)
            }
        }
    }
}
