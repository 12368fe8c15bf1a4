/*
 * Reads and writes the data root of the balance query. Its single nullable field, me, is delegated
 * to BalanceAdapter2.
 */
package app.graphql.adapters

import app.graphql.mobile.MeBalanceQuery.Data
import app.graphql.mobile.MeBalanceQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MeFieldAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var _me: Me? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both a JSON null and a missing me key give me = null; otherwise BalanceAdapter2 reads
        // the nested object.
        0 -> _me = BalanceAdapter2.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Data(
      me = _me
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("me")
    // The me key is always written, followed by JSON null when me is null.
    BalanceAdapter2.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.me)
  }
}
