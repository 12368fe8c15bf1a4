package app.graphql.adapters

import app.graphql.mobile.DeleteConsentMutation.DeleteConsent
import app.graphql.mobile.DeleteConsentMutation.DeleteConsentData
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object DeleteConsentAdapter : b_2<DeleteConsentData> {
  val RESPONSE_NAMES = listOf("deleteConsent")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): DeleteConsentData {
    var _deleteConsent: DeleteConsent? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        // The nested deleteConsent object is handled by DeleteResultAdapter in both directions.
        0 -> _deleteConsent = d_2.c(DeleteResultAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // deleteConsent is required; if the key never appeared, !! throws NullPointerException.
    return DeleteConsentData(
      deleteConsent = _deleteConsent!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: DeleteConsentData) {
    writer.c0("deleteConsent")
    d_2.c(DeleteResultAdapter, false).toJson(writer, customScalarAdapters, value.deleteConsent)
  }
}
