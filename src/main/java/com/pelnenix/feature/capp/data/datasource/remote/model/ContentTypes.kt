/*
 * Tags fragment kinds; each CappContentFrag subclass passes one of these to its base, and the
 * assessment values mark input blocks.
 */
package com.pelnenix.feature.capp.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
enum class ContentTypes {
    TEXT,
    MATH,
    TABLE,
    SVG,
    IMAGE,
    STEP_BY_STEP,
    MC_INPUT,
    TF_INPUT,
    MATCHING,
    GRAPH_INPUT,
    // Assessment input blocks
    ASSESSMENT_INPUT_BLOCK,
    ASSESSMENT_MATH_INPUT_BLOCK,
    ASSESSMENT_FREE_TEXT_BLOCK,
}
