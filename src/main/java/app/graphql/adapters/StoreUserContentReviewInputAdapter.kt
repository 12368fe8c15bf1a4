package app.graphql.adapters

import app.graphql.adapter.ContentReviewInputAdapter2
import app.graphql.mobile.StoreUserContentReviewMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of [StoreUserContentReviewMutation]: its one input object under the
 * $storeUserContentReviewInput name of the document.
 */
object StoreUserContentReviewInputAdapter {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreUserContentReviewMutation) {
    writer.name("storeUserContentReviewInput")
    ContentReviewInputAdapter2.obj(false).toJson(writer, customScalarAdapters, value.storeUserContentReviewInput)
  }
}
