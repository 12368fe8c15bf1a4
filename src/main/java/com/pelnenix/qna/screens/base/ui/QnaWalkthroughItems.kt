/*
 * Lists walkthrough entries, each carrying a string key identical to its constant's name.
 */
package com.pelnenix.qna.screens.base.ui

enum class QnaWalkthroughItems(val key: String) {
    QNA_SHARE("QNA_SHARE"),
    QNA_BOOKMARK("QNA_BOOKMARK")
}
