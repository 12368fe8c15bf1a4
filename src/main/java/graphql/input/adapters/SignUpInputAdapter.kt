package graphql.input.adapters

import androidx.activity.i_2
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.UserProfile

public object SignUpInputAdapter : b_2<UserProfile> {
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): UserProfile {
    // Decoding always throws; this adapter only serializes.
    throw i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Each of the nine fields is written only when it is a g0_2.c_2; any other value drops both its
   * name and value, so unset fields never appear.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UserProfile) {
    val forterToken = value.forterToken
    if (forterToken is g0_2.c_2) {
      writer.c0("forterToken")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, forterToken)
    }
    val userName = value.userName
    if (userName is g0_2.c_2) {
      writer.c0("userName")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, userName)
    }
    val userType = value.userType
    if (userType is g0_2.c_2) {
      writer.c0("userType")
      // userType goes through UserTypeAdapter, so it is sent as the enum's raw string.
      d_2.d(d_2.b(UserTypeAdapter)).toJson(writer, customScalarAdapters, userType)
    }
    val sourcePage = value.sourcePage
    if (sourcePage is g0_2.c_2) {
      writer.c0("sourcePage")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, sourcePage)
    }
    val sourceProduct = value.sourceProduct
    if (sourceProduct is g0_2.c_2) {
      writer.c0("sourceProduct")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, sourceProduct)
    }
    val signupSource = value.signupSource
    if (signupSource is g0_2.c_2) {
      writer.c0("signupSource")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, signupSource)
    }
    val promos = value.promos
    if (promos is g0_2.c_2) {
      writer.c0("promos")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, promos)
    }
    val studentDetails = value.studentDetails
    if (studentDetails is g0_2.c_2) {
      writer.c0("studentDetails")
      // studentDetails delegates its inner fields to StudentDetailsInputAdapter, whose fromJson
      // throws, so this path only writes.
      d_2.d(d_2.b(d_2.c(StudentDetailsInputAdapter, false))).toJson(writer, customScalarAdapters, studentDetails)
    }
    val teachingIn = value.teachingIn
    if (teachingIn is g0_2.c_2) {
      writer.c0("teachingIn")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, teachingIn)
    }
  }
}
