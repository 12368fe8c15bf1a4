/*
 * Device input by id, name, type and attribute; deviceMetadata has no default, so callers must
 * pass Absent or Present.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional
import org.json.JSONObject

data class AddMobileDeviceInput (
		val deviceAttribute: DeviceAttribute,
		val deviceId: String,
		val deviceMetadata: Optional<JSONObject?>,
		val deviceType: ContentReviewState,
		val friendlyDeviceName: String
)
