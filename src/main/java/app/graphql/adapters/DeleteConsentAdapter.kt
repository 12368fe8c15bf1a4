/*
 * Parses and writes the top-level data of the delete-consent mutation. Its single required field,
 * deleteConsent, is a nested object handled by DeleteResultAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.DeleteConsentMutation.DeleteConsent
import app.graphql.mobile.DeleteConsentMutation.DeleteConsentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteConsentAdapter : Adapter<DeleteConsentData> {
  val RESPONSE_NAMES = listOf("deleteConsent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConsentData {
    var _deleteConsent: DeleteConsent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object around DeleteResultAdapter's own fields.
        0 -> _deleteConsent = DeleteResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response has no deleteConsent field, the !! throws NullPointerException, so a null
    // result is never returned.
    return DeleteConsentData(
      deleteConsent = _deleteConsent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConsentData) {
    writer.name("deleteConsent")
    DeleteResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.deleteConsent)
  }
}
