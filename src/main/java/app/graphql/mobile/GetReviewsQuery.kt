/*
 * Models one Apollo GraphQL query that asks for review aggregates of one piece of content twice in
 * a single request. The first request covers all ratings (onlyUserRating: false) and the second
 * only the user's own (onlyUserRating: true). Both requests share the one ReviewForContent
 * variable, and GraphQL aliases route their results into two separate lists.
 * ReviewQueryArgumentsInputAdapter writes the variable, ReviewsAdapter parses the response into
 * Data, and every class compares and hashes by value over its fields.
 */
package app.graphql.mobile

import app.graphql.adapters.ReviewQueryArgumentsInputAdapter
import app.graphql.adapters.ReviewsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.ContentReviewType
import graphql.input.ContentReviewValue2
import graphql.input.ReviewForContent

/**
 * The variable is declared ReviewForContent! in the document, so it is a plain non-null parameter
 * rather than an Optional.
 */
class GetReviewsQuery(val reviewForContentQueryArguments: ReviewForContent) :
  Query<GetReviewsQuery.Data> {

  /**
   * Field names come from the aliases allReviews and userReview in OPERATION_DOCUMENT, both of
   * which select reviewForContentV2. Both lists are non-null, but each entry may be null.
   */
  class Data(
    val allReviews: List<AllReview?>,
    val userReview: List<UserReview?>
  ) : Query.Data {
    override fun toString(): String = "Data(allReviews=$allReviews, userReview=$userReview)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (allReviews != other.allReviews) return false
      if (userReview != other.userReview) return false

      return true
    }

    override fun hashCode(): Int {
      var result = allReviews?.hashCode() ?: 0
      result = 31 * result + (userReview?.hashCode() ?: 0)
      return result
    }

  }

  /**
   * Has the same shape as UserReview but is a separate type. Because equals checks the exact type,
   * an AllReview never equals a UserReview holding the same values.
   */
  class AllReview(
    val contentId: String?,
    val contentReviewType: ContentReviewType,
    val contentReviewValue: ContentReviewValue2,
    val count: Int
  ) {
    override fun toString(): String = "AllReview(contentId=$contentId, contentReviewType=$contentReviewType, contentReviewValue=$contentReviewValue, count=$count)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AllReview) return false

      if (contentId != other.contentId) return false
      if (contentReviewType != other.contentReviewType) return false
      if (contentReviewValue != other.contentReviewValue) return false
      if (count != other.count) return false

      return true
    }

    /**
     * contentId is the only nullable field and counts as 0 when null. count.hashCode() is the Int
     * value itself, so a count of 4 adds 4 in the last step.
     */
    override fun hashCode(): Int {
      var result = contentId?.hashCode() ?: 0
      result = 31 * result + contentReviewType.hashCode()
      result = 31 * result + contentReviewValue.hashCode()
      result = 31 * result + count.hashCode()
      return result
    }

  }

  class UserReview(
    val contentId: String?,
    val contentReviewType: ContentReviewType,
    val contentReviewValue: ContentReviewValue2,
    val count: Int
  ) {
    override fun toString(): String = "UserReview(contentId=$contentId, contentReviewType=$contentReviewType, contentReviewValue=$contentReviewValue, count=$count)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserReview) return false

      if (contentId != other.contentId) return false
      if (contentReviewType != other.contentReviewType) return false
      if (contentReviewValue != other.contentReviewValue) return false
      if (count != other.count) return false

      return true
    }

    override fun hashCode(): Int {
      var result = contentId?.hashCode() ?: 0
      result = 31 * result + contentReviewType.hashCode()
      result = 31 * result + contentReviewValue.hashCode()
      result = 31 * result + count.hashCode()
      return result
    }

  }

  /**
   * Fixed identifier for this operation, kept as a literal rather than computed from
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "6ce51bf7c7c6f16108145537f8728fe185b299cd1d7c34b18927e14102f53808"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Matches the operation name in OPERATION_DOCUMENT, not the class name.
   */
  override fun name(): String = "MobileAndroidGetReviews"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * ReviewsAdapter yields Data holding both aliased lists. obj(false) reads the object without
   * buffering it first.
   */
  override fun adapter(): Adapter<Data> = ReviewsAdapter.obj(false)

  // Writes this query's variables to the JSON request body
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands the whole query to the adapter so it can read reviewForContentQueryArguments from it.
    ReviewQueryArgumentsInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun toString() = "MobileAndroidGetReviewsQuery(reviewForContentQueryArguments=$reviewForContentQueryArguments)"

  /**
   * Equality depends only on the argument, so two queries for the same ReviewForContent are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetReviewsQuery) return false

    if (reviewForContentQueryArguments != other.reviewForContentQueryArguments) return false

    return true
  }

  override fun hashCode(): Int = reviewForContentQueryArguments.hashCode()

  /**
   * Read through a getter on each access. The onlyUserRating values false and true are written
   * inline, so only the shared argument travels as a variable.
   */
  companion object {
    // GraphQL document sent for this operation
    val OPERATION_DOCUMENT: String
      get() = "query MobileAndroidGetReviews(\$reviewForContentQueryArguments: ReviewForContent!) { allReviews: reviewForContentV2(queryArguments: { contentReviewArguments: \$reviewForContentQueryArguments onlyUserRating: false } ) { contentId contentReviewType contentReviewValue count } userReview: reviewForContentV2(queryArguments: { contentReviewArguments: \$reviewForContentQueryArguments onlyUserRating: true } ) { contentId contentReviewType contentReviewValue count } }"
  }

}
