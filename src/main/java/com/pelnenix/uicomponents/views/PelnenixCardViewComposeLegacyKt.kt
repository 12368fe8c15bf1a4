/*
 * Draws a fixed-height card for one CardItemWrapper and hands taps back as the wrapper's rawData.
 * PelnenixCardViewComposeLegacy picks a layout from cardType. VIDEO stacks Header over VideoView.
 * PREVIEW gives the whole card to PreviewView. Every other type stacks Header and Body, plus
 * Footer when there is footer data. The private pieces only read the wrapper's cardItem and the
 * CardTags passed down, which supply test tags for the titles and main text. The only state is the
 * interaction source remembered for the card's click handling.
 */
package com.pelnenix.uicomponents.views

import android.text.SpannableString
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.FooterLabel
import com.pelnenix.uicomponents.data_items.PreviewType
import com.pelnenix.uicomponents.data_items.secondsToTimeDuration
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * @param onItemClick will give you back the data that you passed in
 * @param onItemLongClick the same for a long press (My Stuff's selection), when given
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> PelnenixCardViewComposeLegacy(
    content: CardItemWrapper<T>,
    onItemClick: (T) -> Unit,
    cardTags: CardTags,
    onItemLongClick: ((T) -> Unit)? = null,
) {
    // HorizonTheme is read once here, and the card's border and background colours both come from
    // this reference.
    val theme = HorizonTheme
    // Card and border share one shape, so the 1dp outline follows the same 8dp rounded corners the
    // card is clipped to.
    val shape = RoundedCornerShape(8.dp)

    // The padding is applied before combinedClickable, so the 6dp margin around the card does not
    // react to taps or show the ripple. When onItemLongClick is null, the let yields null, so only
    // the plain click is handled.
    Card(
        modifier = setModifierWithSize(
            modifier = Modifier
                .wrapContentSize()
                .padding(6.dp)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onLongClick = onItemLongClick?.let { { it(content.rawData) } },
                ) {
                    // The caller gets back the rawData it wrapped, not the CardItemWrapper itself.
                    onItemClick.invoke(content.rawData)
                },
            cardSize = content.cardItem.cardSize
        ).border(1.dp, theme.colors.neutral_100, shape = shape),
        shape = shape,
        backgroundColor = theme.colors.neutral_000,
        elevation = 0.dp
    ) {
        // The column is fixed at 188dp and each branch below sizes its parts. For VIDEO, 64dp
        // header plus 124dp video is exactly 188dp.
        Column(modifier = Modifier.height(188.dp)) {
            when (content.cardItem.cardType) {
                CardType.VIDEO -> {
                    Header(content, modifier = Modifier.height(64.dp), cardTags)
                    VideoView(content, modifier = Modifier.height(124.dp))
                }

                CardType.PREVIEW -> {
                    // PreviewView throws when previewType is null, so a PREVIEW card must carry a
                    // previewType.
                    PreviewView<T>(content)
                }

                else -> {
                    // There is a footer when footerItems has at least one entry or footerItemText
                    // is set. An empty list with no text counts as no footer, and the Body keeps
                    // its taller height.
                    val hasFooter = content.cardItem.footerItems.isNullOrEmpty().not() ||
                            content.cardItem.footerItemText != null
                    Header(content, modifier = Modifier.height(64.dp), cardTags)
                    // With a footer the Body loses 44dp (128 to 84), which is exactly the height
                    // given to Footer below.
                    Body(content, modifier = Modifier.height(if (hasFooter) 84.dp else 128.dp), cardTags)
                    if (hasFooter) {
                        Footer(content, modifier = Modifier.height(44.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun <T> PreviewView(content: CardItemWrapper<T>, modifier: Modifier = Modifier) {
    // A null previewType throws IllegalArgumentException during composition. Preview types other
    // than Data and ViewMore fall to the empty else and draw nothing.
    when (content.cardItem.previewType ?: throw IllegalArgumentException("Preview View requires type")) {
        PreviewType.Data -> {
            Column {
                // Thumbnail and title are each optional. The caller's modifier is applied only to
                // the 130dp image, not to the title row.
                content.cardItem.thumbnail?.let { uri ->
                    AsyncImage(
                        model = uri,
                        contentDescription = "",
                        modifier = modifier.fillMaxWidth().height(130.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
                content.cardItem.previewTitle?.let {
                    Row(
                        modifier = Modifier.height(64.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            color = HorizonTheme.colors.neutral_900,
                            textAlign = TextAlign.Center,
                            style = HorizonTheme.typography.body2
                        )
                    }
                }
            }
        }

        // ViewMore shows only the title, centred across the full 188dp card height. Without a
        // title the card stays blank.
        PreviewType.ViewMore -> {
            content.cardItem.previewTitle?.let {
                Row(
                    modifier = Modifier.height(188.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it,
                        color = HorizonTheme.colors.secondary_600,
                        textAlign = TextAlign.Center,
                        style = HorizonTheme.typography.buttonSmall
                    )
                }
            }
        }

        else -> {}
    }
}

@Composable
fun <T> VideoView(content: CardItemWrapper<T>, modifier: Modifier = Modifier) {
    // Box children are drawn in order. The thumbnail sits at the bottom, the centred play button
    // over it, and the duration badge on top. Thumbnail and time view get the same caller
    // modifier, so both take the 124dp given by the card.
    Box(contentAlignment = Alignment.Center) {
        VideoThumbnail(modifier, content)
        VideoPlayButton()
        // The time view fills the whole box and aligns its badge to the bottom end itself, because
        // the parent Box centres its children.
        VideoTimeView(modifier, content)
    }
}

/**
 * Lays out in the reverse order of FooterLabelStartView: the value text first, then a 4dp gap and
 * the label type's icon, both pushed 4dp down.
 */
@Composable
private fun FooterLabelEndView(label: FooterLabel) {
    Row(modifier = Modifier.padding(end = 16.dp)) {
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = label.value,
            color = HorizonTheme.colors.neutral_600,
            style = HorizonTheme.typography.caption,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(id = label.type.icon),
            contentDescription = label.value,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
private fun Body(wrapper: CardItemWrapper<*>, modifier: Modifier = Modifier, tags: CardTags) {

    // The divider is emitted outside the Row, so it lands in the card's Column between Header and
    // Body, inset 16dp on each side.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = HorizonTheme.colors.neutral_100
    )

    Row(modifier = modifier) {
        // The bold part and the regular part are joined, and a missing part becomes an empty
        // string. For example, bold "New" and regular " report" give "New report". The
        // SpannableString is only ever read back through toString.
        val finalText = SpannableString(
            "${wrapper.cardItem.spannableTitle?.bold.orEmpty()}${wrapper.cardItem.spannableTitle?.regular.orEmpty()}"
        )

        // This is the only weighted child of the Row, so the text column takes all the width left
        // after the fixed-size preview image, or the full width when there is no image.
        Column(modifier = Modifier.weight(4f)) {
            wrapper.cardItem.spannableTitle?.let {
                Text(
                    text = buildAnnotatedString {
                        // The bold span runs from index 0 to the bold part's length. With bold
                        // "New" that covers characters 0 to 3.
                        append(finalText.toString())
                        // only the bold part of the title gets the bold weight
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), 0, it.bold.length)
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 24.dp, bottom = 4.dp)
                        .testTagAsId(tags.cardMainContent),
                    color = HorizonTheme.colors.neutral_900,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = HorizonTheme.typography.body2Paragraph,
                )
            } ?: run {
                // This fallback shares the main-content test tag with the titled branch but uses a
                // 30dp top padding instead of 12dp.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 30.dp, end = 24.dp, bottom = 4.dp)
                        .testTagAsId(tags.cardMainContent),
                    text = finalText.toString(),
                    color = HorizonTheme.colors.neutral_900,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = HorizonTheme.typography.body2Paragraph,
                )
            }
        }

        // The preview image is fixed at 52 by 70dp, cropped to fill, with rounded 4dp corners and
        // a 100ms crossfade. It is drawn only when previewImage is non-null.
        wrapper.cardItem.previewImage?.let {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .crossfade(100)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(end = 16.dp)
                    .height(70.dp)
                    .width(52.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
private fun Footer(wrapper: CardItemWrapper<*>, modifier: Modifier = Modifier) {

    // VIDEO and PREVIEW return before drawing anything. In this file Footer is only called from
    // the card's else branch, where neither type reaches it.
    when (wrapper.cardItem.cardType) {
        CardType.VIDEO -> return
        CardType.PREVIEW -> return
        else -> {}

    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start items and the end label are each drawn when present, so the end label shows
        // without start items too.
        wrapper.cardItem.footerItems?.let {
            // With both parts present, the start items get two thirds of the width (weight 2
            // against 1) and the end label gets one third. If only one is present, it is the only
            // weighted child and takes the whole row.
            Row(
                modifier = Modifier
                    .weight(2f)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // LazyRow lets the start labels scroll sideways when they overflow their share of
                // the width.
                LazyRow {
                    items(it) { footerLabel ->
                        FooterLabelStartView(footerLabel)
                    }
                }
            }
        }
        wrapper.cardItem.footerItemText?.let {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FooterLabelEndView(it)
            }
        }
    }
}

@Composable
private fun FooterLabelStartView(label: FooterLabel) {
    Row(modifier = Modifier.padding(end = 16.dp)) {
        // An icon id of 0 means there is no drawable, so the Image is skipped. The spacer is kept,
        // so the text still starts 4dp in.
        if (label.type.icon != 0) {
            Image(
                painter = painterResource(id = label.type.icon),
                contentDescription = label.value,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = label.value,
            color = HorizonTheme.colors.neutral_600,
            style = HorizonTheme.typography.caption
        )
    }
}

@Composable
private fun Header(
    wrapper: CardItemWrapper<*>,
    modifier: Modifier = Modifier,
    tags: CardTags
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(12.dp))
        // This uses the same 0 check as the footer labels. The 12dp spacer before it keeps the
        // left inset whether or not an icon is drawn.
        val icon = wrapper.cardItem.cardType.icon
        if (icon != 0) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "image"
            )
        }

        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = wrapper.cardItem.headerTitle.toString(),
                color = HorizonTheme.colors.neutral_900,
                style = HorizonTheme.typography.body2Medium,
                modifier = Modifier.testTagAsId(tags.cardFooterTitle)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The subtitle is cut to one line with an ellipsis. The row's 24dp end padding
                // leaves room before the card edge.
                Text(
                    text = wrapper.cardItem.headerSubTitle,
                    color = HorizonTheme.colors.neutral_600,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = HorizonTheme.typography.caption,
                    modifier = Modifier.testTagAsId(tags.cardFooterSubtitle)
                )

                Spacer(modifier = Modifier.width(6.dp))

                // The dot is drawn only when CardDotData returns non-null. Its test tag and colour
                // both come from that result.
                CardDotData(wrapper.cardItem.cardDotStatus)?.let {
                    Dot(
                        modifier = Modifier
                            .size(6.dp)
                            .align(Alignment.CenterVertically)
                            .testTagAsId(it.tag),
                        color = it.color
                    )
                }
            }
        }
    }
}

@Composable
private fun VideoPlayButton() {
    // Clip comes before background, so the dark fill is circular. The 1dp light border is then
    // drawn on the same circle around the 30dp button.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(HorizonTheme.colors.neutral_900)
            .height(30.dp)
            .width(30.dp)
            .border(1.dp, HorizonTheme.colors.neutral_000, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Height and width come before the padding, so the icon's own drawing area is 12dp wide
        // inside a 16dp slot, shifted 4dp right.
        Image(
            painter = painterResource(id = R.drawable.ic_play_rounded),
            contentDescription = "",
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
                .padding(start = 4.dp)
        )
    }
}

@Composable
private fun <T> VideoThumbnail(modifier: Modifier, content: CardItemWrapper<T>) {
    Row {
        // FillBounds stretches the thumbnail to the full area the modifier gives, without keeping
        // its aspect ratio.
        AsyncImage(
            model = content.cardItem.thumbnail,
            contentDescription = "",
            modifier = modifier.fillMaxWidth().fillMaxHeight(),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
private fun <T> VideoTimeView(modifier: Modifier, content: CardItemWrapper<T>) {
    Box(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Padding comes before background, so the 12dp margin from the card edges stays
        // transparent. The tinted rounded box only covers the text and its 4dp by 2dp inner
        // padding.
        Box(
            modifier = Modifier
                .padding(12.dp)
                .background(HorizonTheme.colors.neutral_alpha_30, RoundedCornerShape(4.dp))
        ) {
            // The shown text is cardItem.duration passed through secondsToTimeDuration.
            Text(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                text = secondsToTimeDuration(content.cardItem.duration),
                color = HorizonTheme.colors.neutral_000,
                style = HorizonTheme.typography.caption
            )
        }
    }
}
