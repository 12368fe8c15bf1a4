package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.AddConsentsMutation.AddConsents
import app.graphql.mobile.AddConsentsMutation.Data
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Reads and writes the single addConsents field of the AddConsents mutation response.
 */
public object AddConsentsAdapter : JsonAdapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("addConsents")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
    var addConsents: AddConsents? = null
    while (true) {
      // Index 0 is "addConsents" in RESPONSE_NAMES; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addConsents =
            Adapters.obj(
                AddResultAdapter,
                nullable = false
            ).fromJson(
                reader,
                customScalarAdapters) as AddConsents
        else -> break
      }
    }
    // The !! throws NullPointerException when addConsents never appeared in the object.
    return Data(
        addConsents = addConsents!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("addConsents")
    Adapters.obj(
        AddResultAdapter,
        nullable = false
    ).toJson(writer, customScalarAdapters, value.addConsents)
  }
}
