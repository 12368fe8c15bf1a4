package app.graphql.adapters

import app.graphql.mobile.CompleteMobileAndroidAppQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Reads a block in two stages. First it reads "__typename", then each typed fragment whose
 * condition matches that typename.
 */
internal object ContentBlockAdapter :
    b_2<CompleteMobileAndroidAppQuestionByUuidQuery.Block> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): CompleteMobileAndroidAppQuestionByUuidQuery.Block {
        var typename: String? = null

        // Only "__typename" is read in this loop. The fragment fields are read afterwards by the
        // per-type adapters.
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A block without "__typename" cannot be matched to any fragment, so it fails with
        // IllegalStateException rather than returning an empty Block.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Every fragment starts as null and stays null unless its condition matches the typename.
        var accountingTableBlock: CompleteMobileAndroidAppQuestionByUuidQuery.AccountingTableBlock? =
            null
        // The string passed to m_2.c must equal the type name exactly. A misspelling leaves this
        // fragment null and raises no error.
        val accountingTableBlockCondition = m_2.c("AccountingTableBlock")
        if (m_2.a(
                accountingTableBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            // On write this fragment is not passed back to HtmlBodyAdapter2. Only its html field
            // is emitted, directly in toJson.
            accountingTableBlock = HtmlBodyAdapter2.readHtmlBody(reader, customScalarAdapters)
        }
        // These checks are independent ifs, not else-ifs. When more than one condition matches,
        // more than one fragment is filled from the same reader.
        var chemistryBlock: CompleteMobileAndroidAppQuestionByUuidQuery.ChemistryBlock? = null
        val chemistryBlockCondition = m_2.c("ChemistryBlock")
        if (m_2.a(
                chemistryBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            // The SVG-based fragments each use their own adapter, and the same adapter's write
            // method is used in toJson.
            chemistryBlock = SvgAdapter2.read(reader, customScalarAdapters)
        }
        var circuitBlock: CompleteMobileAndroidAppQuestionByUuidQuery.CircuitBlock? = null
        val circuitBlockCondition = m_2.c("CircuitBlock")
        if (m_2.a(
                circuitBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            circuitBlock = SvgAdapter4.readSvg(reader, customScalarAdapters)
        }
        var codeSnippetBlock: CompleteMobileAndroidAppQuestionByUuidQuery.CodeSnippetBlock? = null
        val codeSnippetBlockCondition = m_2.c("CodeSnippetBlock")
        if (m_2.a(
                codeSnippetBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            codeSnippetBlock = HtmlAdapter2.readHtml(reader, customScalarAdapters)
        }
        var drawingBlock: CompleteMobileAndroidAppQuestionByUuidQuery.DrawingBlock? = null
        val drawingBlockCondition = m_2.c("DrawingBlock")
        if (m_2.a(
                drawingBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            drawingBlock = SvgAdapter6.readSvg(reader, customScalarAdapters)
        }
        var equationRendererBlock: CompleteMobileAndroidAppQuestionByUuidQuery.EquationRendererBlock? =
            null
        val equationRendererBlockCondition = m_2.c("EquationRendererBlock")
        if (m_2.a(
                equationRendererBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            equationRendererBlock = LatexFieldAdapter.read(reader, customScalarAdapters)
        }
        var explanationBlock: CompleteMobileAndroidAppQuestionByUuidQuery.ExplanationBlock? = null
        val explanationBlockCondition = m_2.c("ExplanationBlock")
        if (m_2.a(
                explanationBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            explanationBlock = HtmlAdapter3.readHtml(reader, customScalarAdapters)
        }
        var graphingBlock: CompleteMobileAndroidAppQuestionByUuidQuery.GraphingBlock? = null
        val graphingBlockCondition = m_2.c("GraphingBlock")
        if (m_2.a(
                graphingBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            graphingBlock = SvgAdapter8.readSvg(reader, customScalarAdapters)
        }
        var imageUploadBlock: CompleteMobileAndroidAppQuestionByUuidQuery.ImageUploadBlock? = null
        val imageUploadBlockCondition = m_2.c("ImageUploadBlock")
        if (m_2.a(
                imageUploadBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            // The image fragment is read and written only through ImageAdapter, so both of its
            // methods must agree on field names.
            imageUploadBlock = ImageAdapter.readImage(reader, customScalarAdapters)
        }
        var mathInTextBlock: CompleteMobileAndroidAppQuestionByUuidQuery.MathInTextBlock? = null
        val mathInTextBlockCondition = m_2.c("MathInTextBlock")
        if (m_2.a(
                mathInTextBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            mathInTextBlock = LatexFieldAdapter2.read(reader, customScalarAdapters)
        }
        var tableBlock: CompleteMobileAndroidAppQuestionByUuidQuery.TableBlock? = null
        val tableBlockCondition = m_2.c("TableBlock")
        if (m_2.a(
                tableBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            tableBlock = HtmlAdapter4.read(reader, customScalarAdapters)
        }
        var textBlock: CompleteMobileAndroidAppQuestionByUuidQuery.TextBlock? = null
        val textBlockCondition = m_2.c("TextBlock")
        if (m_2.a(
                textBlockCondition,
                customScalarAdapters.b.b(),
                typename,
                customScalarAdapters.b
            )
        ) {
            reader.h()
            textBlock = HtmlContentAdapter2.readHtmlContent(reader, customScalarAdapters)
        }

        // The Block always holds the typename plus every fragment slot, matched or null.
        return CompleteMobileAndroidAppQuestionByUuidQuery.Block(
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

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CompleteMobileAndroidAppQuestionByUuidQuery.Block
    ) {
        // "__typename" is always written first, then only the fields of non-null fragments, in the
        // same order as they are read.
        writer.c0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.typename)

        // The HTML-based fragments write a single "html" key and the LaTeX ones write "latex". The
        // SVG and image fragments delegate to their own adapters.
        value.accountingTableBlock?.let {
            writer.c0("html")
            d_2.i.toJson(writer, customScalarAdapters, it.html)
        }
        value.chemistryBlock?.let { SvgAdapter2.write(writer, customScalarAdapters, it) }
        value.circuitBlock?.let { SvgAdapter4.writeSvg(writer, customScalarAdapters, it) }
        value.codeSnippetBlock?.let {
            writer.c0("html")
            d_2.i.toJson(writer, customScalarAdapters, it.html)
        }
        value.drawingBlock?.let { SvgAdapter6.writeSvg(writer, customScalarAdapters, it) }
        value.equationRendererBlock?.let {
            writer.c0("latex")
            d_2.i.toJson(writer, customScalarAdapters, it.latex)
        }
        value.explanationBlock?.let {
            writer.c0("html")
            d_2.i.toJson(writer, customScalarAdapters, it.html)
        }
        value.graphingBlock?.let { SvgAdapter8.writeSvg(writer, customScalarAdapters, it) }
        value.imageUploadBlock?.let { ImageAdapter.writeImage(writer, customScalarAdapters, it) }
        value.mathInTextBlock?.let {
            writer.c0("latex")
            d_2.i.toJson(writer, customScalarAdapters, it.latex)
        }
        value.tableBlock?.let {
            writer.c0("html")
            d_2.i.toJson(writer, customScalarAdapters, it.html)
        }
        value.textBlock?.let {
            writer.c0("html")
            d_2.i.toJson(writer, customScalarAdapters, it.html)
        }
    }
}
