/*
 * Models the content snippets (step lists, raw HTML, an input slot, multiple choice and tables)
 * and how each is written into and rebuilt from an Android Parcel. Every type writes its fields in
 * a fixed order, and its nested Creator reads them back in that same order, so writeToParcel and
 * createFromParcel must always change together. Lists are written as a count followed by each
 * element. Nullable values are written as a 0/1 presence flag, followed by the value only when the
 * flag is 1. Containers hand off to their elements' own writeToParcel and CREATOR: StepByStep
 * nests Step and CappContent, and Table nests Row, TableCell and CappContent.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the snippet kinds; Step, Row and TableCell implement Parcelable directly and do not
 * extend this class, so they appear only inside StepByStep and Table.
 */
sealed class CappContentSnippet : Parcelable {

    /**
     * One step of a step-by-step snippet; only step is required, and the other three parts may
     * each be absent.
     */
    data class Step(
        val step: CappContent,
        val explanation: CappContent?,
        val commonMistake: CappContent?,
        val hintForNextStep: CappContent?
    ) :
        Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The required content goes first with no flag, because createFromParcel reads it
            // unconditionally.
            step.writeToParcel(out, flags)
            // Each optional part is a flag followed by its content only when present; for example,
            // a Step with an explanation but no mistake or hint writes step, 1, explanation, 0, 0.
            explanation.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            commonMistake.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            hintForNextStep.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Step> = StepCreator()
        }

        class StepCreator : Parcelable.Creator<Step> {
            override fun createFromParcel(parcel: Parcel): Step {
                val step = CappContent.CREATOR.createFromParcel(parcel)
                // A 0 flag means nothing else was written for this part, so the next readInt
                // belongs to the following part.
                val explanation = if (parcel.readInt() == 0) null
                else CappContent.CREATOR.createFromParcel(parcel)
                val commonMistake = if (parcel.readInt() == 0) null
                else CappContent.CREATOR.createFromParcel(parcel)
                val hintForNextStep = if (parcel.readInt() == 0) null
                else CappContent.CREATOR.createFromParcel(parcel)
                return Step(step, explanation, commonMistake, hintForNextStep)
            }

            override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
        }
    }

    data class StepByStep(val steps: List<Step>) : CappContentSnippet() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count comes first so the creator knows how many Step records follow; an empty
            // list writes just 0.
            out.writeInt(steps.size)
            steps.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<StepByStep> = StepByStepCreator()
        }

        class StepByStepCreator : Parcelable.Creator<StepByStep> {
            override fun createFromParcel(parcel: Parcel): StepByStep {
                val steps = mutableListOf<Step>()
                val stepsSize = parcel.readInt()
                // Each Step is read with Step's own creator, which consumes exactly what
                // Step.writeToParcel wrote and leaves the parcel positioned at the next step.
                repeat(stepsSize) {
                    val step = Step.CREATOR.createFromParcel(parcel)
                    steps.add(step)
                }

                return StepByStep(steps)
            }

            override fun newArray(size: Int): Array<StepByStep?> = arrayOfNulls(size)
        }
    }

    /**
     * A raw HTML string snippet, also used as the format of each MultiChoice option.
     */
    data class Html(val html: String) : CappContentSnippet(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(html)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Html> = HtmlCreator()
        }

        class HtmlCreator : Parcelable.Creator<Html> {
            override fun createFromParcel(parcel: Parcel): Html {
                // The !! throws a NullPointerException if a null string was read, since html is
                // non-null.
                return Html(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Html?> = arrayOfNulls(size)
        }
    }

    /**
     * A marker snippet with no data; because it is an object, every read returns the same single
     * instance.
     */
    object InputBlock : CappContentSnippet() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A placeholder int gives the snippet a body; the creator reads and discards it, so
            // both sides must keep it or later reads shift.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InputBlock> = InputBlockCreator()

        class InputBlockCreator : Parcelable.Creator<InputBlock> {
            override fun createFromParcel(parcel: Parcel): InputBlock {
                parcel.readInt()
                return InputBlock
            }

            override fun newArray(size: Int): Array<InputBlock?> = arrayOfNulls(size)
        }
    }

    /**
     * A question with an answer key string and a list of HTML options.
     */
    data class MultiChoice(val answerKey: String, val options: List<Html>) : CappContentSnippet() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Layout: answer key string, option count, then each option's HTML string in Html's
            // own format.
            out.writeString(answerKey)
            out.writeInt(options.size)
            options.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<MultiChoice> = MultiChoiceSnippetCreator()
        }

        class MultiChoiceSnippetCreator : Parcelable.Creator<MultiChoice> {
            override fun createFromParcel(parcel: Parcel): MultiChoice {
                val answerKey = parcel.readString()
                val size = parcel.readInt()
                val options = mutableListOf<Html>()
                repeat(size) {
                    options.add(Html.CREATOR.createFromParcel(parcel))
                }
                // The null check on answerKey runs only after the options are read, so a null key
                // still consumes the whole record before throwing.
                return MultiChoice(answerKey!!, options)
            }

            override fun newArray(size: Int): Array<MultiChoice?> = arrayOfNulls(size)

        }
    }

    data class Table(val rows: List<Row>) : CappContentSnippet() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Rows nest cells, so a 2x2 table writes 2, then for each row 2 followed by its two
            // cells.
            out.writeInt(rows.size)
            rows.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Table> = TableCreator()
        }

        class TableCreator : Parcelable.Creator<Table> {
            override fun createFromParcel(parcel: Parcel): Table {
                val tableRowSize = parcel.readInt()
                val rows = mutableListOf<Row>()
                repeat(tableRowSize) {
                    rows.add(Row.CREATOR.createFromParcel(parcel))
                }
                return Table(rows)
            }

            override fun newArray(size: Int): Array<Table?> = arrayOfNulls(size)

        }
    }

    /**
     * A table row whose cells are written as a count followed by each cell.
     */
    data class Row(val cells: List<TableCell>) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(cells.size)
            cells.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Row> = RowCreator()
        }

        class RowCreator : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                val tableCellSize = parcel.readInt()
                val tableCell = mutableListOf<TableCell>()
                repeat(tableCellSize) {
                    tableCell.add(TableCell.CREATOR.createFromParcel(parcel))
                }
                return Row(tableCell)
            }

            override fun newArray(size: Int): Array<Row?> = arrayOfNulls(size)

        }
    }

    /**
     * A table cell's content with two optional span values.
     */
    data class TableCell(val cappContent: CappContent, val rowSpan: Int?, val colSpan: Int?) :
        Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            cappContent.writeToParcel(out, flags)
            // Each span is a flag plus value; for example, rowSpan 2 with no colSpan writes 1, 2,
            // 0 after the content, and a span of 0 still gets flag 1, so it stays distinct from
            // null.
            rowSpan.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
            colSpan.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TableCell> = TableCellCreator()
        }

        class TableCellCreator : Parcelable.Creator<TableCell> {
            override fun createFromParcel(parcel: Parcel): TableCell {
                val cappContent: CappContent = CappContent.CREATOR.createFromParcel(parcel)
                // The flag is read first, and the second readInt runs only when the flag is
                // nonzero.
                val rowSpan: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val colSpan: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return TableCell(cappContent, rowSpan, colSpan)
            }

            override fun newArray(size: Int): Array<TableCell?> = arrayOfNulls(size)

        }
    }
}
