/*
 * Reads and writes the top-level data of a current-user query, whose only field "me" is parsed by
 * UserAdapter. The obj wrapper supplies the object boundaries, and nullable lets the field be JSON
 * null.
 */
package app.graphql.adapters

import app.graphql.mobile.MeQuery.Data
import app.graphql.mobile.MeQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter3 : Adapter<Data> {

  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _me: Me? = null

    while (true) {
      when (jsonReader.selectName(RESPONSE_NAMES)) {
        // If "me" is absent or null, Data gets a null me instead of failing.
        0 -> _me = UserAdapter.obj(false).nullable().fromJson(jsonReader, customScalarAdapters) as Me?
        else -> break
      }
    }

    return Data(
      me = _me
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    jsonWriter.name("me")
    UserAdapter.obj(false).nullable().toJson(jsonWriter, customScalarAdapters, value.me)
  }
}
