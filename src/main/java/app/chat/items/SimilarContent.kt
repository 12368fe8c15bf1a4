/*
 * Shows a titled list of similar-content cards inside a chat item wrapper with the app avatar,
 * with an optional load-more link. Each card sits in its own AnimatedVisibility, driven by a flag
 * list that is indexed in the same order as the cards. Card clicks go to onCardClick with the
 * card's content, and load-more clicks go to onLoadMore. The caller decides when to show the link
 * and when to supply new content.
 */
package app.chat.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.PelnenixCardViewComposeLegacy

@Suppress("LongParameterList")
@Composable
fun <T> SimilarContent(
    modifier: Modifier,
    similarContent: List<CardItemWrapper<T>>,
    title: String,
    cardStyle: Int,
    showLoadMore: Boolean,
    showStepByStep: Boolean?,
    isHighMatch: Boolean? = null,
    onCardClick: (T) -> Unit,
    onLoadMore: () -> Unit
) {
    // This keeps one flag per card, each starting true, and rebuilds the list whenever
    // similarContent changes. Because of that, visible[index] always lines up with the current
    // cards. Nothing in this function sets a flag to false, so every card stays shown.
    val visible = remember(similarContent) { similarContent.map { true }.toMutableStateList() }
    ChatItemWrapper(Modifier, avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar) {
        // The caller's modifier applies to this inner Column, not to the wrapper, which gets a
        // plain Modifier. The top and bottom padding is added after the caller's modifier.
        Column(modifier.padding(top = 4.dp, bottom = 12.dp)) {
            Text(
                text = title,
                color = HorizonTheme.colors.neutral_800,
                style = HorizonTheme.typography.subtitleRegular
            )
            // Test tags follow list position, so the cards are tagged similar_0, similar_1 and so
            // on. After the content changes, a tag may point to a different card.
            similarContent.forEachIndexed { index, card ->
                AnimatedVisibility(visible[index]) {
                    // The card is the legacy card view (PelnenixCardViewCompose stands nowhere): it has
                    // no style, call to action or match badge, so cardStyle, showStepByStep and
                    // isHighMatch do not change it.
                    Box(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .testTagAsId("similar_$index"),
                    ) {
                        PelnenixCardViewComposeLegacy(
                            content = card,
                            onItemClick = onCardClick,
                            cardTags = CardTags.TbsTags,
                        )
                    }
                }
            }
            // The link adds nothing to the card list itself. Each click calls onLoadMore again,
            // and the link stays until the caller passes showLoadMore as false.
            if (showLoadMore) {
                Text(
                    text = stringResource(id = R.string.cht_load_more_results),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                        .clickable(onClick = { onLoadMore() }),
                    color = HorizonTheme.colors.link,
                    style = HorizonTheme.typography.buttonMedium
                )
            }
        }
    }
}
