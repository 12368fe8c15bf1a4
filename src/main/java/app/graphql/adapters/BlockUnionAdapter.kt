/*
 * Decodes and encodes one answer block whose concrete kind is chosen by its __typename. fromJson
 * first scans for __typename, then tests it against each of twelve block types. For each type that
 * matches, the reader is rewound and that fragment's adapter parses the whole object again;
 * fragments that do not match stay null. FinalAnswer therefore holds the typename plus one
 * nullable field per block type. toJson writes __typename and then the fields of every non-null
 * fragment, in the same order as the reads.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalAnswer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BlockUnionAdapter : Adapter<FinalAnswer> {
  /**
   * Only __typename is looked up here; every other field of the block is left for the fragment
   * adapters to read after a rewind.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    jsonReader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FinalAnswer {
    var __typename: String? = null

    // Any selectName result other than 0 ends the scan, and a repeated __typename overwrites the
    // earlier value.
    while (true) {
      val index = jsonReader.selectName(RESPONSE_NAMES)
      if (index != 0) {
        break
      } else {
        __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters) as String
      }
    }

    // Without a typename no type condition can be evaluated, so the block is rejected with
    // IllegalStateException instead of being returned with every fragment null.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Every fragment whose type condition matches the typename re-reads the object from its start
    val adapterContext = customScalarAdapters.adapterContext
    // The twelve checks are independent, not an else-if chain, so every fragment whose condition
    // holds gets parsed. For example, a typename of "TableBlock" fills only onTableBlock and
    // leaves the other eleven null.
    val onAccountingTableBlock =
        if (possibleTypes("AccountingTableBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          // The rewind is needed because the scan above has already consumed part of the object;
          // without it the fragment adapter would start partway through and could miss fields that
          // came before.
          jsonReader.rewind()
          HtmlContentAdapter.fromJson(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onChemistryBlock =
        if (possibleTypes("ChemistryBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          jsonReader.rewind()
          SvgAdapter.fromJson(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onCircuitBlock =
        if (possibleTypes("CircuitBlock").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
          jsonReader.rewind()
          // Some fragments use named read helpers instead of fromJson, but each one is handed the
          // rewound reader in the same way.
          SvgAdapter3.readSvg(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onCodeSnippetBlock =
        if (possibleTypes("CodeSnippetBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          jsonReader.rewind()
          HtmlAdapter.readHtml(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onDrawingBlock =
        if (possibleTypes("DrawingBlock").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
          jsonReader.rewind()
          SvgAdapter5.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onEquationRendererBlock =
        if (possibleTypes("EquationRendererBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          jsonReader.rewind()
          LatexAdapter.fromJson(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onExplanationBlock =
        if (possibleTypes("ExplanationBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          jsonReader.rewind()
          AnswerHtmlAdapter.read(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onGraphingBlock =
        if (possibleTypes("GraphingBlock").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
          jsonReader.rewind()
          SvgAdapter7.readSvg(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onImageUploadBlock =
        if (possibleTypes("ImageUploadBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          jsonReader.rewind()
          AltUrlAdapter.fromJson(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onMathInTextBlock =
        if (possibleTypes("MathInTextBlock").evaluate(adapterContext.variables(), __typename,
                adapterContext, null)) {
          jsonReader.rewind()
          LatexInputAdapter.fromJson(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onTableBlock =
        if (possibleTypes("TableBlock").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
          jsonReader.rewind()
          // readPayload is the same parsing that TableBlockAdapter.fromJson delegates to, and it
          // collects only the nullable html field.
          TableBlockAdapter.readPayload(jsonReader, customScalarAdapters)
        } else {
          null
        }
    val onTextBlock =
        if (possibleTypes("TextBlock").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
          jsonReader.rewind()
          HtmlBodyAdapter.fromJson(jsonReader, customScalarAdapters)
        } else {
          null
        }
    // Every fragment field is passed through, nulls included; __typename is known to be non-null
    // here because of the check above, which lets Kotlin smart-cast it.
    return FinalAnswer(__typename = __typename, onAccountingTableBlock = onAccountingTableBlock,
        onChemistryBlock = onChemistryBlock, onCircuitBlock = onCircuitBlock,
        onCodeSnippetBlock = onCodeSnippetBlock, onDrawingBlock = onDrawingBlock,
        onEquationRendererBlock = onEquationRendererBlock, onExplanationBlock = onExplanationBlock,
        onGraphingBlock = onGraphingBlock, onImageUploadBlock = onImageUploadBlock,
        onMathInTextBlock = onMathInTextBlock, onTableBlock = onTableBlock,
        onTextBlock = onTextBlock)
  }

  /**
   * Only name/value pairs are written, and the caller opens and closes the enclosing object.
   * Fragments are visited in a fixed order whatever the __typename, and only the non-null ones
   * produce output.
   */
  override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinalAnswer
  ) {
    jsonWriter.name("__typename")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
    val onAccountingTableBlock = value.onAccountingTableBlock
    if (onAccountingTableBlock != null) {
      // A fragment that carries a single html field is written inline as the name followed by
      // NullableStringAdapter, so a null html becomes a JSON null instead of being left out.
      jsonWriter.name("html")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onAccountingTableBlock.html)
    }
    val onChemistryBlock = value.onChemistryBlock
    if (onChemistryBlock != null) {
      // A fragment with more fields is handed to its own adapter, which writes those fields
      // itself; no name is written here first.
      SvgAdapter.toJson(jsonWriter, customScalarAdapters, onChemistryBlock)
    }
    val onCircuitBlock = value.onCircuitBlock
    if (onCircuitBlock != null) {
      SvgAdapter3.writeSvg(jsonWriter, customScalarAdapters, onCircuitBlock)
    }
    val onCodeSnippetBlock = value.onCodeSnippetBlock
    if (onCodeSnippetBlock != null) {
      jsonWriter.name("html")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onCodeSnippetBlock.html)
    }
    val onDrawingBlock = value.onDrawingBlock
    if (onDrawingBlock != null) {
      SvgAdapter5.write(jsonWriter, customScalarAdapters, onDrawingBlock)
    }
    val onEquationRendererBlock = value.onEquationRendererBlock
    if (onEquationRendererBlock != null) {
      // The latex-only fragments follow the same inline pattern under the name "latex".
      jsonWriter.name("latex")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onEquationRendererBlock.latex)
    }
    val onExplanationBlock = value.onExplanationBlock
    if (onExplanationBlock != null) {
      jsonWriter.name("html")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onExplanationBlock.html)
    }
    val onGraphingBlock = value.onGraphingBlock
    if (onGraphingBlock != null) {
      SvgAdapter7.writeSvg(jsonWriter, customScalarAdapters, onGraphingBlock)
    }
    val onImageUploadBlock = value.onImageUploadBlock
    if (onImageUploadBlock != null) {
      AltUrlAdapter.toJson(jsonWriter, customScalarAdapters, onImageUploadBlock)
    }
    val onMathInTextBlock = value.onMathInTextBlock
    if (onMathInTextBlock != null) {
      jsonWriter.name("latex")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onMathInTextBlock.latex)
    }
    val onTableBlock = value.onTableBlock
    if (onTableBlock != null) {
      jsonWriter.name("html")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onTableBlock.html)
    }
    val onTextBlock = value.onTextBlock
    if (onTextBlock != null) {
      jsonWriter.name("html")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, onTextBlock.html)
    }
  }
}
