/*
 * Defines an Apollo query that sends one required image URL and reads back a single OCR result.
 * The result carries a confidence score and three text forms. ImageUrlInputAdapter writes the
 * variable, and OcrAnalyzeAdapter decodes the response into OcrAnalyzeData.
 */
package app.graphql.mobile

import app.graphql.adapters.ImageUrlInputAdapter
import app.graphql.adapters.OcrAnalyzeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

// OCR analyze query: confidence score plus raw HTML, transcription HTML and
// transcription text for the given image URL.

data class OcrAnalyzeQuery(
  val imageUrl: String
) : Query<OcrAnalyzeQuery.OcrAnalyzeData> {
  override fun id(): String =
      "f5877f8812bed34bef57a3bcd48bb00a3d57b10e570f4393db814baa194adbfe"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to ImageUrlInputAdapter, which writes the imageUrl variable into the JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = ImageUrlInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<OcrAnalyzeData> = OcrAnalyzeAdapter.obj(false)

  override fun toString(): String = "MobileAndroidOcrAnalyzeQuery(imageUrl=$imageUrl)"

  companion object {
    /**
     * "String!" makes imageUrl required in the operation, which matches the non-null Kotlin
     * property; splitting at "$" stops Kotlin from reading $imageUrl as a template.
     */
    private val OPERATION_DOCUMENT: String = "query MobileAndroidOcrAnalyze($" + "imageUrl: String!) { ocrAnalyze(imageUrl: $" + "imageUrl) { confidence rawHtml transcriptionHtml transcriptionText } }"
    private val OPERATION_NAME: String = "MobileAndroidOcrAnalyze"
  }

  /**
   * All four fields are non-nullable; this class does not check the range of confidence.
   */
  data class OcrAnalyze(
    val confidence: Double,
    val rawHtml: String,
    val transcriptionHtml: String,
    val transcriptionText: String
  )

  /**
   * ocrAnalyze is non-null, so its fields can be read without the null check that NorbeNoData
   * needs.
   */
  data class OcrAnalyzeData(
    val ocrAnalyze: OcrAnalyze
  ) : Query.Data {
    override fun toString(): String = "Data(ocrAnalyze=$ocrAnalyze)"
  }
}
