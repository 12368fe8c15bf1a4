/*
 * Writes StudentDetails as an input object with a single studentType field, encoded as the
 * ContactType raw string. It is used nested inside SignUpInputAdapter through obj().
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.StudentDetails

public object StudentDetailsInputAdapter : Adapter<StudentDetails> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentDetails {
    // Reading is unsupported for this input type and throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudentDetails) {
    writer.name("studentType")
    // studentType is a ContactType, so ContactTypeAdapter writes its rawValue.
    ContactTypeAdapter.toJson(writer, customScalarAdapters, value.studentType)
  }
}
