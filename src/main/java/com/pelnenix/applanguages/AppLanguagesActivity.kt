/*
 * Shows the app language picker in Compose. onCreate wraps showScreen in HorizonTheme. showScreen
 * gets the Hilt view model and builds a Scaffold whose content and top bar are objects built from
 * the activity and model. showTopBar and showLanguageList are the static building blocks: the list
 * renders one LanguageItem per LanguageListItem and forwards the chosen LanguageOption to
 * onSelect.
 */
package com.pelnenix.applanguages

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelnenix.applanguages.AppLanguagesHelper.LanguageListItem
import com.pelnenix.applanguages.AppLanguagesHelper.LanguageOption
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import app.languages.hilt.ActivityContentLambda
import app.languages.hilt.AppLanguagesComposables
import app.languages.hilt.BackButtonContent
import app.languages.hilt.LanguageItem
import app.languages.hilt.LanguageListContent
import app.languages.hilt.ListItemMapper
import app.languages.hilt.NullLambda

@AndroidEntryPoint
class AppLanguagesActivity : Hilt_AppLanguagesActivity() {

    companion object {
        @Composable
        @JvmStatic
        fun showTopBar(
            activity: AppLanguagesActivity
        ) {
            // A new BackButtonContent is built on each recomposition and invoked inside the
            // navigation icon lambda, while the title reuses one shared lambda.
            TopAppBar(
                title = AppLanguagesComposables.lambda,
                navigationIcon = { BackButtonContent(activity).invoke() },
                backgroundColor = HorizonTheme.colors.neutral_000
            )
        }

        @Composable
        @JvmStatic
        fun showScreen(
            activity: AppLanguagesActivity,
            model: AppLanguagesViewModel = hiltViewModel()
        ) {
            // The content lambda passes the Scaffold's padding values through to
            // LanguageListContent.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                content = { LanguageListContent(activity, model).invoke(it) },
                topBar = { ActivityContentLambda(activity).invoke() }
            )
        }

        @Composable
        @JvmStatic
        fun showLanguageList(
            activity: AppLanguagesActivity,
            list: List<LanguageListItem>,
            onSelect: (LanguageOption) -> Unit
        ) {
            // With key null, rows are keyed by position, so reordering the list moves per-row
            // state to different languages. ListItemMapper over the list supplies the content
            // type.
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(HorizonTheme.colors.neutral_050),
                content = {
                    items(
                        count = list.size,
                        key = null,
                        contentType = ListItemMapper(NullLambda, list),
                        itemContent = { LanguageItem(list, onSelect).invoke(this, it) }
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            HorizonTheme {
                // No model is passed, so hiltViewModel() supplies one from the activity's view
                // model store, which survives recreation.
                showScreen(this@AppLanguagesActivity)
            }
        }
    }
}
