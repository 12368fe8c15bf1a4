/*
 * Defines an Apollo GraphQL search query together with the typed result tree it returns. The data
 * class holds seven optional variables. serializeVariables passes the whole instance to
 * QueryInputAdapter to write them, and adapter() supplies SearchAdapter to read the response into
 * SearchData. The companion constants hold the operation text, name and identifier that
 * document(), name() and id() return, so the variables and nested classes must stay in step with
 * OPERATION_DOCUMENT. The result splits into five sections, each wrapping a responseContent with
 * paging counts and a list of docs whose __typename sits beside nullable inline-fragment fields.
 */
package app.graphql.mobile

import app.graphql.adapters.QueryInputAdapter
import app.graphql.adapters.SearchAdapter
import graphql.input.ContentTypeLimit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Every variable defaults to Optional.Absent, which marks it as not given; Optional.Present(null)
 * instead carries an explicit null. As a data class, two queries with equal variables compare
 * equal.
 */
public data class MobileAndroidSearchQuery(
  public val profile: Optional<String?> = Optional.Absent,
  public val query: Optional<String?> = Optional.Absent,
  public val page: Optional<Int?> = Optional.Absent,
  public val contentType: Optional<String?> = Optional.Absent,
  public val skipIntent: Optional<Boolean?> = Optional.Absent,
  public val contentTypesLimit: Optional<List<ContentTypeLimit?>?> = Optional.Absent,
  public val showShow: Optional<Boolean?> = Optional.Absent,
) : Query<MobileAndroidSearchQuery.SearchData> {
  public override fun id(): String = OPERATION_ID
  /**
   * Builds a field named data on the Query type with no arguments or selections, creating a new
   * object on each call.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // The writer receives this whole instance, so QueryInputAdapter, not this class, decides which
    // Optional properties get written and how.
    QueryInputAdapter.writeQueryInput(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps SearchAdapter as an object adapter that reads the JSON object without
   * buffering it first.
   */
  public override fun adapter(): Adapter<SearchData> = SearchAdapter.obj(false)

  /**
   * Root of the parsed result; its single property mirrors the one top-level search field in the
   * document.
   */
  public data class SearchData(
    public val search: SearchResult?,
  ) : Query.Data

  /**
   * Each of the five sections is its own nullable property, matching the capp, decks, study,
   * textbooks and videos selections.
   */
  public data class SearchResult(
    public val capp: CappSection?,
    public val decks: DecksSection?,
    public val study: StudySection?,
    public val textbooks: TextbooksSection?,
    public val videos: VideosSection?,
  )

  public data class CappSection(
    public val responseContent: CappResponse?,
  )

  /**
   * Property order follows the selection order in OPERATION_DOCUMENT, with docs before numFound,
   * start and limit. Each other Response class keeps the order its own selection uses, so the four
   * differ.
   */
  public data class CappResponse(
    public val docs: List<CappDoc?>?,
    public val numFound: Int?,
    public val start: Int?,
    public val limit: Int?,
  )

  /**
   * __typename is non-null while onSearchCapp is nullable, mirroring the "... on SearchCapp"
   * inline fragment under docs.
   */
  public data class CappDoc(
    public val __typename: String,
    public val onSearchCapp: OnSearchCapp?,
  )

  public data class DecksSection(
    public val responseContent: DecksResponse?,
  )

  public data class DecksResponse(
    public val limit: Int?,
    public val numFound: Int?,
    public val start: Int?,
    public val docs: List<DeckDoc?>?,
  )

  public data class DeckDoc(
    public val __typename: String,
    public val onSearchDeck: OnSearchDeck?,
  )

  public data class OnSearchCapp(
    public val id: String?,
    public val questionCount: Int?,
    public val topicCount: Int?,
    public val title: String?,
    public val questionFormat: String?,
    public val questionSetFormat: String?,
  )

  /**
   * Mirrors the "... on SearchDeck" selection; cardImages and cards are nullable lists whose
   * elements may also be null.
   */
  public data class OnSearchDeck(
    public val id: String?,
    public val title: String?,
    public val cardCount: Int?,
    public val authorUuid: String?,
    public val authorName: String?,
    public val cardImages: List<String?>?,
    public val cards: List<String?>?,
    public val isExpert: Boolean?,
  )

  public data class StudySection(
    public val responseContent: StudyResponse?,
  )

  public data class StudyResponse(
    public val limit: Int?,
    public val numFound: Int?,
    public val start: Int?,
    public val docs: List<StudyDoc?>?,
  )

  /**
   * The only doc type with two fragment fields, one each for the SearchQna and SearchTbsProblem
   * selections in the study section.
   */
  public data class StudyDoc(
    public val __typename: String,
    public val onSearchQna: OnSearchQna?,
    public val onSearchTbsProblem: OnSearchTbsProblem?,
  )

  public data class TextbooksSection(
    public val responseContent: TextbooksResponse?,
  )

  public data class TextbooksResponse(
    public val docs: List<TextbookDoc?>?,
    public val limit: Int?,
    public val numFound: Int?,
    public val start: Int?,
  )

  public data class TextbookDoc(
    public val __typename: String,
    public val onSearchTextbook: OnSearchTextbook?,
  )

  public data class VideosSection(
    public val responseContent: VideosResponse?,
  )

  public data class VideosResponse(
    public val start: Int?,
    public val numFound: Int?,
    public val limit: Int?,
    public val docs: List<VideoDoc?>?,
  )

  public data class VideoDoc(
    public val __typename: String,
    public val onSearchVideos: OnSearchVideos?,
  )

  public data class OnSearchQna(
    public val id: String?,
    public val uuid: String?,
    public val title: String?,
    public val source: String?,
    public val question: String?,
    public val questionHighlight: String?,
    public val answerDisplay: String?,
    public val score: Double?,
    public val matchScore: Int?,
  )

  /**
   * Shares answerDisplay, question, questionHighlight, score and matchScore with OnSearchQna, and
   * the two use the same Kotlin types for them.
   */
  public data class OnSearchTbsProblem(
    public val id: String?,
    public val bookEditionNumber: String?,
    public val bookTitle: String?,
    public val chapterName: String?,
    public val answerDisplay: String?,
    public val problemName: String?,
    public val ean: String?,
    public val question: String?,
    public val questionHighlight: String?,
    public val score: Double?,
    public val matchScore: Int?,
  )

  /**
   * authors is the only list here whose elements are non-null; the whole list may still be null.
   */
  public data class OnSearchTextbook(
    public val title: String?,
    public val edition: Int?,
    public val ean: String?,
    public val imageUrl: String?,
    public val hasTbs: Boolean?,
    public val authors: List<String>?,
    public val url: String?,
  )

  public data class OnSearchVideos(
    public val id: String?,
    public val thumbnailUrl: String?,
    public val title: String?,
    public val titleHighlight: String?,
    public val publisherName: String?,
    public val url: String?,
    public val length: Int?,
  )

  public companion object {
    // Returned by id() as the operation's identifier.
    public val OPERATION_ID: String = "8742dc82cb3526ec22547ce6309e3863df2d33874a295764b68531b7c422b033"

    // The Kotlin variable showShow is bound to the search field's showSqna argument; every other
    // variable shares its argument's name. The shape of this selection set fixes the nested
    // classes above, so any edit to it needs matching edits to those classes.
    public val OPERATION_DOCUMENT: String = "query MobileAndroidSearch(\$profile: String, \$query: String, \$page: Int, \$contentType: String, \$skipIntent: Boolean, \$contentTypesLimit: [ContentTypeLimit], \$showShow: Boolean) { search(profile: \$profile, query: \$query, page: \$page, contentType: \$contentType, skipIntent: \$skipIntent, contentTypesLimit: \$contentTypesLimit, showSqna: \$showShow) { capp { responseContent { docs { __typename ... on SearchCapp { id questionCount topicCount title questionFormat questionSetFormat } } numFound start limit } } decks { responseContent { limit numFound start docs { __typename ... on SearchDeck { id title cardCount authorUuid authorName cardImages cards isExpert } } } } study { responseContent { limit numFound start docs { __typename ... on SearchQna { id uuid title source question questionHighlight answerDisplay score matchScore } ... on SearchTbsProblem { id bookEditionNumber bookTitle chapterName answerDisplay problemName ean question questionHighlight score matchScore } } } } textbooks { responseContent { docs { __typename ... on SearchTextbook { title edition ean imageUrl hasTbs authors url } } limit numFound start } } videos { responseContent { start numFound limit docs { __typename ... on SearchVideos { id thumbnailUrl title titleHighlight publisherName url length } } } } } }"

    // Returned by name(); it matches the name after the query keyword in OPERATION_DOCUMENT.
    public val OPERATION_NAME: String = "MobileAndroidSearch"
  }
}
