/*
 * Draws one question page at a time from the view model's pages, with a check on the option that
 * the view model holds for that page, and after the last page shows the view model's selectedTitle
 * with a button that calls onFinished. The page index lives in the screen, while the answers and
 * the title come from the view model's flows. A tap on an option sends the page index and that
 * option's value to the view model's select, and the new selection comes back through
 * selectedIndices.
 */
package com.pelnenix.onboarding.impl.userintentonboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelnenix.onboarding.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * The user-intent onboarding: one page per question, each answer chosen from its options, then
 * the kind of student the answers tell and a button that ends the flow.
 */
@Composable
internal fun UserIntentOnboardingScreen(
    onFinished: () -> Unit,
    viewModel: UserIntentOnboardingViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val selected by viewModel.selectedIndices.collectAsState()
    val endTitle by viewModel.selectedTitle.collectAsState()
    // Nothing is drawn while the state has no pages, since a null list returns before any layout.
    val pages = state.pages ?: return
    // Starts at 0 and only grows; once it equals pages.size the end view shows instead of a
    // question. rememberSaveable keeps it across configuration changes.
    var pageIndex by rememberSaveable { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HorizonTheme.colors.neutral_000)
            .padding(24.dp)
    ) {
        if (pageIndex < pages.size) {
            val page = pages[pageIndex]
            Text(text = page.title, style = HorizonTheme.typography.h3Bold)
            Spacer(modifier = Modifier.height(16.dp))
            page.options.orEmpty().forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.select(pageIndex, option.value) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, so a tap goes to the row's clickable and the whole row
                    // selects the option.
                    RadioButton(selected = selected[pageIndex] == option.value, onClick = null)
                    Text(text = option.title, style = HorizonTheme.typography.body2)
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Continue does not wait for an answer, so a page can be passed with nothing chosen;
            // with 3 pages, the third tap sets pageIndex to 3 and the end view appears.
            Button(onClick = { pageIndex++ }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.onb_user_intent_continue))
            }
        } else {
            Text(text = endTitle, style = HorizonTheme.typography.h3Bold)
            Spacer(modifier = Modifier.weight(1f))
            Button(onClick = onFinished, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.onb_user_intent_get_started))
            }
        }
    }
}
