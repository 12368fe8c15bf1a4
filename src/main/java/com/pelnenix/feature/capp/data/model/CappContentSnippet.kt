/*
 * Defines content snippets (HTML, step-by-step walkthroughs, multiple-choice options, tables and
 * an input marker) and writes each one to and from an Android Parcel by hand. Composite snippets
 * write a count and then call their children's writeToParcel, so one Table stream holds its rows,
 * each row's cells, and each cell's CappContent. Each creator reads fields back in exactly the
 * order its writer used. An optional field is written as a 1 or 0 flag, with the value following
 * only after a 1. No subclass tag is written, so the reader must call the CREATOR of the same
 * subclass that wrote the data.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The sealed parent has no CREATOR of its own, so callers must pick the concrete subclass creator.
 */
sealed class CappContentSnippet : Parcelable {


    /**
     * The parcel holds only the HTML string, and the creator reads it back with a single
     * readString.
     */
    data class Html(val html: String) : CappContentSnippet() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(html)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Html> = HtmlSnippetCreator()
        }

        class HtmlSnippetCreator : Parcelable.Creator<Html> {
            override fun createFromParcel(parcel: Parcel): Html = Html(parcel.readString())

            override fun newArray(size: Int): Array<Html?> = arrayOfNulls(size)
        }
    }

    /**
     * Step is a Parcelable part of StepByStep, not a snippet itself. The required step is written
     * with no flag, and each optional part is written as a flag plus its content. For example, a
     * step with only an explanation writes step content, 1, explanation content, 0, 0.
     */
    data class Step(
        val step: CappContent,
        val explanation: CappContent?,
        val commonMistake: CappContent?,
        val hintForNextStep: CappContent?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nested writes pass 0 as flags instead of forwarding the caller's flags.
            step.writeToParcel(parcel, 0)
            explanation?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            commonMistake?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            hintForNextStep?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Step> = StepSnippetCreator()
        }

        class StepSnippetCreator : Parcelable.Creator<Step> {
            override fun createFromParcel(parcel: Parcel): Step {
                // Reads follow the write order: step, explanation, commonMistake, hintForNextStep.
                // Swapping two reads would put content into the wrong field.
                val step = CappContent.CREATOR.createFromParcel(parcel)
                val explanation =
                    if (parcel.readInt() != 0) CappContent.CREATOR.createFromParcel(parcel) else null
                val commonMistakes =
                    if (parcel.readInt() != 0) CappContent.CREATOR.createFromParcel(parcel) else null
                val hintsForNextStep =
                    if (parcel.readInt() != 0) CappContent.CREATOR.createFromParcel(parcel) else null
                return Step(step, explanation, commonMistakes, hintsForNextStep)
            }

            override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
        }
    }

    /**
     * Written as the step count followed by each step in list order, so an empty list writes just
     * 0.
     */
    data class StepByStep(val steps: List<Step>) : CappContentSnippet() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(steps.size)
            steps.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StepByStep> = StepByStepSnippetCreator()
        }

        class StepByStepSnippetCreator : Parcelable.Creator<StepByStep> {
            override fun createFromParcel(parcel: Parcel): StepByStep {
                val size = parcel.readInt()
                // The count read first both sizes the list and drives the loop, so it must sit
                // where writeToParcel put steps.size.
                val stepsList = ArrayList<Step>(size)
                repeat(size) {
                    stepsList.add(Step.CREATOR.createFromParcel(parcel))
                }
                return StepByStep(stepsList)
            }

            override fun newArray(size: Int): Array<StepByStep?> = arrayOfNulls(size)
        }
    }

    /**
     * The answer key comes before the option count, and each option is written as one Html string.
     */
    data class MultiChoice(val answerKey: String, val options: List<Html>) : CappContentSnippet() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answerKey)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiChoice> = MultiChoiceSnippetCreator()
        }

        class MultiChoiceSnippetCreator : Parcelable.Creator<MultiChoice> {
            override fun createFromParcel(parcel: Parcel): MultiChoice {
                val answerKey = parcel.readString()
                var size = parcel.readInt()
                val options = ArrayList<Html>(size)
                // Counts down from the stored size; a size of 0 reads no options and leaves the
                // list empty.
                while (size != 0) {
                    options.add(Html.CREATOR.createFromParcel(parcel))
                    size -= 1
                }
                return MultiChoice(answerKey, options)
            }

            override fun newArray(size: Int): Array<MultiChoice?> = arrayOfNulls(size)
        }

    }

    /**
     * A cell is its content followed by rowSpan and colSpan, each written as a 1/0 flag with the
     * value after a 1. A cell with rowSpan 2 and no colSpan writes content, 1, 2, 0.
     */
    data class TableCell(
        val cappContent: CappContent,
        val rowSpan: Int?,
        val colSpan: Int?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            cappContent.writeToParcel(parcel, 0)
            rowSpan?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            colSpan?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TableCell> = TableCellSnippetCreator()
        }

        class TableCellSnippetCreator : Parcelable.Creator<TableCell> {
            override fun createFromParcel(parcel: Parcel): TableCell {
                val cappContent = CappContent.CREATOR.createFromParcel(parcel)
                // Each span read is guarded by its flag, so a 0 uses up a single int and leaves
                // that span null.
                val rowSpan = if (parcel.readInt() != 0) parcel.readInt() else null
                val colSpan = if (parcel.readInt() != 0) parcel.readInt() else null
                return TableCell(cappContent, rowSpan, colSpan)
            }

            override fun newArray(size: Int): Array<TableCell?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * A row is its cell count followed by its cells in order.
     */
    data class Row(
        val cells: List<TableCell>
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cells.size)
            cells.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Row> = RowSnippetCreator()
        }

        class RowSnippetCreator : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                var size = parcel.readInt()
                val tableCells = ArrayList<TableCell>(size)
                while (size != 0) {
                    tableCells.add(TableCell.CREATOR.createFromParcel(parcel))
                    size -= 1
                }
                return Row(tableCells)
            }

            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * The outermost table layout is the row count, then for each row its cell count and cells. A
     * 2x3 table writes 2, then 3 and three cells, twice.
     */
    data class Table(
        val rows: List<Row>
    ) : CappContentSnippet() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(rows.size)
            rows.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Table> = TableSnippetCreator()
        }

        class TableSnippetCreator : Parcelable.Creator<Table> {
            override fun createFromParcel(parcel: Parcel): Table {
                var size = parcel.readInt()
                val rows = ArrayList<Row>(size)
                while (size != 0) {
                    rows.add(Row.CREATOR.createFromParcel(parcel))
                    size -= 1
                }
                return Table(rows)
            }

            override fun newArray(size: Int): Array<Table?> {
                return arrayOfNulls(size)
            }

        }
    }

    object InputBlock : CappContentSnippet() {
        // Only a presence marker is written; reading it back yields the singleton.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InputBlock> = InputBlockSnippetCreator()

        class InputBlockSnippetCreator : Parcelable.Creator<InputBlock> {
            override fun createFromParcel(parcel: Parcel): InputBlock? {
                // A non-zero marker maps back to the single InputBlock instance, and a zero marker
                // gives null.
                return if (parcel.readInt() != 0) InputBlock else null
            }

            override fun newArray(size: Int): Array<InputBlock?> = arrayOfNulls(size)
        }
    }

}
