/*
 * Converts RioSubscriptionStatus to and from a JSON object whose one known key,
 * user_subscription_status, holds a list. fromJson reads that list through a list adapter obtained
 * from Moshi and ignores any other keys. It fails if the key is missing or holds null. toJson
 * writes that same single key.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RioSubscriptionStatusJsonAdapter(moshi: Moshi) : JsonAdapter<RioSubscriptionStatus>() {
    private val statusOptions = JsonReader.Options.of(
        "user_subscription_status"
    )

    /**
     * newParameterizedType builds List<UserSubscriptionStatus> at runtime, so Moshi hands each
     * element to its adapter for UserSubscriptionStatus.
     */
    private val userSubscriptionStatusAdapter: JsonAdapter<List<UserSubscriptionStatus>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, UserSubscriptionStatus::class.java,
        ),
        emptySet(),
        "userSubscriptionStatus"
    )
    override fun fromJson(reader: JsonReader): RioSubscriptionStatus {
        reader.beginObject()
        var userSubscriptionStatus: List<UserSubscriptionStatus>? = null
        while (reader.hasNext()) {
            when (reader.selectName(statusOptions)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here at once, while an absent key is caught after
                    // endObject by missingProperty. If the key appears twice, the later list
                    // replaces the earlier one.
                    userSubscriptionStatus = userSubscriptionStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userSubscriptionStatus",
                            "user_subscription_status",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        // Reaching this point with a null list means the key never appeared in the object.
        return RioSubscriptionStatus(
            userSubscriptionStatus = userSubscriptionStatus
                ?: throw Util.missingProperty(
                    "userSubscriptionStatus",
                    "user_subscription_status",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RioSubscriptionStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_subscription_status")
        userSubscriptionStatusAdapter.toJson(writer, value_.userSubscriptionStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RioSubscriptionStatus)"
    }
}
