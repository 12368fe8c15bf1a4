/*
 * Describes one in-app purchase. Optional fields left Absent are omitted from the input. Currency
 * and price have no default, so each must be passed, even if only as Absent.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class PurchasingInput(
  val countryCode: Optional<Any?> = Optional.Absent,
  val currency: Optional<Any?>,
  val inAppBasePlan: Optional<String?> = Optional.Absent,
  val inAppOfferId: Optional<String?> = Optional.Absent,
  val inAppProductId: String,
  val mobilePlatform: MobilePlatform,
  val price: Optional<String?>,
  val purchasePayload: String
)
