/*
 * Enumerates inline text styles: superscript, subscript, bold, underline, italic and DEFAULT.
 */
package com.pelnenix.feature.capp.impl.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
internal enum class InlineStyles {
    SUPERSCRIPT,
    SUBSCRIPT,
    BOLD,
    UNDERLINE,
    ITALIC,
    DEFAULT
}
