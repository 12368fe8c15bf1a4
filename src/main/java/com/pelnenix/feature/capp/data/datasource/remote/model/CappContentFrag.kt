/*
 * Models content as a recursive sealed tree of fragments, each tagged with a fixed ContentTypes
 * value that its subclass passes to the base constructor. Tables, steps and choice options hold
 * nested fragment lists, so any fragment can contain others. Text and Math share InlinedBlock for
 * a nullable inline flag. @Keep stops shrinking from removing or renaming these classes.
 */
package com.pelnenix.feature.capp.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
sealed class CappContentFrag(val type: ContentTypes) {

    /**
     * Lets callers read the inline flag from Text or Math without checking which one they have;
     * the flag may be null.
     */
    sealed interface InlinedBlock {
        val inline: Boolean?
    }

    @Keep
    data class Text(
        val text: String,
        val html: String,
        override val inline: Boolean?,
        val inlineStyleRanges: List<Any>?,
    ) : CappContentFrag(ContentTypes.TEXT), InlinedBlock

    @Keep
    data class Math(
        val latex: String,
        override val inline: Boolean?
    ) : CappContentFrag(ContentTypes.MATH), InlinedBlock

    @Keep
    data class Table(
        val cells: List<List<TableCell>>
    ) : CappContentFrag(ContentTypes.TABLE)

    /**
     * Not a fragment itself: it wraps a fragment list so table cells nest content, and either span
     * may be null.
     */
    @Keep
    data class TableCell(
        val content: List<CappContentFrag>,
        val rowSpan: Int?,
        val colSpan: Int?
    )

    @Keep
    data class Image(
        val url: String,
    ) : CappContentFrag(ContentTypes.IMAGE)

    @Keep
    data class Svg(
        val svg: String,
        val url: String,
    ) : CappContentFrag(ContentTypes.SVG)

    @Keep
    data class StepByStep(
        val steps: List<Step>,
    ) : CappContentFrag(ContentTypes.STEP_BY_STEP)

    /**
     * Only step is required; explanation, commonMistake and hintForNextStep may each be null.
     */
    @Keep
    data class Step(
        val step: List<CappContentFrag>,
        val explanation: List<CappContentFrag>?,
        val commonMistake: List<CappContentFrag>?,
        val hintForNextStep: List<CappContentFrag>?,
    )

    @Keep
    data class MultipleChoice(
        val key: String,
        val options: List<List<CappContentFrag>>
    ) : CappContentFrag(ContentTypes.MC_INPUT)

    @Keep
    data class TrueFalse(
        val key: String,
        val options: List<List<CappContentFrag>>,
    ) : CappContentFrag(ContentTypes.TF_INPUT)

    @Keep
    data class InputBlock(
        val key: String,
    ) : CappContentFrag(ContentTypes.ASSESSMENT_INPUT_BLOCK)
}
