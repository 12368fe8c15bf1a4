/*
 * Shows a block of similar content read from the view model's cache and sends taps either to
 * search or to the tapped item's screen. The list is read once into remembered state, and nothing
 * is drawn while it is null. A ConstraintLayout puts the title at top-start, the view-more button
 * at top-end and a column of cards below the title. Every tap first passes an analytics event,
 * built with the view model's event factory as receiver, to rioSDK.addListener. It then navigates
 * through the fragment's parent router or through viewModel.externalNavigator.
 */
package app.alsalor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import app.di2.parentRouter
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.LinkHorizonButton
import app.analytics.search.SimilarQuestionTapEvent
import app.analytics.search.ViewMoreTapEvent
import search.result.ContentType
import app.search.nav.SearchDestination
import app.search.routing.Screen

@Composable
fun AlsaLor(
    viewModel: FAFAlsaLorViewModel,
    fragment: Fragment,
    hostName: String
) {
    // remember keeps the first read across recompositions, so getSimilarContent(null) runs only on
    // the first composition, and the state is never written again here.
    val similarContentListState = remember { mutableStateOf(viewModel.similarContentCacheRepo.getSimilarContent(null)) }
    val similarContentItems = similarContentListState.value

    // if the list is available display similar content
    if (similarContentItems != null) {
        // Padding comes before background, so the background fills only the area inside the 24dp
        // side margins.
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .background(HorizonTheme.colors.neutral_000)
        ) {
            // Three references, one for each constrained child below: title, button and card
            // column.
            val (titleItem, viewMoreItem, similarContentItemsColumn) = createRefs()
            // Resolved once so the same text serves as the button label and is sent in the
            // ViewMoreTapEvent.
            val viewMoreItemTitle = stringResource(R.string.src_faf_similar_solutions_go_to_search)

            Text(
                text = stringResource(id = R.string.src_faf_similar_solutions_title),
                color = HorizonTheme.colors.neutral_900,
                style = HorizonTheme.typography.body1Bold,
                modifier = Modifier.constrainAs(titleItem) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            )

            LinkHorizonButton(
                text = viewMoreItemTitle,
                Arrangement.End,
                onClick = {
                    with(viewModel.fafRioEventFactory) {
                        // Inside with, this is the event factory, and the event is built from it,
                        // the host name and the button label. The search screen then opens on the
                        // SOLUTIONS tab with an empty query and an empty source link.
                        rioSDK.addListener(
                            ViewMoreTapEvent(this, hostName, viewMoreItemTitle)
                        )
                    }

                    val query = ""
                    val searchSource = ""
                    parentRouter(fragment).navigateTo(
                        SearchDestination.SearchScreen(sourceLink = searchSource, query = query, type = BESearchTab.SOLUTIONS)
                    )
                },
                modifier = Modifier
                    .testTagAsId("similar_view_more")
                    .constrainAs(viewMoreItem) {
                        // Top-end placement shares the top row with the title on the opposite
                        // side.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )

            // The column sits under the title, not under the button, and stretches between the
            // parent's start and end edges.
            Column(modifier = Modifier.constrainAs(similarContentItemsColumn) {
                top.linkTo(titleItem.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }.padding(top = 16.dp)) {
                // Each row's test tag uses indexOf, which returns the first equal element, so
                // three distinct items get similar_item_no_0 to _2, but equal duplicates share the
                // first one's tag.
                similarContentItems.forEach { similarContentItem ->
                    Row(
                        modifier = Modifier
                            .testTagAsId("similar_item_no_${similarContentItems.indexOf(similarContentItem)}")
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tap event is sent before the content type is checked, so it is also
                        // recorded for types that lead nowhere.
                        SimilarContentCard(similarContentItem) { item ->
                            with(viewModel.fafRioEventFactory) {
                                rioSDK.addListener(
                                    SimilarQuestionTapEvent(this, hostName)
                                )
                            }
                            when (item.contentType) {
                                // A question opens only when questionId is non-null, with an empty
                                // source.
                                ContentType.QNA ->
                                    item.questionId?.let {
                                        viewModel.externalNavigator.navigate(
                                            Screen.QuestionScreen(
                                                questionId = it, source = ""
                                            ),
                                            fragment
                                        )
                                    }

                                // A textbook problem opens only when bookEAN is non-null, and
                                // problemId and chapterName are passed through as they are.
                                ContentType.TBS ->
                                    item.bookEAN?.let { bookEAN ->
                                        viewModel.externalNavigator.navigate(
                                            Screen.ProblemScreen(
                                                problemId = item.problemId,
                                                chapterName = item.chapterName,
                                                ean = bookEAN,
                                                source = ""
                                            ),
                                            fragment
                                        )
                                    }

                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}
