/*
 * Models remote content as a tree of fragments. Each subclass fixes its ContentTypes tag through
 * the base constructor, so the tag always matches the subclass. Container types hold nested lists
 * of CappContentFrag, so code walking the tree must recurse into them: choice options, table cells
 * and steps. Math and Text also implement InlinedBlock, whose inline flag is nullable here.
 */
package com.pelnenix.feature.capp.impl.data.datasource.remote.model

import androidx.annotation.Keep
import com.pelnenix.feature.capp.data.datasource.remote.model.CappContentFrag.InlinedBlock

@Keep
internal sealed class CappContentFrag(val type: ContentTypes) {

    /**
     * Each inner list is one whole option, built from any fragments; for example, a text fragment
     * followed by a math fragment.
     */
    @Keep
    data class MultipleChoice(
        val key: String,
        val options: List<List<CappContentFrag>>
    ) : CappContentFrag(ContentTypes.MC_INPUT)

    @Keep
    data class Math(
        val latex: String,
        override val inline: Boolean?
    ) : CappContentFrag(ContentTypes.MATH), InlinedBlock

    @Keep
    data class Text(
        val text: String,
        val html: String,
        override val inline: Boolean?,
        val inlineStyleRanges: List<Any>?
    ) : CappContentFrag(ContentTypes.TEXT), InlinedBlock

    @Keep
    data class Svg(
        val svg: String,
        val url: String
    ) : CappContentFrag(ContentTypes.SVG)

    @Keep
    data class Image(
        val url: String
    ) : CappContentFrag(ContentTypes.IMAGE)

    @Keep
    data class InputBlock(
        val key: String
    ) : CappContentFrag(ContentTypes.ASSESSMENT_INPUT_BLOCK)

    //region TABLE
    @Keep
    data class Table(
        val cells: List<List<TableCell>>
    ) : CappContentFrag(ContentTypes.TABLE)

    /**
     * Not a CappContentFrag subclass, so it has no type tag; rowSpan and colSpan may be null.
     */
    @Keep
    data class TableCell(
        val content: List<CappContentFrag>,
        val rowSpan: Int?,
        val colSpan: Int?
    )
    //endregion

    //region TRUE/FALSE
    @Keep
    data class TrueFalse(
        val key: String,
        val options: List<List<CappContentFrag>>
    ) : CappContentFrag(ContentTypes.TF_INPUT)
    //endregion

    //region STEP-BY-STEP
    @Keep
    data class StepByStep(
        val steps: List<Step>
    ) : CappContentFrag(ContentTypes.STEP_BY_STEP)

    /**
     * Only step is required; explanation, commonMistake and hintForNextStep may each be null.
     */
    @Keep
    data class Step(
        val step: List<CappContentFrag>,
        val explanation: List<CappContentFrag>?,
        val commonMistake: List<CappContentFrag>?,
        val hintForNextStep: List<CappContentFrag>?
    )
    //endregion
}
