/*
 * Keys that name the thumbnail, entry ID and token URL fields in a TBS video response.
 */
package com.pelnenix.tbs.models.raw

internal const val TBS_RESPONSE_VIDEO_THUMBNAIL_KEY = "video_thumbnail_image_url"
internal const val TBS_RESPONSE_VIDEO_ENTRY_ID_KEY = "external_id"
internal const val TBS_RESPONSE_VIDEO_KS_TOKEN_URL_KEY = "token_url"
