/*
 * Tells whether a SimilarContent came from a QnA or a Tbs search item.
 */
package com.pelnenix.paq.screens.similarcontent.data

enum class SimilarContentType {
    QNA,
    TBS
}
