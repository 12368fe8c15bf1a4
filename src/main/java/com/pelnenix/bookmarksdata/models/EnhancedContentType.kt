/*
 * Lists three content kinds: HTML only and two enhanced content versions.
 */
package com.pelnenix.bookmarksdata.models

enum class EnhancedContentType {
    HTML_ONLY,
    ENHANCED_CONTENT_V1,
    ENHANCED_CONTENT_V2
}
