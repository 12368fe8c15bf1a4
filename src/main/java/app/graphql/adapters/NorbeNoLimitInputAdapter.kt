package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

public object NorbeNoLimitInputAdapter : b_2<NorbeNoQuery> {
  /**
   * Reading is not supported; any call throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      NorbeNoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * When norbeNoLimit is not a present value, nothing is written, not even the key name.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: NorbeNoQuery,
  ) {
    // Only a present optional value is written
    if (value.norbeNoLimit is g0_2.c_2) {
      writer.c0("norbeNoLimit")
      d_2.d(d_2.k).toJson(writer, customScalarAdapters, value.norbeNoLimit)
    }
  }
}
