/*
 * Maps each formatting option to its RichEditor.Type, and @Keep stops shrinking from removing or
 * renaming the constants.
 */
package com.pelnenix.feature.prep.impl.feature.richeditor

import androidx.annotation.Keep

import jp.wasabeef.richeditor.RichEditor

@Keep
enum class FormatName(val type: RichEditor.Type) {
    ITALIC(RichEditor.Type.ITALIC),
    UNDERLINE(RichEditor.Type.UNDERLINE),
    UNORDEREDLIST(RichEditor.Type.UNORDEREDLIST),
    BOLD(RichEditor.Type.BOLD);

    companion object
}
