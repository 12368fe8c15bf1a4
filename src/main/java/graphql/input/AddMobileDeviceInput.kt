package graphql.input

import l8.g0_2
import org.json.JSONObject

data class AddMobileDeviceInput (
		val deviceAttribute: DeviceAttribute,
		val deviceId: String,
		val deviceMetadata: g0_2<JSONObject?>,
		val deviceType: ContentReviewState,
		val friendlyDeviceName: String
)
