/*
 * Writes SsoUserDetails as the fields of a GraphQL input object, sending firstName, lastName and
 * email in that fixed order and leaving out each one that is not set. Reading is rejected, since
 * the type only travels from client to server.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.SsoUserDetails

public object NameAndEmailInputAdapter : Adapter<SsoUserDetails> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoUserDetails {
    // Input objects are never decoded by this adapter; any read throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * A field is written only when it is a Optional.Present; otherwise its name and value are both left out
   * rather than sent empty.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoUserDetails) {
    // Example: firstName = Present("a") with lastName and email Absent produces only
    // "firstName":"a".
    val firstName = value.firstName
    if (firstName is Optional.Present) {
      writer.name("firstName")
      // present() unwraps the Optional.Present and hands its inner value to StringAdapter, which
      // writes it as a JSON string.
      StringAdapter.present().toJson(writer, customScalarAdapters, firstName)
    }
    val lastName = value.lastName
    if (lastName is Optional.Present) {
      writer.name("lastName")
      StringAdapter.present().toJson(writer, customScalarAdapters, lastName)
    }
    val email = value.email
    if (email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters, email)
    }
  }
}
