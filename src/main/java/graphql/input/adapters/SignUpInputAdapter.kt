/*
 * Serializes UserProfile as the field list of a sign-up input object. Scalar fields go through
 * StringAdapter, userType goes through UserTypeAdapter as its raw string, and studentDetails is
 * written as a nested object by StudentDetailsInputAdapter. Fields appear in a fixed order, and
 * the caller opens and closes the outer object.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.UserProfile

public object SignUpInputAdapter : Adapter<UserProfile> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile {
    // Decoding is not supported because this type is only sent, never received; a read throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each of the nine fields is written only when it is a Optional.Present; any other value drops both its
   * name and value, so unset fields never appear.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile) {
    // Example: if only userName is Present("u") and all other fields are Absent, the output is
    // just "userName":"u".
    val forterToken = value.forterToken
    if (forterToken is Optional.Present) {
      writer.name("forterToken")
      StringAdapter.present().toJson(writer, customScalarAdapters, forterToken)
    }
    val userName = value.userName
    if (userName is Optional.Present) {
      writer.name("userName")
      StringAdapter.present().toJson(writer, customScalarAdapters, userName)
    }
    val userType = value.userType
    if (userType is Optional.Present) {
      writer.name("userType")
      // UserTypeAdapter writes the enum's rawValue string, not the Kotlin constant name.
      UserTypeAdapter.present().toJson(writer, customScalarAdapters, userType)
    }
    val sourcePage = value.sourcePage
    if (sourcePage is Optional.Present) {
      writer.name("sourcePage")
      StringAdapter.present().toJson(writer, customScalarAdapters, sourcePage)
    }
    val sourceProduct = value.sourceProduct
    if (sourceProduct is Optional.Present) {
      writer.name("sourceProduct")
      StringAdapter.present().toJson(writer, customScalarAdapters, sourceProduct)
    }
    val signupSource = value.signupSource
    if (signupSource is Optional.Present) {
      writer.name("signupSource")
      StringAdapter.present().toJson(writer, customScalarAdapters, signupSource)
    }
    val promos = value.promos
    if (promos is Optional.Present) {
      writer.name("promos")
      // promos goes through StringAdapter, so it is sent as a single JSON string rather than an
      // array.
      StringAdapter.present().toJson(writer, customScalarAdapters, promos)
    }
    val studentDetails = value.studentDetails
    if (studentDetails is Optional.Present) {
      writer.name("studentDetails")
      // obj(false) wraps StudentDetailsInputAdapter, which writes bare fields, in beginObject and
      // endObject, so studentDetails becomes a nested JSON object.
      StudentDetailsInputAdapter.obj(false).present().toJson(writer, customScalarAdapters, studentDetails)
    }
    val teachingIn = value.teachingIn
    if (teachingIn is Optional.Present) {
      writer.name("teachingIn")
      StringAdapter.present().toJson(writer, customScalarAdapters, teachingIn)
    }
  }
}
