/*
 * Draws a full-width, bordered conversation card with a round chat icon, a one-line title and an
 * optional status row, and passes taps and long presses to the caller. ConversationCard reads the
 * payload through the CardItemWrapper. It calls onItemClick or onItemLongClick only when the
 * wrapper is given and its rawData is not null. A card built without data still shows ripple
 * feedback but calls neither callback. SmallCardPreview renders one such card for the IDE preview.
 */
package com.pelnenix.uicomponents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.FooterLabel
import com.pelnenix.uicomponents.data_items.FooterLabelType
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * The opt-in covers combinedClickable, which Compose Foundation has marked as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T: Any> ConversationCard(
    title: String,
    label: FooterLabel?,
    onItemClick: (T) -> Unit,
    onItemLongClick: (T) -> Unit,
    rawData: CardItemWrapper<T>? = null,
    conversationId: Int = 0
){
    // remember keeps the same interaction source across recompositions, so the ripple's pressed
    // state is not reset while a press is in progress.
    val interactionSource = remember { MutableInteractionSource() }

    // Click handling comes before the border in the modifier chain, so taps and the bounded ripple
    // cover the whole box. With the default conversationId, every card gets the test tag
    // "conversation_0".
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTagAsId("conversation_$conversationId")
            .combinedClickable(
                onLongClick = {
                    rawData?.rawData?.let { onItemLongClick.invoke(it) }
                },
                onClick = {
                    rawData?.rawData?.let { onItemClick.invoke(it) }
                },
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
            )
            .border(1.dp, HorizonTheme.colors.border, RoundedCornerShape(8.dp))
    ){
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // Padding is applied before size, so the 28dp circle sits 16dp from the card's top,
            // bottom and start. A 22dp corner radius is more than half of 28dp (14dp), so the
            // background is drawn as a full circle.
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp)
                    .size(28.dp)
                    .background(HorizonTheme.colors.neutral_100, RoundedCornerShape(22.dp))
            ){
                // A centered 20dp icon inside the 28dp circle leaves a 4dp margin on every side.
                Icon(
                    painter = painterResource(R.drawable.horizon_ic_chat_bubble),
                    contentDescription = "",
                    tint = HorizonTheme.colors.neutral_800,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center)
                )

            }

            // The 12dp padding on all sides also makes the gap between the icon circle and the
            // text.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(12.dp)
            ) {
                // The title is kept to one line and cut with an ellipsis, so every card has the
                // same title height.
                Text(
                    text = title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth()
                        .testTagAsId("conversation_title"),
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body1
                )

                // Without a label, the card shows only the title, and the row's test tags are
                // absent.
                if (label != null) {
                    Row(
                        modifier = Modifier.testTagAsId("status_row"),
                        verticalAlignment = Alignment.CenterVertically,
                    ){
                        // The icon resource comes from the label's type, so the type alone sets
                        // which status image is shown.
                        Image(
                            painter = painterResource(label.type.icon),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .testTagAsId("status_icon")
                        )

                        Text(
                            text = label.value,
                            modifier = Modifier.testTagAsId("status_text"),
                            color = HorizonTheme.colors.neutral_600,
                            style = HorizonTheme.typography.caption,
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview(
    device = Devices.NEXUS_5
)
/**
 * Renders a single card on a Nexus 5 frame with 10dp padding around it.
 */
private fun SmallCardPreview() {
    Box(
        modifier = Modifier.fillMaxSize().padding(10.dp)
    ) {
        // The explicit type argument is needed because no argument lets Kotlin infer T. Without
        // rawData, taps in the preview call neither callback.
        ConversationCard<Any>(
            title = "Title",
            label = FooterLabel(
                FooterLabelType.ANSWERED,
                "Expert answered"
            ),
            onItemClick = {},
            onItemLongClick = {},
        )
    }
}
