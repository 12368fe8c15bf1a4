/*
 * Describes one GraphQL query for tags on sources in the form the Apollo runtime uses: the
 * document text, name and id, the adapter that writes the variables, and the adapter that parses
 * the reply. The runtime calls serializeVariables to send the three optional filters and adapter()
 * to read tagsV3. The reply is a chain of nullable wrappers (Data, TagsV3, Edge, Node), so callers
 * must null-check each level before reaching the tag and source ids.
 */
package app.graphql.mobile

import graphql.input.AssetType
import app.graphql.adapters.SourceFilterAdapter
import app.graphql.adapters.TagsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * All three variables are optional in the document, so each one defaults to Optional.Absent. The query
 * can be built with no arguments.
 */
@Suppress(names = ["NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveExplicitTypeArguments", "RedundantExplicitType", "CanBeVal", "RedundantSuppression", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY"])
public data class GetBookmarksTagQuery(
  public val relationshipTypes: Optional<List<String>?> = Optional.Absent,
  public val sourceIds: Optional<List<String>?> = Optional.Absent,
  public val sourceTypes: Optional<List<AssetType>?> = Optional.Absent,
) : Query<GetBookmarksTagQuery.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID
  /**
   * Names the root of the response tree: a field called data whose type is the Query root object.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is passed, so the adapter reads all three Optional properties from
    // it.
    SourceFilterAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  public override fun adapter(): Adapter<Data> = TagsAdapter.obj(false)

  /**
   * The printed name uses the operation-name prefix, not the Kotlin class name.
   */
  public override fun toString(): String =
      "MobileAndroidGetBookmarksTagQuery(relationshipTypes=$relationshipTypes, sourceIds=$sourceIds, sourceTypes=$sourceTypes)"

  public data class Data(
    public val tagsV3: TagsV3?,
  ) : Query.Data

  /**
   * Both the edge list and each entry in it may be null.
   */
  public data class TagsV3(
    public val edges: List<Edge?>?,
  )

  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  /**
   * Unlike its wrappers, a Node has both ids non-null, so once a node is reached no further checks
   * are needed.
   */
  public data class Node(
    public val tagUuid: String,
    public val sourceId: String,
  )

  public companion object {
    /**
     * The variable lists may be null but their entries may not ([String!]), which the nullable
     * Kotlin list types with non-null elements mirror.
     */
    public val OPERATION_DOCUMENT: String =
        "query MobileAndroidGetBookmarksTag(${'$'}relationshipTypes: [String!], ${'$'}sourceIds: [String!], ${'$'}sourceTypes: [UCTSSourceType!]) { tagsV3(relationshipTypes: ${'$'}relationshipTypes, sourceIds: ${'$'}sourceIds, sourceTypes: ${'$'}sourceTypes) { edges { cursor node { tagUuid sourceId } } } }"

    public val OPERATION_ID: String = "f088e1ca9af1c282345f693a9321771c8674b058a7f186f158d9b67823b5b692"

    public val OPERATION_NAME: String = "MobileAndroidGetBookmarksTag"
  }
}
