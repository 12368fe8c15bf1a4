package com.pelnenix.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.squareup.moshi.JsonClass

/**
 * Because pelnenixPushServer is nullable, an absent key or a JSON null yields null here.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PushNotificationServers(
    @SerializedName("pelnenixPushServer")
    val pelnenixPushServer: PelnenixPushServer?
)
