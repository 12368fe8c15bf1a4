/*
 * Distinguishes whether image data is given as SVG or as a URL.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

enum class SQNAImageTypes {
    SVG,
    URL,
}
