/*
 * Closed set of six singleton routes, so a when over MoreItem can cover every case without else.
 */
package com.pelnenix.more

import app.navigation4.Route

sealed class MoreItem : Route {
    object MoreItemFirst : MoreItem()
    object MoreItemSecond : MoreItem()
    object MoreItemThird : MoreItem()
    object MoreItemFourth : MoreItem()
    object MoreItemFifth : MoreItem()
    object MoreItemSixth : MoreItem()
}
