/*
 * Shows the dark mode settings screen in Compose. onCreate reads the current mode, turns every
 * AppearanceMode into a DarkModeMenuOption, marks it selected when its position matches, and hands
 * the list to showScaffold. The scaffold, top bar and mode list are static composables wired to
 * content objects built from the activity and list. showModeList keeps the selected index in
 * remembered state that it passes to LazyListBuilder.
 */
package com.pelnenix.appearance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appearance.AppearanceColumnContent
import app.appearance.AppearanceMode
import app.appearance.BackArrowContent
import app.appearance.DarkModeMenuOption
import app.appearance.LazyListBuilder
import app.appearance.TitleComposable
import app.appearance.TopBarContent
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.utils.getCurrentMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import more.rio.MoreMenuTracker

@AndroidEntryPoint
class AppearanceActivity : Hilt_AppearanceActivity() {

    @Inject
    lateinit var moreScreenAnalytics: MoreMenuTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HorizonTheme {
                // An option is selected only when its mode.position equals this value. For
                // example, a current mode of 1 marks just the mode with position 1, and a value
                // matching no position leaves every option unselected.
                val currentMode = getCurrentMode(this@AppearanceActivity)
                showScaffold(
                    activity = this@AppearanceActivity,
                    list = AppearanceMode.values().map { mode ->
                        DarkModeMenuOption(
                            isSelected = mode.position == currentMode,
                            mode = mode
                        )
                    }
                )
            }
        }
    }

    companion object {
        @Composable
        @JvmStatic
        fun showScaffold(activity: AppearanceActivity, list: List<DarkModeMenuOption>) {
            // The content and topBar slots get objects built from the activity and list. The
            // neutral_050 background matches the top bar.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                content = AppearanceColumnContent(activity, list),
                topBar = TopBarContent(activity),
                backgroundColor = HorizonTheme.colors.neutral_050
            )
        }

        @Composable
        @JvmStatic
        fun showTopBar(activity: AppearanceActivity) {
            // Zero elevation on the same neutral_050 background as the scaffold leaves no shadow
            // under the bar.
            TopAppBar(
                title = TitleComposable.titleComposable,
                navigationIcon = BackArrowContent(activity),
                backgroundColor = HorizonTheme.colors.neutral_050,
                elevation = 0.dp
            )
        }

        @Composable
        @JvmStatic
        fun showModeList(
            activity: AppearanceActivity,
            list: List<DarkModeMenuOption>,
            onSelected: (index: Int, groupStartIndex: Int) -> Unit
        ) {
            // Index of the initially selected mode, or -1 when none is selected
            val reactiveInteger = remember {
                // remember has no keys, so this runs only on the first composition. A later list
                // with a different isSelected leaves the stored index unchanged.
                mutableIntStateOf(list.indexOfFirst { it.isSelected })
            }
            // The list, the shared index state and onSelected all go to LazyListBuilder, which
            // builds the rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp)
                    .background(HorizonTheme.colors.neutral_050),
                content = LazyListBuilder(list, reactiveInteger, onSelected, activity)
            )
        }
    }
}
