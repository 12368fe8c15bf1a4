/*
 * Lists inline text styles: superscript, subscript, bold, underline, italic and DEFAULT.
 */
package com.pelnenix.feature.capp.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
enum class InlineStyles {
    SUPERSCRIPT,
    SUBSCRIPT,
    BOLD,
    UNDERLINE,
    ITALIC,
    DEFAULT,
}
