/*
 * Wraps the search host in an activity so it can be started by intent. It reads camera mode, tab,
 * source link and initial query from the intent and lets saved state override them. It then sets
 * up a root navigator over the activity's content view and, on first creation only, pushes a
 * SearchHostBaseFragment built from those values. A new intent pushes another host fragment with
 * values read fresh from that intent. Its router comes from the shared router registry.
 */
package com.pelnenix.feature.search.impl.core.base.ui

import android.content.Intent
import android.os.Bundle
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.api.SearchHostParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation2.RootNavigatorStateManager as SearchNavigator
import app.router.RouterProvider as RouterProviderApi
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation.getCicerone
import navigation3.Router
import navigation3.RouterProvider

@AndroidEntryPoint
internal class SearchHostWrapperActivity : Hilt_SearchHostWrapperActivity(),
    RouterProvider {

    @Inject
    lateinit var navigationLibraryAPI: RouterProviderApi

    override fun finish() {
        // When search is the last screen of the task, relaunch the app's entry point
        if (isTaskRoot) {
            // This may be null when the package has no launch activity; then nothing is started.
            // CLEAR_TASK together with NEW_TASK makes the entry point the root of a fresh task.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            launchIntent?.let { startActivity(it) }
        }
        super.finish()
    }

    /**
     * Looked up through getCicerone on each access rather than cached, from the same registry
     * source the navigator in onCreate uses.
     */
    override val router: Router
        get() = getCicerone(navigationLibraryAPI.getRouterRegistry()).router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var searchWithCamera = false
        // These are the values when neither the intent nor saved state supplies one: text mode,
        // tab ALL, no link and no query.
        var searchType: BESearchTab = BESearchTab.ALL
        var sourceLink: String? = null
        var initialQuery: String? = null

        intent?.let { intent ->
            searchWithCamera = intent.getBooleanExtra(EXTRA_SEARCH_WITH_CAMERA, false)
            // A missing extra, or one of another type, keeps ALL.
            searchType = intent.getSerializableExtra(EXTRA_SEARCH_TYPE) as? BESearchTab ?: searchType
            sourceLink = intent.getStringExtra(EXTRA_SOURCE_LINK)
            initialQuery = intent.getStringExtra(EXTRA_SEARCH_INITIAL_QUERY)
        }

        // Read after the intent, so restored state overrides the launch extras. A missing key
        // keeps the intent's value.
        savedInstanceState?.let { bundle ->
            searchWithCamera = bundle.getBoolean(EXTRA_SEARCH_WITH_CAMERA, searchWithCamera)
            searchType = bundle.getSerializable(EXTRA_SEARCH_TYPE) as? BESearchTab ?: searchType
            sourceLink = bundle.getString(EXTRA_SOURCE_LINK) ?: sourceLink
            initialQuery = bundle.getString(EXTRA_SEARCH_INITIAL_QUERY) ?: initialQuery
        }

        // The container is android.R.id.content, so fragments fill the activity's content root
        // with no layout of its own; the instance is not kept in a field.
        SearchNavigator(
            lifecycle = lifecycle,
            ciceroneProvider = navigationLibraryAPI.getRouterRegistry(),
            activity = this,
            manager = supportFragmentManager,
            containerId = android.R.id.content
        )

        // Only a fresh creation navigates to a host fragment; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            // FragmentScreen creates the fragment lazily, when the navigator applies the command.
            router.navigateTo(FragmentScreen {
                SearchHostBaseFragment.newInstance(
                    searchWithCamera = searchWithCamera,
                    hostParams = SearchHostParams(searchType, initialQuery),
                    sourceLink = sourceLink
                )
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later getIntent calls return this one.
        setIntent(intent)


        // Unlike in onCreate, no earlier value carries over: each missing extra falls back to
        // false, ALL or null.
        val searchWithCamera = intent.getBooleanExtra(EXTRA_SEARCH_WITH_CAMERA, false)
        val searchType = intent.getSerializableExtra(EXTRA_SEARCH_TYPE) as? BESearchTab
            ?: BESearchTab.ALL
        val sourceLink: String? = intent.getStringExtra(EXTRA_SOURCE_LINK)
        val initialQuery: String? = intent.getStringExtra(EXTRA_SEARCH_INITIAL_QUERY)

        // navigateTo adds a new host fragment on top of the current one rather than replacing it.
        router.navigateTo(FragmentScreen {
            SearchHostBaseFragment.newInstance(
                searchWithCamera = searchWithCamera,
                hostParams = SearchHostParams(searchType, initialQuery),
                sourceLink = sourceLink
            )
        })
    }

    companion object {

        /**
         * This is the same string as the fragment's ARG_SEARCH_WITH_CAMERA, but the two are read
         * from different bundles.
         */
        const val EXTRA_SEARCH_WITH_CAMERA = "search_with_camera"
        const val EXTRA_SEARCH_TYPE = "search_type"
        const val EXTRA_SEARCH_INITIAL_QUERY = "search_initial_query"
        const val EXTRA_SOURCE_LINK = "source_link"
    }

}
