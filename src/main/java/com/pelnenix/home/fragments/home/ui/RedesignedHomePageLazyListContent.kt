/*
 * Builds the home page's lazy list: a LazyColumn runs invoke on its LazyListScope, and invoke adds
 * keyed items from top to bottom, starting with the greeting and expert help and going on to the
 * flashcard sections. The subscription State decides whether the list shows a library section for
 * non-subscribers or a NorbeNo list for subscribers. User actions leave this class as
 * HomePageIntents passed to the intent handler.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import com.pelnenix.home.fragments.home.HomeViewModel
import flashcards.FlashcardsState
import content.WalkthroughHandler
import norbeno.ui.compose.NorbeNoList
import kotlin.reflect.KFunction1

// Items of the redesigned home page list; some sections depend on whether the user is subscribed.
internal class RedesignedHomePageLazyListContent(
    private val isSubUser: State<Boolean>,
    private val homeViewModel: HomeViewModel,
    private val intentHandler: KFunction1<HomePageIntents, Unit>,
    private val viewModel: GeneratedFlashcardDecksViewModel,
    private val fcStateDelegate: State<FlashcardsState>,
    private val sourceFragment: Fragment
) : Function1<LazyListScope, Unit> {

    /**
     * Reads isSubUser each time it runs, so the sections match the subscription value at that
     * call, and exactly one of librarySection and norbeNoList is added.
     */
    override fun invoke(LazyColumn: LazyListScope) {

        LazyColumn.item(key = "HeaderGreeting") {
            RedesignedHomePageHeaderGreeting(homeViewModel)
        }

        LazyColumn.item(key = "AskAnExpert") {
            // Each item object is built with its dependencies and then invoked at once with this
            // item scope as its argument.
            AskAnExpertItem(intentHandler)(this)
        }

        if (!isSubUser.value) {
            LazyColumn.item(key = "librarySection") {
                LibrarySectionItem(intentHandler)(this)
            }
        }
        LazyColumn.item(key = "generateFlashcardsManually") {
            GenerateFlashcardsItem(viewModel)(this)
        }

        LazyColumn.item(key = "infoCards") {
            FlashcardsSection(viewModel, fcStateDelegate, homeViewModel)(this)
        }

        if (isSubUser.value) {
            LazyColumn.item(key = "norbeNoList") {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                ) {
                    // A new WalkthroughHandler is created each time this item composes, and a
                    // region chosen in the list is wrapped in an OpenMyStuff intent.
                    NorbeNoList(
                        walkthroughHandlerCompose = WalkthroughHandler(),
                        fragment = sourceFragment,
                        openMyStuff = { region ->
                            intentHandler(HomePageIntents.OpenMyStuff(region))
                        }
                    )
                }
            }
        }
    }
}
