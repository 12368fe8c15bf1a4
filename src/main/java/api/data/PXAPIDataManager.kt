/*
 * Builds collector payloads from session, device, app and credential data and sends them over a
 * shared Ktor client. pxSendAppActivityRequest assembles a nested JSON object, wraps it in an
 * array, Base64-encodes it and posts it as a URL-encoded form; the reply body must parse as a JSON
 * object, or the call throws. On that parse failure it may first launch clientError in the
 * background, which reports the problem as a GET with the details in the query string. Both paths
 * go through sendRequest, which copies the given headers onto the request.
 */
package api.data

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.evreren.AppInfo
import com.google.android.gms.instantapps.InstantApps
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenErrorCode
import com.evreren.mobile_sdk.main.PXPolicy
import core.ContextHolder
import device.CollectorConfig
import device.DeviceInfo
import device.DeviceInfoCollector
import errors.ErrorFields
import event.ActivityEvent
import http.HeaderNames
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Base64
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import query.QuerySeparators
import response.ParsedResponse
import sdk.SdkDescriptor
import server.ServerData
import strings.SdkStrings
import url.UrlFormatter

/**
 * Holds no state of its own beyond the client reference, so a fresh instance is created in the
 * failure path of pxSendAppActivityRequest.
 */
@Instrumented
class PXAPIDataManager {
	/**
	 * Taken from ClientProvider, so every instance sends through the same HttpClient.
	 */
	val client: HttpClient = ClientProvider.client

	/**
	 * Chooses get or post from method and appends each header pair; body is ignored for GET.
	 */
	suspend fun sendRequest(
		urlStr: String,
		method: RequestMethod,
		headers: HashMap<String, String>,
		body: String?
	): HttpResponse = when (method) {
		RequestMethod.GET -> client.get(urlStr) {
			this.headers { headers.forEach { (key, value) -> append(key, value) } }
		}
		// POST requires a non-null body, because the non-null assertion throws on null before
		// anything is sent.
		RequestMethod.POST -> client.post(urlStr) {
			setBody<Any>(body!!)
			this.headers { headers.forEach { (key, value) -> append(key, value) } }
		}
	}

	/**
	 * Serializes the error fields to JSON, URL-encodes them into a query parameter and sends a GET
	 * to a host built from appId; the response is not read. isBlock selects key 1 when true and
	 * key 2 when false.
	 */
	suspend fun clientError(
		appId: String, caption: String, isBlock: Boolean, d2: DeviceInfo, b2: AppInfo
	) {
		val data = JSONObject()
		data.putOpt(SdkStrings.key(58), caption)
		data.putOpt(SdkStrings.key(59), if (isBlock) SdkStrings.key(1) else SdkStrings.key(2))
		data.putOpt(SdkStrings.key(4), SdkDescriptor.describe(EvreRen))
		data.putOpt(SdkStrings.key(9), appId)
		data.putOpt(SdkStrings.key(24), b2.pxSdkVersion)
		data.putOpt(SdkStrings.key(26), d2.localeLanguage)
		data.putOpt(SdkStrings.key(21), d2.localeCountry)
		data.putOpt(SdkStrings.key(23), SdkStrings.key(14))
		val jsonData = JSONObjectInstrumentation.toString(data)
		ErrorFields.load()
		val encodedData = URLEncoder.encode(jsonData, "UTF-8")
		val clientServerApi = "https://" + UrlFormatter.format("collector-%@.", appId) +
				"evreren.net/api/v1/collector/clientError"
		// The query holds two parameters joined by QuerySeparators, the first fixed at 0 and the
		// second holding the encoded JSON.
		val requestUrl = clientServerApi + QuerySeparators.get(1) + SdkStrings.key(17) + "=0" +
				QuerySeparators.get(2) + SdkStrings.key(18) + "=" + encodedData
		// defaultHeaders holds a single entry that is copied into headers; no other header is
		// added for this call.
		val headers = HashMap<String, String>()
		val defaultHeaders = HashMap<String, String>()
		defaultHeaders[HeaderNames.name(3)] = SdkDescriptor.describe(EvreRen)
		for ((key, value) in defaultHeaders) headers[key] = value
		sendRequest(
			requestUrl, RequestMethod.GET,
			headers, null
		)
	}

	/**
	 * Returns the parsed collector reply or throws; when t2 is null only the reason, credential
	 * and top-level fields are sent.
	 */
	@Throws(PackageManager.NameNotFoundException::class, JSONException::class)
	suspend fun pxSendAppActivityRequest(
		activity: ActivityEvent, t2: ServerData?,
		credentials: ChatEventDataSource?
	): ParsedResponse {
		val destination =
			"https://" + UrlFormatter.format("collector-%@.", activity.session.appId) +
					"evreren.net/api/v1/collector" + "/mobile"

		val data = JSONObject()
		val appActivityDataJson = JSONObject()

		// Each of the eleven reasons maps to its own key from 29 to 39; the when is exhaustive, so
		// a new enum value will not compile until it is mapped here.
		appActivityDataJson.putOpt(
			"PX330",
			SdkStrings.key(
				when (activity.activityReason) {
					PXActivityReason.ACTIVITY_BLOCKED -> 29
					PXActivityReason.ACTIVITY_PASSED -> 30
					PXActivityReason.ACTIVITY_BLOCKED_SDK -> 31
					PXActivityReason.ACTIVITY_PASSED_SDK -> 32
					PXActivityReason.ACTIVITY_CLIENT_ERROR -> 33
					PXActivityReason.ACTIVITY_PAGE_REQUESTED -> 34
					PXActivityReason.ACTIVITY_CAPTCHA_REQUESTED -> 35
					PXActivityReason.ACTIVITY_CAPTCHA_CANCELED_BY_USER -> 36
					PXActivityReason.ACTIVITY_CAPTCHA_PASSED -> 37
					PXActivityReason.ACTIVITY_CAPTCHA_BLOCKED -> 38
					PXActivityReason.ACTIVITY_SERVER_FAILURE -> 39
				}
			)
		)

		val source = activity.session
		if (t2 != null) {
			val collected = t2.collectedInfo
			val deviceInfo = collected?.deviceInfo
			val policy: PXPolicy = source.policy
			// Device, app, usage, fingerprint and token values are each built in their own object
			// and then copied into appActivityDataJson, so a later group overwrites an earlier key
			// of the same name.
			val deviceJson = JSONObject()
			if (deviceInfo != null) {
				deviceJson.putOpt("PX1214", deviceInfo.px1214)
				deviceJson.put("PX91", deviceInfo.px91)
				deviceJson.put("PX92", deviceInfo.px92)
				deviceJson.put("PX21215", deviceInfo.px21215)
				deviceJson.put("PX316", deviceInfo.px316)
				deviceJson.putOpt("PX318", deviceInfo.px318.toString())
				deviceJson.putOpt("PX319", deviceInfo.px319)
				deviceJson.putOpt("PX320", deviceInfo.localeLanguage)
				deviceJson.putOpt("PX339", deviceInfo.px339)
				deviceJson.put("PX321", deviceInfo.px321)
				// Integer division drops the remainder, so 1999 becomes 1.
				deviceJson.put("PX323", deviceInfo.px323Millis / 1000)
				deviceJson.put("PX322", SdkStrings.key(14))
				deviceJson.put("PX337", deviceInfo.px337)
				deviceJson.put("PX336", deviceInfo.px336)
				deviceJson.put("PX335", deviceInfo.px335)
				deviceJson.put("PX334", deviceInfo.px334)
				deviceJson.put("PX333", deviceInfo.px333)
				deviceJson.put("PX331", deviceInfo.px331)
				deviceJson.put("PX332", deviceInfo.px332)
				deviceJson.putOpt("PX421", if (deviceInfo.px421) SdkStrings.key(1) else SdkStrings.key(2))
				deviceJson.putOpt("PX442", if (deviceInfo.px442) SdkStrings.key(1) else SdkStrings.key(2))
				// The items are converted to strings, and the array is stored as a serialized
				// string, not as a nested JSON array.
				deviceJson.putOpt(
					"PX21218",
					JSONArrayInstrumentation.toString(
						JSONArray(ArrayList<String>().apply { for (item in deviceInfo.px21218) add(item.toString()) })
					)
				)
				deviceJson.putOpt(
					"PX21217",
					JSONArrayInstrumentation.toString(
						JSONArray(ArrayList<String>().apply { for (item in deviceInfo.px21217) add(item.toString()) })
					)
				)
				deviceJson.putOpt("PX21224", SdkStrings.key(if (policy.allowTouchDetection) 1 else 2))
				// Key 1 is written only when both touch and motion detection are allowed; any
				// other combination writes key 2.
				deviceJson.putOpt(
					"PX21221",
					SdkStrings.key(
						if (policy.allowTouchDetection && policy.allowDeviceMotionDetection) 1
						else 2
					)
				)

				// Ordinal 0 maps to key 12 and ordinal 1 to key 13; any other ordinal throws. When
				// px317 is null, key 10 is written.
				deviceInfo.px317?.let {
					if (deviceJson.putOpt(
							"PX317",
							SdkStrings.key(
								when (it.ordinal) {
									0 -> 12
									1 -> 13
									else -> throw NoWhenBranchMatchedException()
								}
							)
						) == null
					) {
						deviceJson.putOpt("PX317", SdkStrings.key(10))
					}
				} ?: run { deviceJson.putOpt("PX317", SdkStrings.key(10)) }

				// A null px344 falls back to key 27.
				deviceJson.putOpt("PX344", deviceInfo.px344 ?: SdkStrings.key(27))
				// Always produces a one-element array: key 27 when px347 is empty, otherwise px347
				// itself.
				deviceJson.putOpt("PX347", JSONArrayInstrumentation.toString(JSONArray(ArrayList<String>().apply {
					if (deviceInfo.px347.isEmpty()) add(SdkStrings.key(27)) else add(deviceInfo.px347)
				})))
				// Telephony network types grouped into generations
				deviceInfo.networkType?.let {
					// For example, type 13 stores key 63 and an unlisted type such as 0 stores key
					// 60; a null networkType also stores key 60.
					if (deviceJson.putOpt(
							"PX343", SdkStrings.key(
								when (it.toInt()) {
									20 -> 64
									1, 2, 4, 7, 11 -> 61
									3, 5, 6, 8, 9, 10, 12, 14, 15 -> 62
									13 -> 63
									else -> 60
								}
							)
						) == null
					) {
						deviceJson.putOpt("PX343", SdkStrings.key(60))
					}
				} ?: run { deviceJson.putOpt("PX343", SdkStrings.key(60)) }

				// Battery fields are written only when battery data exists; codes outside each
				// listed set fall back to the else key, so health 9 gives key 50.
				deviceInfo.battery?.let {
					deviceJson.put("PX415", it.level)
					deviceJson.putOpt("PX413", SdkStrings.key(when (it.health) {
						1 -> 51
						2 -> 52
						3 -> 53
						4 -> 54
						5 -> 55
						6 -> 56
						7 -> 57
						else -> 50
					}))
					deviceJson.putOpt("PX416", SdkStrings.key(when (it.plugged) {
						1 -> 47
						2 -> 48
						4 -> 49
						else -> 46
					}))
					deviceJson.putOpt("PX414", SdkStrings.key(when (it.status) {
						2 -> 42
						3 -> 43
						4 -> 44
						5 -> 45
						else -> 41
					}))
					it.technology?.let { deviceJson.putOpt("PX419", it) }
					// Both values are scaled: a temperature of 305 becomes 30.5, and a voltage of
					// 4200 becomes 4.2.
					deviceJson.put("PX418", it.temperature.toFloat() / 10)
					deviceJson.put("PX420", it.voltage.toFloat() / 1000)
				}

			}
			deviceJson.keys().forEach { key -> appActivityDataJson.putOpt(key, deviceJson[key]) }

			val info = collected?.appInfo
			val appInfoJson = JSONObject()

			if (info != null) {
				// For example, a version of 1.2 is sent as v1.2, and an app name of My App is sent
				// wrapped in literal double quotes.
				appInfoJson.putOpt("PX340", "v${info.pxSdkVersion}")
				appInfoJson.putOpt("PX342", info.appVersion)
				appInfoJson.putOpt("PX341", "\"${info.appName}\"")
				appInfoJson.putOpt("PX348", info.packageName)
				appInfoJson.put("PX1159", info.instantApp)
			}
			appInfoJson.keys().forEach { key -> appActivityDataJson.putOpt(key, appInfoJson[key]) }

			val info1 = collected?.usageInfo
			val usageJson = JSONObject()

			if (info1 != null) {
				usageJson.put("PX345", info1.px345)
				usageJson.put("PX351", info1.px351)
			}
			usageJson.keys().forEach { key -> appActivityDataJson.putOpt(key, usageJson[key]) }

			val info2 = t2.fingerprint
			val mobileFingerprintDataJson = JSONObject()

			mobileFingerprintDataJson.putOpt("PX326", info2.px326)
			mobileFingerprintDataJson.putOpt("PX327", info2.px327)
			mobileFingerprintDataJson.putOpt("PX328", info2.px328)
			mobileFingerprintDataJson.keys()
				.forEach { key -> appActivityDataJson.putOpt(key, mobileFingerprintDataJson[key]) }

			val sid = t2.challenge
			val vid = t2.px257
			val tokenDataJson = JSONObject()

			sid?.let { tokenDataJson.put("PX259", it.px259) }
			sid?.let { s -> s.px256?.let { tokenDataJson.putOpt("PX256", it) } }
			// px257 is converted to an integer and then to a string, so any fractional part is
			// dropped.
			vid?.let { tokenDataJson.putOpt("PX257", it.toInt().toString()) }
			tokenDataJson.keys().forEach { key -> appActivityDataJson.putOpt(key, tokenDataJson[key]) }
		}

		val authResponseJson = JSONObject()
		// PX1186 is written only when PX1163 is present, and it defaults to key 2 when px1186 is
		// null.
		credentials?.let {
			it.px1163?.let {
				authResponseJson.putOpt("PX1163", it)
				authResponseJson.putOpt("PX1186", credentials.px1186 ?: SdkStrings.key(2))
			}
		}
		// Without credentials, or when px1208 is null, an empty array string "[]" is sent.
		authResponseJson.putOpt(
			"PX1208", credentials?.px1208?.let { JSONArrayInstrumentation.toString(JSONArray(it)) }
				?: JSONArrayInstrumentation.toString(JSONArray(ArrayList<String>()))
		)
		// Each key and value in px21219 is cast to String, so entries of other types throw; a
		// missing map sends "{}".
		authResponseJson.putOpt(
			"PX21219",
			credentials?.px21219?.let {
				JSONObject().let { t ->
					for ((k, v) in it) t.put(k as String, v as String)
					JSONObjectInstrumentation.toString(t)
				}
			} ?: JSONObjectInstrumentation.toString(JSONObject())
		)
		authResponseJson.keys()
			.forEach { key -> appActivityDataJson.putOpt(key, authResponseJson.get(key)) }

		// A non-null px1163 picks PX1204. Otherwise, with no stored value, the choice depends on
		// t2.challenge: PX315 if it is null, PX329 if not. With a stored value, client-stats
		// reasons pick PX21223 for a page request and PX21222 for the others; any other reason
		// picks PX325.
		val riskMethod =
			credentials?.px1163?.let { "PX1204" } ?: run { if (source.storedValue == null) if (t2?.challenge == null) "PX315" else "PX329" else if (activity.activityReason.isClientStatsActivity()) if (activity.activityReason == PXActivityReason.ACTIVITY_PAGE_REQUESTED) "PX21223" else "PX21222" else "PX325" }
		data.putOpt(SdkStrings.key(15), riskMethod)
		data.putOpt(SdkStrings.key(16), appActivityDataJson)

		val jsonResult = JSONObjectInstrumentation.toString(data)
		// For example, {"a":1} becomes [{"a":1}] before the UTF-8 bytes are Base64-encoded.
		val jsonPayload = "[$jsonResult]"
		val encodedData = Base64.getEncoder().encodeToString(jsonPayload.toByteArray(Charsets.UTF_8))
		val json = JSONObject()
		var queryString = ""
		json.putOpt(SdkStrings.key(6), encodedData)
		json.putOpt(SdkStrings.key(3), activity.logger)
		json.putOpt(SdkStrings.key(9), source.appId)
		json.putOpt(SdkStrings.key(4), "mobile")
		json.putOpt(SdkStrings.key(5), "22")
		// eventFilter wins; the stored value is used only when eventFilter is null.
		activity.eventFilter?.let { json.putOpt(SdkStrings.key(7), it) }
			?: run { source.storedValue?.value?.let { json.putOpt(SdkStrings.key(7), it) } }
		activity.database?.let { json.putOpt(SdkStrings.key(8), it) }
		// The substring custom_param is replaced with key 19, so custom_param1 becomes key 19
		// followed by 1; a mapped key that matches an earlier field overwrites it.
		source.customParams.forEach { (key, value) ->
			json.putOpt(key.replace("custom_param", SdkStrings.key(19)), value)
		}
		// A separator is inserted before every pair except the first, giving a=1, then the
		// separator, then b=2.
		json.keys().forEach { key ->
			if (queryString.length > 0) {
				queryString += QuerySeparators.get(2)
			}
			// Keys and values are URL encoded as UTF-8 form fields.
			queryString = queryString.plus(URLEncoder.encode(key, "UTF-8")).plus("=")
				.plus(URLEncoder.encode(json.get(key).toString(), "UTF-8"))
		}
		val headers = HashMap<String, String>()
		val defaultHeaders = HashMap<String, String>()
		defaultHeaders[HeaderNames.name(3)] = SdkDescriptor.describe(EvreRen)
		for ((key, value) in defaultHeaders) headers[key] = value
		// On top of the shared header, the POST also sets header name 1.
		headers[HeaderNames.name(1)] = SdkStrings.headerValue(2)
		val response = sendRequest(
			destination, RequestMethod.POST,
			headers,
			queryString
		)
		val body = response.body<String>()
		// Any body that is not a JSON object, including an empty one, lands in the catch block.
		try {
			return ParsedResponse(JSONObject(body))
		} catch (e: Exception) {
			val details = hashMapOf(
				ErrorFields.key(1) to "failed to decode token. response = ".plus(body),
				ErrorFields.key(2) to (e.message ?: "<unknown exception>")
			)
			val appId = SdkStrings.appId
			// The error report is sent only when both a stored appId and a context are available;
			// the exception below is thrown either way.
			if (appId != null) {
				val context: Context? = ContextHolder.context
				if (context != null) {
					val errorJson = JSONObject()
					for ((key, value) in details) errorJson.putOpt(key, value)
					val collectorConfig = CollectorConfig()
					val errorDeviceInfo = DeviceInfoCollector(null, collectorConfig).collect(context)
					val packageName = context.applicationContext.packageName
					val applicationInfo: ApplicationInfo = context.applicationInfo
					val labelRes = applicationInfo.labelRes
					// A label resource of 0 means no resource is set, so the non-localized label
					// is used instead.
					val appName = if (labelRes == 0) {
						applicationInfo.nonLocalizedLabel.toString()
					} else {
						context.getString(labelRes)
					}
					// An exception thrown here, or while the info is being gathered, propagates in
					// place of the INTERNAL_ERROR exception.
					val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
					val sdkVersion = EvreRen.sdkVersion()
					val instantApp = InstantApps.getPackageManagerCompat(context).isInstantApp()
					val errorAppInfo = AppInfo(packageName, appName, versionName, sdkVersion, instantApp)
					// The report runs as a separate coroutine that nobody waits for, and its
					// failures are swallowed, so the caller always receives the exception below.
					CoroutineScope(Dispatchers.IO).launch {
						try {
							PXAPIDataManager().clientError(
								appId, JSONObjectInstrumentation.toString(errorJson), false, errorDeviceInfo, errorAppInfo
							)
						} catch (_: Exception) {
						}
					}
				}
			}
			throw Exception(EvreRenErrorCode.INTERNAL_ERROR.message())
		}
	}
}
