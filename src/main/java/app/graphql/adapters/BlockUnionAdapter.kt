package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalAnswer
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Adapter for the block union selected by "__typename". Each on* field is filled only when the
 * typename meets that block type's condition, and every other field stays null.
 */
object BlockUnionAdapter : b_2<FinalAnswer> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    jsonReader: f_2,
    customScalarAdapters: q_2
  ): FinalAnswer {
    var __typename: String? = null

    // Only index 0, "__typename", is taken in this pass. Any other index ends the loop, and the
    // remaining keys are left for the fragment reads below.
    while (true) {
      val index = jsonReader.I0(RESPONSE_NAMES)
      if (index != 0) {
        break
      } else {
        __typename = d_2.a.fromJson(jsonReader, customScalarAdapters) as String
      }
    }

    // No fragment can be chosen without a typename, so this fails instead of returning a block
    // with every field null.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Every fragment whose type condition matches the typename re-reads the object from its start
    val adapterContext = customScalarAdapters.b
    // These are separate ifs, not an else-if chain. Each check that matches re-reads the object,
    // so more than one field may be filled. A new block type needs a check here, a FinalAnswer
    // field and a toJson branch.
    val onAccountingTableBlock =
        if (m_2.a(m_2.c("AccountingTableBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          HtmlContentAdapter.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onChemistryBlock =
        if (m_2.a(m_2.c("ChemistryBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          SvgAdapter.parse(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onCircuitBlock =
        if (m_2.a(m_2.c("CircuitBlock"), adapterContext.b(), __typename, adapterContext)) {
          jsonReader.h()
          SvgAdapter3.readSvg(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onCodeSnippetBlock =
        if (m_2.a(m_2.c("CodeSnippetBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          HtmlAdapter.readHtml(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onDrawingBlock =
        if (m_2.a(m_2.c("DrawingBlock"), adapterContext.b(), __typename, adapterContext)) {
          jsonReader.h()
          SvgAdapter5.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onEquationRendererBlock =
        if (m_2.a(m_2.c("EquationRendererBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          LatexAdapter.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onExplanationBlock =
        if (m_2.a(m_2.c("ExplanationBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          AnswerHtmlAdapter.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onGraphingBlock =
        if (m_2.a(m_2.c("GraphingBlock"), adapterContext.b(), __typename, adapterContext)) {
          jsonReader.h()
          SvgAdapter7.readSvg(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onImageUploadBlock =
        if (m_2.a(m_2.c("ImageUploadBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          AltUrlAdapter.readAltUrl(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onMathInTextBlock =
        if (m_2.a(m_2.c("MathInTextBlock"), adapterContext.b(), __typename,
                adapterContext)) {
          jsonReader.h()
          LatexInputAdapter.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onTableBlock =
        if (m_2.a(m_2.c("TableBlock"), adapterContext.b(), __typename, adapterContext)) {
          jsonReader.h()
          TableBlockAdapter.readPayload(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onTextBlock =
        if (m_2.a(m_2.c("TextBlock"), adapterContext.b(), __typename, adapterContext)) {
          jsonReader.h()
          TextBlockAdapter.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    return FinalAnswer(__typename = __typename, onAccountingTableBlock = onAccountingTableBlock,
        onChemistryBlock = onChemistryBlock, onCircuitBlock = onCircuitBlock,
        onCodeSnippetBlock = onCodeSnippetBlock, onDrawingBlock = onDrawingBlock,
        onEquationRendererBlock = onEquationRendererBlock, onExplanationBlock = onExplanationBlock,
        onGraphingBlock = onGraphingBlock, onImageUploadBlock = onImageUploadBlock,
        onMathInTextBlock = onMathInTextBlock, onTableBlock = onTableBlock,
        onTextBlock = onTextBlock)
  }

  override fun toJson(
    jsonWriter: g_2,
    customScalarAdapters: q_2,
    value: FinalAnswer
  ) {
    // The typename is written first. Each non-null fragment's keys follow flat in the same object,
    // not nested under a fragment name.
    jsonWriter.c0("__typename")
    d_2.a.toJson(jsonWriter, customScalarAdapters, value.__typename)
    val onAccountingTableBlock = value.onAccountingTableBlock
    if (onAccountingTableBlock != null) {
      // This key is written inline, not through HtmlContentAdapter, so it must stay the key that
      // adapter reads. It is written even when html is null, because only the fragment is checked.
      jsonWriter.c0("html")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onAccountingTableBlock.html)
    }
    val onChemistryBlock = value.onChemistryBlock
    if (onChemistryBlock != null) {
      // This fragment writes its own keys through its adapter, unlike the inline html and latex
      // branches.
      SvgAdapter.write(jsonWriter, customScalarAdapters, onChemistryBlock)
    }
    val onCircuitBlock = value.onCircuitBlock
    if (onCircuitBlock != null) {
      SvgAdapter3.writeSvg(jsonWriter, customScalarAdapters, onCircuitBlock)
    }
    val onCodeSnippetBlock = value.onCodeSnippetBlock
    if (onCodeSnippetBlock != null) {
      jsonWriter.c0("html")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onCodeSnippetBlock.html)
    }
    val onDrawingBlock = value.onDrawingBlock
    if (onDrawingBlock != null) {
      SvgAdapter5.write(jsonWriter, customScalarAdapters, onDrawingBlock)
    }
    val onEquationRendererBlock = value.onEquationRendererBlock
    if (onEquationRendererBlock != null) {
      // "latex" here must match what LatexAdapter reads. The math-in-text branch below pairs the
      // same key with LatexInputAdapter.
      jsonWriter.c0("latex")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onEquationRendererBlock.latex)
    }
    val onExplanationBlock = value.onExplanationBlock
    if (onExplanationBlock != null) {
      jsonWriter.c0("html")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onExplanationBlock.html)
    }
    val onGraphingBlock = value.onGraphingBlock
    if (onGraphingBlock != null) {
      SvgAdapter7.writeSvg(jsonWriter, customScalarAdapters, onGraphingBlock)
    }
    val onImageUploadBlock = value.onImageUploadBlock
    if (onImageUploadBlock != null) {
      AltUrlAdapter.writeAltUrl(jsonWriter, customScalarAdapters, onImageUploadBlock)
    }
    val onMathInTextBlock = value.onMathInTextBlock
    if (onMathInTextBlock != null) {
      jsonWriter.c0("latex")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onMathInTextBlock.latex)
    }
    val onTableBlock = value.onTableBlock
    if (onTableBlock != null) {
      jsonWriter.c0("html")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onTableBlock.html)
    }
    val onTextBlock = value.onTextBlock
    if (onTextBlock != null) {
      jsonWriter.c0("html")
      d_2.i.toJson(jsonWriter, customScalarAdapters, onTextBlock.html)
    }
  }
}
