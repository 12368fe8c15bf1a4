/*
 * Hosts the my-stuff screen as a Compose tree inside a fragment, with MyStuffViewModel holding the
 * state. The search query is read from the fragment arguments in onCreate. onCreateView then
 * builds the view and starts the view model observing with the parent router. The composable
 * content does three things: it passes resume, pause and destroy events to the view model, and it
 * collects the UI state. From that state it chooses between the search tabs and the search
 * results, and it shows a sort menu that slides in and out. A separate activity-result callback
 * closes the hosting activity once a first message has been reported as sent.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.analytics.views.RioAnalyticsTracker
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di2.parentRouter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chat.core.ChatScreenState
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.utils.speech.SpeechHandler
import javax.inject.Inject
import app.mystuff.MyStuffFragmentBase
import app.router2.RouterProvider
import myfolder.mystuff.MyStuffSearchTabsProvider

class MyStuffFragment : MyStuffFragmentBase() {

    @Inject
    lateinit var router: RouterProvider

    @Inject
    lateinit var myStuffEmptyTipsSearchTabsProvider: MyStuffSearchTabsProvider

    @Inject
    lateinit var myStuffAnalyticsHandler: RioAnalyticsTracker

    @Inject
    lateinit var speechHandler: SpeechHandler

    @Inject
    lateinit var myFolderFeatureConfig: MyFolderFeatureConfig

    @Inject
    lateinit var chatFeaturePreferences: ChatScreenState

    var shouldShowDisabledFlowIds: Boolean = false

    private val viewModel: MyStuffViewModel by viewModels()

    /**
     * Registered as a field so it exists before the fragment is created. Only a RESULT_OK whose
     * data carries IS_FIRST_MESSAGE_SENT as true passes the check. If the data is null, or the
     * extra is missing and falls back to TEXT_NOT_SENT, nothing happens.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data?.getBooleanExtra(
                        IS_FIRST_MESSAGE_SENT,
                        TEXT_NOT_SENT
                    ) == true
                ) {
                    // Both analytics events are fired before closeWithTransition finishes the
                    // activity.
                    myStuffAnalyticsHandler.fireMyStuffShowHomeEvent()
                    myStuffAnalyticsHandler.fireEventDismissHomeScreen()

                    closeWithTransition()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or no value under this key.
        viewModel.rawSearchQuery = arguments?.getString("src_source_link")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, not only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HorizonTheme {
                    MyStuffContent()
                }
            }

            // Runs on every onCreateView, so a recreated view starts observing again with the
            // current parent router.
            viewModel.startObserving(router = parentRouter(this@MyStuffFragment))
        }
    }

    /**
     * Edit mode depends on both the current tab and the chat auto-delete preference.
     */
    private fun MyStuffUiState.isEditModeEnabled(): Boolean {
        return this.myStuffTab.isEditModeEnabled(
            chatFeaturePreferences.getAutoDelete(),
        )
    }

    /**
     * The activity is finished first, and then its close animation is replaced by the slide pair.
     */
    private fun closeWithTransition() {
        activity?.finish()
        // API 34 and above use overrideActivityTransition with the close type. Older versions fall
        // back to the deprecated overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.full_slide_from_left,
                R.anim.full_slide_to_right,
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(
                R.anim.full_slide_from_left,
                R.anim.full_slide_to_right,
            )
        }
    }

    @Composable
    fun MyStuffContent(modifier: Modifier = Modifier) {
        // Inside this block, handleResume, uiState, onQueryChange and the sort callbacks all
        // resolve against the view model.
        with(viewModel) {
            // Lifecycle observer
            ComposableLifecycle { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        handleResume(context)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        handlePause(context)
                    }

                    // Only destroy also receives the chat preferences, while resume and pause get
                    // just the context.
                    Lifecycle.Event.ON_DESTROY -> handleDestroy(chatFeaturePreferences, context)

                    else -> Unit
                }
            }

            // Collection pauses while the lifecycle is below STARTED, so state changes made then
            // show up on return.
            val myStuffUiState by uiState.collectAsStateWithLifecycle()

            Scaffold(
                modifier = modifier,
                topBar = {
                    SearchBar(
                        myStuffUiState.rawSearchQueryState.value,
                        onQueryChange = {
                            onQueryChange(it)
                            clearSearchByWhenQueryCleared(it)
                        },
                        isChatSummaryEnabled = myFolderFeatureConfig.isChatSummaryEnabled,
                        speechHandler = speechHandler
                    )
                },
            ) { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.spacedBy(space = 16.dp),
                ) {
                    // The branch is chosen from the query text alone. For example, a query of ""
                    // shows the tabs, while "a" shows the search results.
                    if (myStuffUiState.rawSearchQueryState.value.query.isEmpty()) {
                        SearchTabsContent(isEditModeEnabled = myStuffUiState.isEditModeEnabled())
                    } else {
                        SearchBarContent(myStuffUiState, chatFeaturePreferences)
                    }

                    // The sort menu enters from the right edge, because the initial offset is its
                    // full width, and exits the same way.
                    AnimatedVisibility(
                        visible = myStuffUiState.isSortMenuVisible,
                        enter =
                        slideInHorizontally(initialOffsetX = { it }),
                        exit =
                        slideOutHorizontally(targetOffsetX = { it }),
                    ) {
                        Column {
                            // The options are rebuilt from currentSortType on each recomposition,
                            // so the selected entry follows the state.
                            val sortingOptions = buildSortingOptions(myStuffUiState.currentSortType)
                            TextBookSortScreen(
                                sortingOptions = sortingOptions,
                                onCloseIconClickedCallback = { onCloseBottomSheet() },
                                onItemClickCallback = { sortingOption ->
                                    onItemClickCallback(sortingOption)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
