package rioevents

import models.PageType

/** The part of the app that a Rio event belongs to, sent as its view's feature. */
enum class RioProductArea(val feature: PageType) {
    Core(PageType.HOMEPAGE)
}
