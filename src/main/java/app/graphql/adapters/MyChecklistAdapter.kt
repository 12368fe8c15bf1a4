/*
 * Reads and writes the top-level data of the checklist query. The optional myChecklist object is
 * handled by FlagsAdapter, wrapped so that it accepts null.
 */
package app.graphql.adapters

import app.graphql.mobile.MyChecklistQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyChecklistAdapter : Adapter<MyChecklistQuery.Data> {
  val RESPONSE_NAMES = listOf("myChecklist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChecklistQuery.Data {
    var myChecklist: MyChecklistQuery.MyChecklist? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null myChecklist instead of handing it to
        // FlagsAdapter.
        0 -> myChecklist = FlagsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field is absent, myChecklist also stays null and no error is raised.
    return MyChecklistQuery.Data(
        myChecklist = myChecklist
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyChecklistQuery.Data) {
    writer.name("myChecklist")
    // A null myChecklist is written as an explicit JSON null.
    FlagsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.myChecklist)
  }
}
