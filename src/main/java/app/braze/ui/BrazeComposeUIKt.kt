/*
 * Renders a horizontal pager of content cards for one feed type from the view model's card state.
 * It triggers a fetch on first composition and logs an impression each time a different page
 * becomes current. Each page is drawn by renderContentCard, which lays out an optional badge, a
 * title, an optional image, a subtitle and an action link, and personalizes the title and subtitle
 * through the config's placeholder list. Tapping the action goes through openCardLink, which
 * either hands off to the caller's chat callback or records the click and opens the URL. Banner
 * tints and gradients come from BannerType extensions that read the theme.
 */
package app.braze.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelnenix.braze.config.BrazeContentCardsFragmentConfig
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.braze.ui.viewmodel.ContentCardsState
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.dropdownmenu.DropDownMenuItem
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.announcements.BadgeIcon
import app.announcements.BannerType
import app.announcements.ContentCard
import app.announcements.FeedType
import logging.Logger2

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderCarousel(
    feedType: FeedType,
    config: BrazeContentCardsFragmentConfig? = null,
    isDarkMode: () -> Boolean,
    onStartChatDeepLinkClicked: (String?) -> Unit,
    brazeViewModel: BrazeContentCardViewModel
) {
    // Captured during composition so the click lambdas built below can start activities later,
    // outside composition.
    val context = LocalContext.current
    // Reading this state in the when below makes the function recompose on every emission of
    // cards.
    val cardsState = brazeViewModel.cards.collectAsState()

    // Keyed on Unit, so the fetch runs once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        brazeViewModel.fetchContentCards()
    }

    when (val cardValue = cardsState.value) {
        is ContentCardsState.Items -> {
            val contentCards = cardValue.filterByFeedType(feedType)

            // The page count lambda reads contentCards, so the pager follows the filtered list
            // size from the latest recomposition.
            val pagerState = rememberPagerState(pageCount = { contentCards.size })

            // snapshotFlow emits the current page once at start and again whenever it changes, so
            // the card shown first also gets an impression.
            LaunchedEffect(pagerState, cardsState) {
                snapshotFlow { pagerState.currentPage }
                    .collect { currentPage ->
                        // push impression of the card that is now shown
                        val shownCards = cardsState.value.filterByFeedType(feedType)
                        // The list is filtered again from the live state because this coroutine
                        // outlives the composition that captured contentCards. The bounds check
                        // skips stale pages: page 3 with only 2 cards logs nothing. Product
                        // announcements are never logged.
                        if (currentPage < shownCards.size && shownCards[currentPage].isProductAnnouncement.not()) {
                            val cardId = shownCards[currentPage].id
                            brazeViewModel.brazeManager.logContentCardImpression(cardId)
                        }
                    }
            }

            // With no cards for this feed, no pager UI is built, but both effects above are
            // already registered.
            if (contentCards.isEmpty()) return

            val dropDownItem = DropDownMenuItem(
                context.resources.getString(R.string.remove),
                R.drawable.horizon_ic_remove,
                "remove",
                "remove"
            )

            AnimatedVisibility(
                visible = contentCards.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column(
                    modifier = Modifier.testTagAsId("BrazeComposeUI_content")
                ) {
                    // Page width comes from ScaledDimension, given the number of cards.
                    HorizontalPager(
                        state = pagerState,
                        pageSize = ScaledDimension(contentCards.size)
                    ) { page ->
                        val contentCard = contentCards[page]
                        // Each page's click lambda captures that page's card, so the chat callback
                        // receives the URL of the card actually tapped.
                        renderContentCard(
                            contentCard = contentCard,
                            index = page,
                            config = config,
                            isDarkMode = isDarkMode,
                            onLinkClicked = {
                                openCardLink(brazeViewModel, contentCard, context) {
                                    onStartChatDeepLinkClicked(contentCard.url)
                                }
                            }
                        )
                    }
                }
            }
        }

        // An Empty state draws nothing.
        ContentCardsState.Empty -> Unit
    }
}

/**
 * Draws an optional icon followed by the violator text, both tinted with the banner color. index
 * only feeds the test tags.
 */
@Composable
fun renderBadge(
    bannerType: BannerType,
    badgeIcon: BadgeIcon?,
    violatorText: String,
    index: Int
) {
    Row(
        modifier = Modifier.padding(bottom = 12.dp)
    ) {
        // The icon is drawn only when both the badge and its resource id are non-null.
        badgeIcon?.badgeIcon
            ?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .testTagAsId("BrazeComposeUI_badgeIcon_$index")
                        .size(22.dp)
                        .padding(top = 2.dp, end = 4.dp),
                    tint = bannerType.bannerColor()
                )
            }
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .testTagAsId("BrazeComposeUI_badgeTitle_$index"),
            text = violatorText,
            color = bannerType.bannerColor(),
            textAlign = TextAlign.Start,
            style = HorizonTheme.typography.captionBold,
        )
    }
}

@Composable
fun renderContentCard(
    contentCard: ContentCard,
    index: Int,
    config: BrazeContentCardsFragmentConfig?,
    isDarkMode: () -> Boolean,
    onLinkClicked: Function0<Unit>
) {
    // A null or blank image URL counts as no image, which also widens the title below.
    val hasImage = !contentCard.imageUrl.isNullOrBlank()
    // Dark mode uses a flat neutral fill. Light mode uses the banner-type gradient, falling back
    // to TYPE2 when the card has no type. The whole card is capped at 210dp tall.
    Box(
        modifier = (
                (if (isDarkMode()) {
                    Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .border(
                            1.dp, HorizonTheme.colors.neutral_070, RoundedCornerShape(16.dp)
                        )
                        .background(HorizonTheme.colors.neutral_070, RoundedCornerShape(16.dp))
                } else {
                    Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .border(
                            1.dp, HorizonTheme.colors.neutral_070, RoundedCornerShape(16.dp)
                        )
                        .background(
                            brush = (contentCard.bannerType ?: BannerType.TYPE2).bannerColorBrush(),
                            shape = RoundedCornerShape(16.dp)
                        )
                })
                )
            .heightIn(max = 210.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            Column(
                modifier = Modifier.heightIn(max = 140.dp)
            ) {
                Row {
                    Column {
                        // The badge appears only for non-blank violator text. This check is also
                        // what lets violator pass as a non-null String.
                        if (!contentCard.violator.isNullOrBlank()) {
                            renderBadge(
                                bannerType = contentCard.bannerType ?: BannerType.TYPE2,
                                badgeIcon = contentCard.badgeIcon,
                                violatorText = contentCard.violator,
                                index = index
                            )
                        }
                        Text(
                            modifier = Modifier
                                .testTagAsId("BrazeComposeUI_title_$index")
                                .fillMaxWidth(if (hasImage) {
                                    0.66f
                                } else {
                                    1f
                                }),
                            text = personalizeText(config, contentCard.title),
                            color = HorizonTheme.colors.neutral_800,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = HorizonTheme.typography.subtitleBold
                        )
                    }

                    if (hasImage) {
                        // The weighted spacer pushes the image to the far end of the row.
                        Spacer(
                            Modifier
                                .weight(1f)
                        )
                        GlideImage(
                            imageModel = { contentCard.imageUrl },
                            modifier = Modifier
                                .size(60.dp)
                                .padding(start = if (contentCard.isDismissible) 8.dp else 0.dp)
                                .testTagAsId("BrazeComposeUI_image_$index"),
                            imageOptions = ImageOptions(contentScale = ContentScale.Crop, contentDescription = "")
                        )
                    }
                }

                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTagAsId("BrazeComposeUI_subtitle_$index"),
                    text = personalizeText(config, contentCard.subtitle),
                    color = HorizonTheme.colors.neutral_600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = HorizonTheme.typography.body2,
                )
            }
            // The action row appears only when both the URL and its label are non-blank.
            if (!contentCard.url.isNullOrBlank() && !contentCard.urlTitle.isNullOrBlank()) {
                // The weighted spacer pushes the action row to the bottom of the card within the
                // height cap.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .testTagAsId("BrazeComposeUI_actionButton_$index")
                            .clickable { onLinkClicked() },
                        text = contentCard.urlTitle,
                        color = HorizonTheme.colors.secondary,
                        maxLines = 1,
                        style = HorizonTheme.typography.body2Medium
                    )
                }
            }
        }
    }
}

/**
 * Routes an action tap. The exact ask link goes to the caller's callback without recording a
 * click. Any other URL is recorded as clicked and opened with an ACTION_VIEW intent.
 */
fun openCardLink(
    model: BrazeContentCardViewModel,
    contentCard: ContentCard,
    context: Context,
    onCardLinkClicked: () -> Unit
) {
    // This is an exact string comparison, so any variation of this link takes the intent path
    // instead.
    if (contentCard.url == "pelnenix://ask") {
        onCardLinkClicked()
    } else {
        try {
            // The click is recorded before the intent is built, so it is counted even when no
            // activity can handle the URL.
            model.onCardClicked(contentCard)
            val intent = Intent(Intent.ACTION_VIEW)
            // Any query already in the URL is kept, and source=braze banner is appended with the
            // space percent-encoded.
            val contentUri = Uri.parse(contentCard.url).buildUpon()
                    .appendQueryParameter("source", "braze banner")
                .build()
            intent.data = contentUri
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.e(e)
        }
    }

}

/**
 * Maps each banner type to a solid theme color, used for the badge icon tint and the violator
 * text.
 */
@Composable
fun BannerType.bannerColor(): Color =
    when (this) {
        BannerType.TYPE1 -> HorizonTheme.colors.success_500
        BannerType.TYPE2 -> HorizonTheme.colors.primary_500
    }

/**
 * The three colors sit at evenly spaced stops 0, 0.5 and 1. Repeating the tint makes the second
 * half of the diagonal gradient a solid tint, fading from the neutral color at the start corner.
 */
@Composable
private fun BannerType.bannerColorBrush(): Brush {
    val colorList = when (this) {
        BannerType.TYPE1 -> listOf(
            HorizonTheme.colors.neutral_000,
            HorizonTheme.colors.success_100,
            HorizonTheme.colors.success_100
        )
        BannerType.TYPE2 -> listOf(
            HorizonTheme.colors.neutral_000,
            HorizonTheme.colors.primary_100,
            HorizonTheme.colors.primary_100
        )
    }
    return Brush.linearGradient(
        colors = colorList
    )
}

//Content card string personalizer function
fun personalizeText(config: BrazeContentCardsFragmentConfig?, text: String): String{
    var personalizedString = text
    config?.let {con ->
        con.personalizeConfig?.forEach {
            personalizedString = personalizedString.replace(it.placeholderName, it.personalizedValue)
        }
    }
    return personalizedString
}
