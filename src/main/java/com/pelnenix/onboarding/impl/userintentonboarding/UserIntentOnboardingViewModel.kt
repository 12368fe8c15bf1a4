/*
 * Builds two shuffled pages of intent options from string resources, records the option value
 * picked on each page, and turns the picks into an end-screen title. select writes into
 * selectedIndices and selection, while selectedTitle follows selectedIndices through
 * SelectionCollector, which maps each index array to a UserIntentType and then to a string.
 * Initializers run in textual order, so pages must be filled before selectedIndices is sized from
 * it.
 */
package com.pelnenix.onboarding.impl.userintentonboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.onboarding.impl.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import userintent.UserIntentOnboardingState
import userintent.UserIntentOption
import userintent.UserIntentOptionAnalytics
import userintent.UserIntentPage
import userintent.UserIntentType
import userintentanalytics.UserIntentAnalyticsHandler
import userintentanalytics.UserIntentSelection

@HiltViewModel
internal class UserIntentOnboardingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsHandler: UserIntentAnalyticsHandler
) : ViewModel() {
    /**
     * Starts without pages; the second init block adds them once they are built.
     */
    val state = MutableStateFlow(UserIntentOnboardingState(null))
    val uiState: StateFlow<UserIntentOnboardingState> = state.asStateFlow()
    val pages: ArrayList<UserIntentPage> = ArrayList()

    init {
        pages.apply {
            val p1Questions = context.resources.getStringArray(R.array.onb_user_intent_questions1).toList()
            // Questions and analytics are paired by position, so each analytics array needs at
            // least as many entries as its questions array, or the lookup by idx throws.
            val p1Analytics = context.resources.getStringArray(R.array.onb_user_intent_questions1_analytics).toList()

            val p2Questions = context.resources.getStringArray(R.array.onb_user_intent_questions2).toList()
            val p2Analytics = context.resources.getStringArray(R.array.onb_user_intent_questions2_analytics).toList()

            // Each option keeps its resource index as value before shuffling, so picks are
            // recorded in resource order whatever the display order; last() throws on an empty
            // questions array.
            add(
                UserIntentPage(
                    title = context.resources.getString(R.string.onb_user_intent_title1),
                    options = p1Questions.mapIndexed { idx, title ->
                        UserIntentOption(
                            title = title,
                            value = idx,
                            analytics = UserIntentOptionAnalytics(p1Analytics[idx])
                        )
                    }.let { options ->
                        // All options but the last are shuffled; the last one stays at the end
                        options.dropLast(1).shuffled(Random.Default) + options.last()
                    },
                    viewName = context.resources.getString(R.string.onb_user_intent_page1_view_name)
                )
            )
            add(
                UserIntentPage(
                    title = context.resources.getString(R.string.onb_user_intent_title2),
                    options = p2Questions.mapIndexed { idx, title ->
                        UserIntentOption(
                            title = title,
                            value = idx,
                            analytics = UserIntentOptionAnalytics(p2Analytics[idx])
                        )
                    }.shuffled(Random.Default),
                    viewName = context.resources.getString(R.string.onb_user_intent_page2_view_name)
                )
            )
        }
    }

    /**
     * Sized from pages, which already holds two entries here; every slot starts at 0, which means
     * the first resource option of each page.
     */
    val selectedIndices = MutableStateFlow(IntArray(pages.size))
    /**
     * Starts with the first subscriber and lives as long as viewModelScope; it gets a real title
     * right after subscribing, because a StateFlow hands its current array to new collectors.
     */
    val selectedTitle: StateFlow<String> = SelectionCollector(selectedIndices, this).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ""
    )

    /**
     * Stays null when the page has no option with the given value.
     */
    var selection: UserIntentSelection? = null

    init {
        state.value = state.value.copy(pages = pages)
    }

    fun select(page: Int, value: Int) {
        // A fresh array is needed because StateFlow drops values equal to the current one and
        // arrays compare by identity, so an array changed in place would emit nothing. A page
        // outside the array's range throws here.
        selectedIndices.update { oldSelectedIndices ->
            oldSelectedIndices.clone().apply {
                this[page] = value
            }
        }

        val selectedQuestion = pages[page].options?.firstOrNull {
            it.value == value
        }

        selection = selectedQuestion?.let {
            UserIntentSelection(pages[page].viewName, it)
        }
    }

    /**
     * Cold flow: each collection subscribes to source and turns every emitted index array into a
     * title.
     */
    class SelectionCollector(
        private val source: MutableStateFlow<IntArray>,
        private val viewModel: UserIntentOnboardingViewModel
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(SelectionEmitter<String>(collector, viewModel))
        }

        private class SelectionEmitter<T>(
            private val collector: FlowCollector<String>,
            private val viewModel: UserIntentOnboardingViewModel
        ) : FlowCollector<IntArray> {
            override suspend fun emit(value: IntArray) {
                val ctx = viewModel.context
                // Joins each page's picked index, in page order, into a key to match against the
                // variants of each UserIntentType.
                val selectionToTitle = StringBuilder().apply {
                    append("")
                    value.forEachIndexed { index, selected ->
                        if (index > 0) append("")
                        append(selected.toString())
                    }
                    append("")
                }.toString()

                // Takes the first entry where either variant matches; unmatched combinations fall
                // back to ACHIEVERS_GROWTH_MINDSET.
                val user = UserIntentType.entries.find {
                    it.selectedVariant1 == selectionToTitle || it.selectedVariant2 == selectionToTitle
                } ?: UserIntentType.ACHIEVERS_GROWTH_MINDSET


                // With no else branch, this when must cover every UserIntentType entry, so a new
                // entry fails to compile until it gets a title here.
                collector.emit(
                    when (user) {
                        UserIntentType.ACHIEVERS_GROWTH_MINDSET -> ctx.resources.getString(R.string.onb_user_intent_end_title_achievers_growth_mindset)
                        UserIntentType.ACHIEVERS_FIXED_MINDSET -> ctx.resources.getString(R.string.onb_user_intent_end_title_achievers_fixed_mindset)
                        UserIntentType.GET_BY_GROWTH_MINDSET -> ctx.resources.getString(R.string.onb_user_intent_end_title_get_by_growth_mindset)
                        UserIntentType.GET_BY_FIXED_MINDSET -> ctx.resources.getString(R.string.onb_user_intent_end_title_get_by_fixed_mindset)
                    }
                )
            }
        }
    }
}
