package com.pelnenix.uicomponents.views

/** The test tags of the header banners (PelnenixHeaderBannerCompose's testId), by the banner they name. */
enum class PelnenixHeaderBannerComposeTag {
    ADD_A_COURSE,
}
