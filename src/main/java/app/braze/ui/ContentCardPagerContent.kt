/*
 * Builds the per-page content for a pager of content cards. For each page it takes the card at
 * that index and builds that card's menu entries. It then renders the card inside a DropDownMenu.
 * Tapping the card opens its link, and a menu choice either removes the card and refetches the
 * list or opens the link.
 */
package app.braze.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.announcements.ContentCard
import com.braze.support.StringUtils
import com.pelnenix.braze.config.BrazeContentCardsFragmentConfig
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.dropdownmenu.DropDownMenu
import com.pelnenix.uicomponents.dropdownmenu.DropDownMenuItem

/**
 * The returned lambda indexes items with the pager's page, so the pager's page count must not
 * exceed items.size.
 */
@OptIn(ExperimentalFoundationApi::class)
fun contentCardPagerContent(
    items: List<ContentCard>,
    dropDownItem: DropDownMenuItem,
    config: BrazeContentCardsFragmentConfig,
    canShowMenu: () -> Boolean,
    viewModel: BrazeContentCardViewModel,
    context: Context,
    openBannerWithType: (String) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val item = items[page]
    // Menu entries: the card's link when it has a title, and the remove entry for dismissible cards.
    val dropDownMenuItems = buildList {
        // The link entry is added only when urlTitle is neither null nor empty. The `?: ""`
        // fallbacks below are therefore never reached for this entry.
        if (!StringUtils.isNullOrEmpty(item.urlTitle)) {
            add(
                DropDownMenuItem(
                    item.urlTitle,
                    R.drawable.horizon_ic_chat_bubble,
                    item.urlTitle ?: "",
                    item.urlTitle ?: "",
                )
            )
        }
        // The shared dropDownItem is added only for dismissible cards. A card with no title that
        // is not dismissible gets an empty menu.
        if (item.isDismissible) {
            add(dropDownItem)
        }
    }

    DropDownMenu(
        offsetAnchor = DpOffset(16.dp, 8.dp),
        dropDownMenuItems = dropDownMenuItems,
        menuContent = {
            renderContentCard(
                item,
                page,
                config,
                canShowMenu,
            ) {
                // A tap on the card body takes the same openCardLink path as a non-remove menu
                // choice. Both paths pass a callback that asks for the "braze banner" type.
                openCardLink(viewModel, item, context, {
                    openBannerWithType(
                        "braze banner",
                    )
                })
            }
        },
        selectedAction = {
            when (it) {
                "remove" -> {
                    // fetchContentCards is called after removeCard, so the card list is requested
                    // again once this card's removal has been issued.
                    viewModel.removeCard(item.id)
                    viewModel.fetchContentCards()
                }

                else -> {
                    // Any value other than "remove", including the link entry, opens the card
                    // link.
                    openCardLink(viewModel, item, context, {
                        openBannerWithType(
                            "braze banner",
                        )
                    })
                }
            }
        },
    )
}
