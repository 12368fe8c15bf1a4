package graphql.input.adapters

import androidx.activity.i_2
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.SsoUserCredentials

public object SocialLoginInputAdapter : b_2<SsoUserCredentials> {
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): SsoUserCredentials {
    // Decoding always throws; this adapter only serializes.
    throw i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SsoUserCredentials) {
    // All four fields are always written in this order, each name directly before its value;
    // provider and tokenType go out as raw strings.
    writer.c0("provider")
    ProviderAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.c0("email")
    d_2.a.toJson(writer, customScalarAdapters, value.email)
    writer.c0("providerToken")
    d_2.a.toJson(writer, customScalarAdapters, value.providerToken)
    writer.c0("tokenType")
    TokenTypeAdapter.toJson(writer, customScalarAdapters, value.tokenType)
  }
}
