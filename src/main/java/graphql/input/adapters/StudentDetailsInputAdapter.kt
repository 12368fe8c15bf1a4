package graphql.input.adapters

import androidx.activity.i_2
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.StudentDetails

public object StudentDetailsInputAdapter : b_2<StudentDetails> {
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): StudentDetails {
    // Always throws; only toJson is usable.
    throw i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: StudentDetails) {
    // studentType is always written, as ContactTypeAdapter's raw string.
    writer.c0("studentType")
    ContactTypeAdapter.toJson(writer, customScalarAdapters, value.studentType)
  }
}
