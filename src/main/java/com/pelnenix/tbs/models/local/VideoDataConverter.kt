/*
 * Converts VideoData to and from JSON with Gson, creating a new Gson on each call.
 */
package com.pelnenix.tbs.models.local

import com.google.gson.Gson

class VideoDataConverter {
    fun toSting(obj: VideoData): String {
        return Gson().toJson(obj)
    }

    /**
     * Gson throws JsonSyntaxException on malformed input.
     */
    fun toVideoData(jsonString: String) :VideoData{
        return Gson().fromJson(jsonString,VideoData::class.java)
    }
}
