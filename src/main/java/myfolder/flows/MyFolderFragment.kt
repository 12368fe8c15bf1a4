/*
 * Hosts a Compose screen inside a fragment whose view model outlives each view. Creating the view
 * builds a themed ComposeView, resolves the router, starts three collectors in the view lifecycle
 * scope and clears the loading flag in the shared uiState. The composable ties lifecycle events to
 * reloading content, analytics listeners and card refreshes. It renders uiState and routes taps to
 * analytics events, search navigation or a TBS intent. The injected brazeAPI must be set before
 * the screen reaches ON_START.
 */
package myfolder.flows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di2.parentRouter
import analytics.TbsAnalytics
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.announcements.InAppSourceType
import app.router2.RouterProvider
import app.search.nav.SearchDestination
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.utils.IntentUtils
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import myfolder.ErrorPageNotificationEvent
import myfolder.FindSolutionsEmptyStateEvent
import myfolder.MyFolderViewEvent
import myfolder.PostedQuestionSelectEvent
import myfolder.QuestionBookmarkSelectEvent
import myfolder.TbsBookmarkSelectEvent
import myfolder.TryAgainTapEvent
import myfolder.ui.MyFolderScreenWithRefresh
import myfolder.ui.ThemedDivider

class MyFolderFragment : BaseFragment() {
    /**
     * Scoped to the fragment, so the same view model and its uiState survive view recreation while
     * the collectors below are relaunched per view.
     */
    private val viewModel: MyFolderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not on window
        // detach, so it lives as long as the view.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.setContent {
            HorizonTheme {
                showScreen()
            }
        }
    }.apply {

        // Initialize the viewModel by calling each of the coroutine processors, then lastly setting in its UI state object
        // its `isLoading` variable as false as the last step.
        viewModel.apply {
            // Resolves the fragment's router before the processors start.
            parentRouter(this@MyFolderFragment)
            // Each processor runs in its own coroutine in the view lifecycle scope, so it ends with
            // the view and starts again when the view is rebuilt.
            viewLifecycleOwner.lifecycleScope.launch { observeAuthState() }
            viewLifecycleOwner.lifecycleScope.launch { observeDataSources() }
            // The collector gets the view model itself as its input.
            viewLifecycleOwner.lifecycleScope.launch { ObserveDataForAnalytics(this@apply).observe() }
            // update retries its copy atomically, so a value written concurrently by a collector
            // is not overwritten with stale fields.
            uiState.update {
                it.copy(isLoading = false)
            }
        }
    }

    @Composable
    fun showScreen(modifier: Modifier = Modifier) {
        // The lifecycle owner argument is ignored; only the event decides the action.
        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Reloads on every start with false, while both retry callbacks below pass
                    // true.
                    viewModel.loadUgc(false)
                    // A new view event object is passed in on each start, so returning to the
                    // screen adds another one.
                    viewModel.analytics.rioSDK.addListener(MyFolderViewEvent(viewModel.analytics))
                    // The two InAppSourceType values are turned into a mutable list before being
                    // handed over.
                    brazeAPI.getBrazeManager()
                        .setCardTypes(
                            arrayOf(
                                InAppSourceType.MYFOLDER_ANDROID, InAppSourceType.MYFOLDER
                            ).toMutableList()
                        )
                }

                // Cards are refreshed on every resume, including after a start.
                Lifecycle.Event.ON_RESUME -> brazeAPI.getBrazeManager().refreshCards()
                Lifecycle.Event.ON_PAUSE -> viewModel
                else -> {
                    // Any other event, such as ON_CREATE, ON_STOP or ON_DESTROY, lands here and is
                    // logged at error level.
                    Logger2.e("exhaustive $event")
                }
            }
        }

        // Collects only while the lifecycle is at least STARTED, and reading value recomposes on
        // each new state.
        val refreshState = viewModel.uiState.collectAsStateWithLifecycle()

        Scaffold(
            modifier = modifier,
            topBar = { ThemedDivider() },
        ) {
            // Content gets the Scaffold padding so it sits below the divider bar. Both retry
            // callbacks call loadUgc(true), and only onTapTryAgain also adds an event. A TBS
            // bookmark tap builds BookData from the bookmark's isbn13 and title and opens the
            // intent with its chapter and problem id.
            MyFolderScreenWithRefresh(
                modifier = Modifier.padding(it),
                state = refreshState.value,
                onEmptyStateButtonTapped = {
                    val findSolutionCta = getString(R.string.myf_my_folder_fragment_empty_state_action_btn)
                    viewModel.analytics.rioSDK.addListener(FindSolutionsEmptyStateEvent(viewModel.analytics, findSolutionCta))
                    parentRouter(this).navigateTo(SearchDestination.SearchScreen(sourceLink = "my folder", query = null))
                },
                onTryAgainButtonTapped = {
                    viewModel.loadUgc(true)
                }, onSelectPostedQuestion = {
                    viewModel.analytics.rioSDK.addListener(
                        PostedQuestionSelectEvent(
                            viewModel.analytics, it
                        )
                    )
                }, onSelectQuestionBookmark = {
                    viewModel.analytics.rioSDK.addListener(
                        QuestionBookmarkSelectEvent(
                            viewModel.analytics, it
                        )
                    )
                }, onSelectTbsBookmark = {
                    viewModel.analytics.rioSDK.addListener(
                        TbsBookmarkSelectEvent(
                            viewModel.analytics, it
                        )
                    )
                    startActivity(
                        IntentUtils.getTBSIntent(
                            requireContext(), BookData().apply { isbn13 = it.isbn13; title = it.bookTitle }, it.chapterId,
                            it.chapterName, it.problem.id, TbsAnalytics.ViewedSource.MyBookmarks, null
                        )
                    )
                }, onTapTryAgain = {
                    viewModel.loadUgc(true)
                    viewModel.analytics.rioSDK.addListener(TryAgainTapEvent(viewModel.analytics))
                }, onFailedToLoadData = {
                    viewModel.analytics.rioSDK.addListener(
                        ErrorPageNotificationEvent(
                            viewModel.analytics, it
                        )
                    )
                })
        }
    }

    companion object


    /**
     * Read on ON_START and ON_RESUME, so injection must happen before then; reading a lateinit
     * field before assignment throws.
     */
    @Inject
    lateinit var brazeAPI: RouterProvider

    @Inject
    lateinit var featureConfig: MyFolderFeatureConfig

}
