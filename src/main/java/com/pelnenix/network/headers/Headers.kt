/*
 * Holds the header names, fixed values and fallback numbers shared by the network interceptors.
 * Some names are headers sent to the server. Others are control headers: a caller sets them on a
 * request to steer one interceptor, which reads them and then strips them. The default constants
 * are what those interceptors use when a control header is absent or does not parse.
 */
package com.pelnenix.network.headers

internal const val CONTENT_TYPE = "Content-Type"
internal const val CACHE_CONTROL = "Cache-Control"
internal const val PRAGMA = "Pragma"

internal const val TIMEOUT_MILLIS_HEADER = "Timeout"
internal const val TIMEOUT_MILLIS_DEFAULT_VALUE = 10000

/**
 * Number of retries for a request.
 */
internal const val RETRY_COUNT_HEADER = "Retry-Count"
/**
 * A count of zero or less makes RetryInterceptor send the request once, with no retry loop.
 */
internal const val RETRY_COUNT_DEFAULT_VALUE = 0
/**
 * Whether the response of a request should be cached.
 */
internal const val SHOULD_CACHE_RESPONSE_HEADER = "Should-Cache-Responses"
/**
 * Only a header value equal to "true", ignoring case, turns caching on. Any other text parses as
 * false through toBoolean.
 */
internal const val SHOULD_CACHE_RESPONSE_HEADER_VALUE = false

/**
 * Cache max age -> 0 by default.
 */
internal const val CACHE_MAX_AGE_DAYS_HEADER = "Cache-Max-Age"
/**
 * OnlineCacheInterceptor passes the parsed number straight to max-age, so this default writes
 * max-age=0 on responses it caches.
 */
internal const val CACHE_MAX_AGE_SECONDS_DEFAULT_VALUE = 0

/**
 * Cache max stale days -> 30 days by default.
 */
internal const val CACHE_MAX_STALE_DAYS_HEADER = "Cache-Max-Stale"
/**
 * OfflineCacheInterceptor applies this as days, so 30 becomes max-stale=2592000 seconds (30 ×
 * 86400).
 */
internal const val CACHE_MAX_STALE_DAYS_DEFAULT_VALUE = 30

/**
 * Is-Pelnenix-API, Is-Authenticated and the retry and cache headers above are control flags that
 * interceptors remove before the request is sent.
 */
internal const val IS_PELNENIX_API_REQUEST_HEADER = "Is-Pelnenix-API"
/**
 * Only a value of "true", ignoring case, makes PelnenixApiInterceptor add its extra headers.
 */
internal const val IS_PELNENIX_API_REQUEST_HEADER_DEFAULT_VALUE = false

internal const val IS_AUTHENTICATED_HEADER = "Is-Authenticated"
internal const val IS_AUTHENTICATED_HEADER_DEFAULT_VALUE = false

internal const val IS_PX_AUTHORIZED_REQUEST_HEADER = "Is-Px-Authorized"
internal const val IS_PX_AUTHORIZED_ENABLED_REQUEST_HEADER_VALUE = "true"
internal const val IS_PX_AUTHORIZED_REQUEST_HEADER_DEFAULT_VALUE = false

internal const val IS_PX_PELNENIX_ENABLED_REQUEST_HEADER = "x-px-pelnenix-enable"
internal const val IS_PX_PELNENIX_ENABLED_REQUEST_HEADER_DEFAULT_VALUE = "1"
internal const val PX_PELNENIX_ENABLED_ACTION_HEADER = "X-Px-Pelnenix-Action"
internal const val PX_PELNENIX_ENABLED_ACTION_HEADER_DEFAULT_VALUE = "captcha"

internal const val UTF8_CHARSET = "UTF-8"
/**
 * Holds a carriage return plus a line feed, the line ending that HTTP and multipart bodies use.
 */
internal const val LINE_FEED = "\r\n"

internal const val PELNENIX_UUID_HEADER = "X-PELNENIX-UUID"
internal const val PELNENIX_SESSIONID_HEADER = "X-PELNENIX-SESSIONID"
internal const val PELNENIX_DEVICEID_HEADER = "X-PELNENIX-DEVICEID"
internal const val PELNENIX_VISITOR_ID_HEADER = "X-PELNENIX-VISITOR-ID"
internal const val USER_AGENT_HEADER = "User-Agent"
/**
 * PelnenixApiInterceptor fills this in only when the request does not already carry one.
 */
internal const val AUTHORIZATION_HEADER = "Authorization"
internal const val MOBILE_TEST_HEADER = "x-pelnenix-mobile-test"
/**
 * Set together with id_token only on requests flagged Is-Authenticated. A missing token is still
 * sent, as an empty value.
 */
internal const val ACCESS_TOKEN_HEADER = "access_token"
internal const val ID_TOKEN_HEADER = "id_token"
internal const val JSON_ODIN_CONTENT_TYPE = "application/vnd.pelnenix-odin.v2+json"
internal const val JSON_CONTENT_TYPE = "application/json"
internal const val FORM_URL_ENCODED_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8"
