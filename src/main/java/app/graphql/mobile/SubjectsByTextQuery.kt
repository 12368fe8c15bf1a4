/*
 * Describes one GraphQL query that sends HTML text and gets back inferred subjects with scores.
 * The HTML goes out as the single required variable through serializeVariables, and adapter()
 * parses the reply into Data, SubjectsByText, a list of InferredSubject2 and each entry's
 * Subject2. Every field in this tree is non-null, so callers need no null checks below Data.
 */
package app.graphql.mobile

import app.graphql.adapters.HtmlContentInputAdapter
import app.graphql.adapters.SubjectsByTextAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

@Suppress(names = ["NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveExplicitTypeArguments", "RedundantExplicitType", "CanBeVal", "RedundantSuppression", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY"])
public data class SubjectsByTextQuery(
  public val htmlContent: String,
) : Query<SubjectsByTextQuery.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID
  /**
   * Anchors response parsing at a field named data of the Query root type.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only htmlContent is carried by the object; the document declares it String! and the Kotlin
    // property is non-null, so it is never left out.
    HtmlContentInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  public override fun adapter(): Adapter<Data> = SubjectsByTextAdapter.obj(false)

  public override fun toString(): String =
      "MobileAndroidSubjectsByTextQuery(htmlContent=$htmlContent)"

  public data class Data(
    public val subjectsByText: SubjectsByText,
  ) : Query.Data

  /**
   * predictionThreshold and score are both held as String, so comparing a score with the threshold
   * needs numeric parsing first, because string order differs from numeric order.
   */
  public data class SubjectsByText(
    public val predictionThreshold: String,
    public val inferredSubjects: List<InferredSubject2>,
  )

  public data class InferredSubject2(
    public val score: String,
    public val subject: Subject2,
  )

  public data class Subject2(
    public val groupId: Int,
    public val name: String,
    public val subjectId: Int,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "query MobileAndroidSubjectsByText(${'$'}htmlContent: String!) { subjectsByText(htmlContent: ${'$'}htmlContent) { predictionThreshold inferredSubjects { score subject { groupId name subjectId } } } }"

    public val OPERATION_ID: String = "1e720171f5f1b5120c4ab18e1e766e38b89ee5476d8311a4c4b171a87717153d"

    public val OPERATION_NAME: String = "MobileAndroidSubjectsByText"
  }
}
