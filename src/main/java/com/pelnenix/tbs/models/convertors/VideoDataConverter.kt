/*
 * Turns a raw array of video metadata into one VideoData, using only the first entry and replacing
 * missing fields with empty strings or zero. The thumbnail URL and the entry id come from labels
 * matched by name, and the token URL from links matched by rel, each taking the first match.
 */
package com.pelnenix.tbs.models.convertors

import com.pelnenix.network.connect.PelnenixResponseListener
import com.pelnenix.tbs.models.local.VideoData
import com.pelnenix.tbs.models.raw.RawTbsVideoMetadata

object VideoDataConverter : PelnenixResponseListener<Array<RawTbsVideoMetadata>, VideoData>() {
    override fun convert(response: Array<RawTbsVideoMetadata>?): VideoData {
        // Null or empty input yields a default VideoData instead of failing.
        return if (response.isNullOrEmpty()) {
            VideoData()
        } else {
            with(response[0]) {
                val uuid: String = uuid ?: ""
                val url: String = url ?: ""
                val length: Int = length ?: 0

                val thumbnailFieldString = "video_thumbnail_image_url"
                // equals with ignoreCase false is an exact, case-sensitive match, so a label named
                // Video_Thumbnail_Image_URL would be skipped and the thumbnail left empty.
                var thumbnailUrl: String = labels?.firstOrNull {
                    it.name.equals(
                        thumbnailFieldString,
                        false
                    )
                }?.value.orEmpty()

                val studyGuideId: String = labels?.firstOrNull {
                    it.name.equals(
                        "external_id",
                        false
                    )
                }?.value.orEmpty()

                val tokenUrlRel = "token_url"
                val tokenUrl = links?.firstOrNull { it.rel.equals(tokenUrlRel, false) }?.href ?: ""

                VideoData(
                    uuid,
                    url,
                    length,
                    thumbnailUrl,
                    entryId = studyGuideId,
                    ksTokenUrl = tokenUrl
                )
            }
        }
    }
}
