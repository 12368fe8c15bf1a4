/*
 * Renders the home-page list of saved items from NorbeNoViewModel's state flow, and refetches it
 * with fetchAndGetData(HOME_PAGE) on every resume. Success and Loading share one layout: a title
 * row, an optional show-all link that calls openMyStuff, then one card per item in the view
 * model's comparator order, with card clicks sent back to the view model. The title and the link
 * are offered to the WalkthroughHandler under three step keys, and are drawn plainly only when no
 * step wraps them. The error state shows an ErrorView with inert callbacks and hides the
 * walkthrough if one of those three steps is current.
 */
package norbeno.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.obratec.ObraTecBackUpItem
import obratec.ObraTecRequest
import com.pelnenix.feature.norbeno.impl.R
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.PelnenixCardViewComposeLegacy
import com.pelnenix.uicomponents.views.ErrorData
import com.pelnenix.uicomponents.views.ErrorView
import ralvelin.NorbeNoState
import content.WalkthroughHandler
import content.BalloonAlignment as WalkthroughPosition

@Composable
internal fun NorbeNoResumeEffect(viewModel: NorbeNoViewModel) {
    // Only ON_RESUME reacts, so every time the host resumes, including the first time, the home
    // page data is requested again.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.fetchAndGetData(ObraTecRequest.HOME_PAGE)
            }
            else -> {
                /** no op **/
            }
        }
    }
}

@Composable
fun NorbeNoList(walkthroughHandlerCompose: WalkthroughHandler, fragment: Fragment?, openMyStuff: (String) -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it survives
    // recomposition and keeps the state flow alive.
    val viewModel: NorbeNoViewModel = viewModel()
    val state = viewModel.state.collectAsState()
    NorbeNoResumeEffect(viewModel)
    // Reading currentItem here recomposes the list whenever the walkthrough step changes, so the
    // showItem calls below see the new key.
    val currentItem by walkthroughHandlerCompose.currentItemFlow.collectAsState()

    // Smart casts give both Success and Loading their items, isPreloaded and userHas flags; any
    // state other than these and Error draws nothing.
    when (val state = state.value) {
        is NorbeNoState.NorbeNoFragmentSuccess, is NorbeNoState.NorbeNoFragmentLoading -> {
            // A Loading state with no items draws nothing at all, while a Loading state that still
            // carries items renders them like Success.
            if (state.items.isEmpty() && state is NorbeNoState.NorbeNoFragmentLoading) return

            // Keyed on Unit, this runs once each time this branch enters composition, not on every
            // item change, and reports the first item in state order, not in the sorted order.
            LaunchedEffect(Unit) {
                state.items.firstOrNull()?.rawData?.let {
                    viewModel.onCardRendered(it)
                }
            }

            // sortedWith builds a new sorted copy on every recomposition and leaves state.items
            // unchanged.
            val items = if (state.items.isNotEmpty()) {
                state.items.sortedWith(viewModel.itemComparator)
            } else {
                emptyList()
            }
            val title: String
            val actionName: String

            // isPreloaded picks both the title and the actionName later passed to openMyStuff; for
            // example, a non-preloaded state shows the home title and sends "pick back up".
            if (state.isPreloaded) {
                title = stringResource(R.string.pbu_recommended_solutions_title)
                actionName = "recommended solutions"
            } else {
                title = stringResource(R.string.pbu_home_title)
                actionName = "pick back up"
            }

            val openMyStuffClickAction = OpenMyStuffClickAction(openMyStuff, actionName)

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 2.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(bottom = 12.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Wrapped in a lambda so the same title can be handed to either
                            // walkthrough step or drawn directly.
                            val titleText = @Composable {
                                Text(
                                    text = title,
                                    color = HorizonTheme.colors.neutral_900,
                                    style = HorizonTheme.typography.body1Bold,
                                    modifier = Modifier.testTagAsId("myStuffButton")
                                )
                            }
                            // Both walkthrough steps are asked; the plain title is drawn only when neither wraps it
                            val shownInExistingMemberStep = walkthroughHandlerCompose.showItem(
                                { titleText() },
                                WalkthroughPosition.BOTTOM,
                                "existingMemberTutorialContent3",
                                currentItem.key
                            )
                            val shownInNonSubscriberStep = walkthroughHandlerCompose.showItem(
                                { titleText() },
                                WalkthroughPosition.BOTTOM,
                                "mtcNonSubscriberWelcome1",
                                currentItem.key
                            )
                            if (!shownInExistingMemberStep && !shownInNonSubscriberStep) {
                                titleText()
                            }
                            // A non-preloaded state always shows the link; a preloaded one shows
                            // it only if the user has questions, decks or bookmarks, so preloaded
                            // Success with all three false hides it. The check is repeated per
                            // state type because each flag is read through its own smart cast.
                            val showAll = !state.isPreloaded ||
                                (state is NorbeNoState.NorbeNoFragmentSuccess &&
                                    (state.userHasMyQuestions || state.userHasDecks || state.userHasBookmarks)) ||
                                (state is NorbeNoState.NorbeNoFragmentLoading &&
                                    (state.userHasMyQuestions || state.userHasDecks || state.userHasBookmarks))
                            if (showAll) {
                                // clickable(true, null, null, ...) keeps the link enabled with no
                                // click label and no role, and runs openMyStuffClickAction on tap.
                                val showAllText = @Composable {
                                    Text(
                                        text = stringResource(id = R.string.pbu_show_all),
                                        color = HorizonTheme.colors.link,
                                        style = HorizonTheme.typography.body2Medium,
                                        modifier = Modifier
                                            .testTagAsId("myStuffTitle")
                                            .clickable(true, null, null, openMyStuffClickAction)
                                    )
                                }
                                // The link is offered to the "mtcFirstQuestionAsked1" step and
                                // drawn plainly only when showItem returns false, so it is never
                                // drawn twice.
                                if (!walkthroughHandlerCompose.showItem(
                                        { showAllText() },
                                        WalkthroughPosition.BOTTOM,
                                        "mtcFirstQuestionAsked1",
                                        currentItem.key
                                    )
                                ) {
                                    showAllText()
                                }
                            }
                        }
                        items.forEach { item ->
                            val itemId = (item.rawData as? ObraTecBackUpItem)?.uuid ?: ""
                            // The uuid key ties each card's composition to its item across
                            // reorders; items whose rawData is not an ObraTecBackUpItem, or whose
                            // uuid is null, all fall back to the same key.
                            key(itemId) {
                                val cardItem = CardItemWrapper(item.rawData, item.cardItem)
                                // The test tag uses the position in the sorted list, so the first
                                // sorted card is tagged "my_stuff_0".
                                Box(
                                    modifier = Modifier
                                        .testTagAsId("my_stuff_${items.indexOf(item)}")
                                        .fillMaxWidth()
                                        .padding(bottom = 12.dp)
                                ) {
                                    // A click forwards the fragment and the card's rawData to
                                    // onNorbeNoItemClicked; when fragment is null, clicks do
                                    // nothing.
                                    PelnenixCardViewComposeLegacy(
                                        content = cardItem,
                                        onItemClick = { _ ->
                                            fragment?.let { viewModel.onNorbeNoItemClicked(it, cardItem.rawData) }
                                        },
                                        cardTags = CardTags.QnaTags,
                                    )
                                }
                            }
                        }
                    }
        }
        is NorbeNoState.NorbeNoFragmentError -> {
            // NoOpAction and IgnoreStringAction fill ErrorView's two callbacks, so its actions
            // have no effect here.
            ErrorView(
                Modifier.fillMaxSize().padding(top = 90.dp),
                ErrorData(
                    com.pelnenix.uicomponents.R.drawable.horizon_ic_no_results,
                    R.string.pick_back_up_error_title,
                    R.string.pick_back_up_error_subtitle,
                    null
                ),
                NoOpAction,
                IgnoreStringAction
            )
            // These three keys are the steps anchored to the title and show-all link, which the
            // error layout does not draw, so the walkthrough is hidden; if callback is null,
            // nothing happens.
            if (currentItem.key == "existingMemberTutorialContent3" ||
                currentItem.key == "mtcNonSubscriberWelcome1" ||
                currentItem.key == "mtcFirstQuestionAsked1"
            ) {
                walkthroughHandlerCompose.callback?.hideVerticalWalkthrough()
            }
        }
        else -> Unit
    }
}
