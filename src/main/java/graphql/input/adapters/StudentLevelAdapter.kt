/*
 * Converts StudentLevel to and from its GraphQL string. Unlike the other enum adapters, the lookup
 * lives in a @JvmStatic parse method that fromJson delegates to, so the same matching rule applies
 * whichever one is called.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.StudentLevel

public object StudentLevelAdapter : Adapter<StudentLevel> {
  // Unknown raw values fall back to UNKNOWN__
  @JvmStatic
  public fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentLevel {
    // A null string from the reader throws at !! before any lookup runs.
    val rawValue = reader.nextString()!!
    val values = StudentLevel.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return StudentLevel.UNKNOWN__
  }

  /**
   * Delegating keeps fromJson and parse identical; a change to the matching rule only has to be
   * made in parse.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentLevel {
    return parse(reader, customScalarAdapters)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudentLevel) {
    // Encoding writes only rawValue, so UNKNOWN__ is sent with whatever rawValue that constant
    // holds.
    writer.value(value.rawValue)
  }
}
