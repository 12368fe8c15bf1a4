/*
 * Decodes and encodes one Block value, a tagged union whose "__typename" decides which of twelve
 * fragment fields is filled. fromJson first scans the object for "__typename" and throws if it is
 * absent. It then tests that name against each fragment's type condition in turn; on a match it
 * rewinds the reader and lets that fragment's adapter read the whole object again. toJson writes
 * "__typename" first and then the fields of every non-null fragment, some through the fragment
 * adapters and some as an inline "html" or "latex" key. The reader passed in must support rewind.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no mutable state, so the single shared instance can serve every call.
 */
internal object ContentBlockAdapter :
    Adapter<MobileAndroidQuestionByUuidQuery.Block> {
    /**
     * Only "__typename" is looked for in the first pass, so index 0 is the only result selectName
     * can map to a field here.
     */
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MobileAndroidQuestionByUuidQuery.Block {
        var typename: String? = null

        // Any result other than 0 breaks out, so the loop ends the first time selectName does not
        // report "__typename".
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a type name none of the conditions below can be evaluated, so a missing key
        // fails here rather than producing a Block with every fragment null.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var accountingTableBlock: MobileAndroidQuestionByUuidQuery.AccountingTableBlock? =
            null
        // The string passed to possibleTypes must equal the type name exactly. A misspelling leaves this
        // fragment null and raises no error.
        val accountingTableBlockCondition = possibleTypes("AccountingTableBlock")
        // evaluate compares the runtime type name with the single name given to possibleTypes,
        // passing in the adapter context's variables. Example: typename "CircuitBlock" fails this
        // test and passes only the circuit condition below, so the result carries circuitBlock and
        // eleven null fragments.
        if (accountingTableBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            // The "__typename" scan has already moved past this object's fields. rewind returns
            // the reader to the start of the object so the fragment adapter sees all of them, not
            // only what the scan left.
            reader.rewind()
            // HtmlBodyAdapter2 decides what is read for this fragment, while toJson below writes
            // it as a bare "html" key, so the JSON shape of this fragment is set in two places.
            accountingTableBlock = HtmlBodyAdapter2.fromJson(reader, customScalarAdapters)
        }
        var chemistryBlock: MobileAndroidQuestionByUuidQuery.ChemistryBlock? = null
        val chemistryBlockCondition = possibleTypes("ChemistryBlock")
        if (chemistryBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            chemistryBlock = SvgAdapter2.fromJson(reader, customScalarAdapters)
        }
        var circuitBlock: MobileAndroidQuestionByUuidQuery.CircuitBlock? = null
        val circuitBlockCondition = possibleTypes("CircuitBlock")
        if (circuitBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            // Uses readSvg directly instead of fromJson; the write side pairs it with
            // SvgAdapter4.writeSvg.
            circuitBlock = SvgAdapter4.readSvg(reader, customScalarAdapters)
        }
        var codeSnippetBlock: MobileAndroidQuestionByUuidQuery.CodeSnippetBlock? = null
        val codeSnippetBlockCondition = possibleTypes("CodeSnippetBlock")
        if (codeSnippetBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            codeSnippetBlock = HtmlAdapter2.fromJson(reader, customScalarAdapters)
        }
        var drawingBlock: MobileAndroidQuestionByUuidQuery.DrawingBlock? = null
        val drawingBlockCondition = possibleTypes("DrawingBlock")
        if (drawingBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            drawingBlock = SvgAdapter6.readSvg(reader, customScalarAdapters)
        }
        var equationRendererBlock: MobileAndroidQuestionByUuidQuery.EquationRendererBlock? =
            null
        val equationRendererBlockCondition = possibleTypes("EquationRendererBlock")
        if (equationRendererBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            // Read through LatexFieldAdapter, but written back by toJson as an inline "latex" key.
            equationRendererBlock = LatexFieldAdapter.fromJson(reader, customScalarAdapters)
        }
        var explanationBlock: MobileAndroidQuestionByUuidQuery.ExplanationBlock? = null
        val explanationBlockCondition = possibleTypes("ExplanationBlock")
        if (explanationBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            explanationBlock = HtmlAdapter3.fromJson(reader, customScalarAdapters)
        }
        var graphingBlock: MobileAndroidQuestionByUuidQuery.GraphingBlock? = null
        val graphingBlockCondition = possibleTypes("GraphingBlock")
        if (graphingBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            graphingBlock = SvgAdapter8.readSvg(reader, customScalarAdapters)
        }
        var imageUploadBlock: MobileAndroidQuestionByUuidQuery.ImageUploadBlock? = null
        val imageUploadBlockCondition = possibleTypes("ImageUploadBlock")
        if (imageUploadBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            // ImageAdapter is reached through readImage here and through writeImage in toJson.
            imageUploadBlock = ImageAdapter.readImage(reader, customScalarAdapters)
        }
        var mathInTextBlock: MobileAndroidQuestionByUuidQuery.MathInTextBlock? = null
        val mathInTextBlockCondition = possibleTypes("MathInTextBlock")
        if (mathInTextBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            mathInTextBlock = LatexFieldAdapter2.fromJson(reader, customScalarAdapters)
        }
        var tableBlock: MobileAndroidQuestionByUuidQuery.TableBlock? = null
        val tableBlockCondition = possibleTypes("TableBlock")
        if (tableBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            // HtmlAdapter4 is called through read; toJson writes this fragment as an inline "html"
            // key.
            tableBlock = HtmlAdapter4.read(reader, customScalarAdapters)
        }
        var textBlock: MobileAndroidQuestionByUuidQuery.TextBlock? = null
        val textBlockCondition = possibleTypes("TextBlock")
        if (textBlockCondition.evaluate(customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            textBlock = HtmlContentAdapter2.fromJson(reader, customScalarAdapters)
        }

        // Every fragment field is passed, null or not. Because each condition names a different
        // type, a Block read here has at most one non-null fragment.
        return MobileAndroidQuestionByUuidQuery.Block(
            typename = typename,
            accountingTableBlock = accountingTableBlock,
            chemistryBlock = chemistryBlock,
            circuitBlock = circuitBlock,
            codeSnippetBlock = codeSnippetBlock,
            drawingBlock = drawingBlock,
            equationRendererBlock = equationRendererBlock,
            explanationBlock = explanationBlock,
            graphingBlock = graphingBlock,
            imageUploadBlock = imageUploadBlock,
            mathInTextBlock = mathInTextBlock,
            tableBlock = tableBlock,
            textBlock = textBlock
        )
    }

    /**
     * Writes into an object the caller has already opened. No beginObject or endObject is called
     * here, so a caller such as an obj() wrapper must supply them.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidQuestionByUuidQuery.Block
    ) {
        // The type name goes out first and on every call, even when all fragments are null,
        // because the read side throws without it.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Each let block runs only for a non-null fragment, so fragments that were not read leave
        // no keys behind.
        value.accountingTableBlock?.let {
            writer.name("html")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.html)
        }
        // Writing goes through the same adapter whose fromJson read this fragment.
        value.chemistryBlock?.let { SvgAdapter2.toJson(writer, customScalarAdapters, it) }
        value.circuitBlock?.let { SvgAdapter4.writeSvg(writer, customScalarAdapters, it) }
        value.codeSnippetBlock?.let {
            writer.name("html")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.html)
        }
        value.drawingBlock?.let { SvgAdapter6.writeSvg(writer, customScalarAdapters, it) }
        value.equationRendererBlock?.let {
            writer.name("latex")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.latex)
        }
        value.explanationBlock?.let {
            writer.name("html")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.html)
        }
        value.graphingBlock?.let { SvgAdapter8.writeSvg(writer, customScalarAdapters, it) }
        value.imageUploadBlock?.let { ImageAdapter.writeImage(writer, customScalarAdapters, it) }
        value.mathInTextBlock?.let {
            writer.name("latex")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.latex)
        }
        value.tableBlock?.let {
            writer.name("html")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.html)
        }
        // The text fragment is read by HtmlContentAdapter2 but written here as an inline "html"
        // key.
        value.textBlock?.let {
            writer.name("html")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.html)
        }
    }
}
