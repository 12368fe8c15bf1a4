/*
 * Sealed set of card variants, each fixing three tag strings for a card's main content, footer
 * title and footer subtitle. The strings stay private to the constructor and are read only through
 * the public getters.
 */
package com.pelnenix.uicomponents.views

sealed class CardTags (
    private val mainContent: String,
    private val footerTitle: String,
    private val footerSubtitle: String,
) {
    object QnaTags : CardTags("qnaContent", "qnaFooterTitle", "qnaFooterSubTitle")
    object MyQuestionsTags : CardTags("myQuestionsContent", "myQuestionsFooterTitle", "myQuestionsFooterSubTitle")
    object TbsTags : CardTags("tbsContent", "tbsFooterTitle", "tsbFooterSubTitle")
    object PrepTags : CardTags("prepContent", "prepFooterTitle", "prepFooterSubTitle")

    val cardMainContent get() = mainContent
    val cardFooterTitle get() = footerTitle
    val cardFooterSubtitle get() = footerSubtitle

}
