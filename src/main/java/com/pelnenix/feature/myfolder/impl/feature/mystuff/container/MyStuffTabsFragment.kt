package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.views.RioAnalyticsTracker
import app.mystuff.ClearErrorAction
import app.mystuff.ClearSearchAction
import app.mystuff.LifecycleEventHandler
import app.mystuff.MyStuffFragmentBase
import app.mystuff.MyStuffListContent
import app.mystuff.OnEmptyStateCtaClick
import app.mystuff.OnSearchBarTapped
import app.mystuff.OnSearchQueryChanged
import app.mystuff.OnTabSelected
import app.mystuff.SearchTabsContent
import app.mystuff.StartVoiceSearch
import app.router2.RouterProvider
import chat.core.ChatScreenState
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.utils.speech.SpeechHandler
import myfolder.mystuff.MyStuffSearchTab
import myfolder.mystuff.MyStuffSearchTabsProvider
import javax.inject.Inject

/**
 * The My Stuff screen of the generation that the action classes in app/mystuff call back into
 * (their members and the statics MyStuffContent, collectState, isEditModeEnabled). The fields are
 * the ones the Hilt component fills. MyStuffFragment.kt beside it is another write-up of this class.
 */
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

    val viewModel: MyStuffViewModel by viewModels()

    /** Set after the first resume, so only the first resume forces a reload. */
    var hasPendingRefresh: Boolean = false

    /** The voice search result: the first recognized text becomes the search query. */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val text = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                onSearchQueryChanged(text)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link the screen was opened from (screens.MyQuestions) names the screen in analytics.
        viewModel.searchQuery = arguments?.getString("src_source_link")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HorizonTheme {
                    MyStuffContent(this@MyStuffFragment, Modifier)
                }
            }
        }
    }

    fun closeWithTransition() {
        // Finish comes first because the pre-34 overridePendingTransition only affects a
        // transition that has just been started or finished.
        activity?.finish()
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

    fun onTabSelected(tab: MyStuffSearchTab) = OnTabSelected(this).invoke(tab)

    fun onSearchBarTap() = OnSearchBarTapped(this).invoke()

    fun onSearchQueryChanged(query: String?) = OnSearchQueryChanged(this).invoke(query)

    fun startVoiceSearch() = StartVoiceSearch(this).invoke()

    /** The pull-to-refresh: reloads the selected tab (RefreshMyStuff closes the screen). */
    fun onMyStuffRefresh() = viewModel.refresh(force = true)

    fun onShowErrorAction() = ClearErrorAction(this).invoke()

    fun onClearSearchAction() = ClearSearchAction(this).invoke()

    fun onEmptyStateCTAClick() = OnEmptyStateCtaClick(this).invoke()

    companion object {
        /** The screen: the top bar over the tabs, both reading the view model's state. */
        @Composable
        fun MyStuffContent(fragment: MyStuffFragment, modifier: Modifier) {
            ComposableLifecycle(onEvent = LifecycleEventHandler(fragment))
            val state = fragment.viewModel.uiState.collectAsStateWithLifecycle()
            Scaffold(
                modifier = modifier,
                topBar = { MyStuffListContent(state, fragment)() },
                content = { SearchTabsContent(fragment, state)(it) },
            )
        }

        fun collectState(state: State<MyStuffUiState>): MyStuffUiState = state.value

        /** Saved is always editable, Recents only while chat is on. */
        fun isEditModeEnabled(fragment: MyStuffFragment, uiState: MyStuffUiState): Boolean =
            uiState.selectedTab.isEditModeEnabled(fragment.chatFeaturePreferences.isChatEnabled())
    }
}
