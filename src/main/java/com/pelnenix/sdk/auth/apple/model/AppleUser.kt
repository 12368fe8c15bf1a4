/*
 * Holds an Apple user's name and email. Gson converts it to and from JSON using the SerializedName
 * keys, and it is parcelled field by field, with the nested Name written first.
 */
package com.pelnenix.sdk.auth.apple.model

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.sdk.log.Logger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Apple user's name and e-mail, convertible to and from JSON.
 */
@Instrumented
data class AppleUser(
    @SerializedName("name") val name: Name,
    @SerializedName("email") val email: String
) : Parcelable {
    companion object {
        /**
         * Any exception thrown during parsing is logged as a warning and becomes a null result, so
         * callers only ever see null for unparseable input.
         */
        fun fromJson(userJsonStr: String): AppleUser? {
            return try {
                Gson().fromJson(userJsonStr, AppleUser::class.java)
            } catch (e: Exception) {
                Logger.w("Failed to parse User object", e)
                null
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppleUser> {
            // Reads in writeToParcel order: the two Name strings first, through the Name companion
            // directly, then the email.
            override fun createFromParcel(parcel: Parcel) = AppleUser(
                Name.createFromParcel(parcel),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AppleUser?> = arrayOfNulls(size)
        }
    }

    fun toJson(): String = Gson().toJson(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        name.writeToParcel(parcel, 0)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    data class Name(@SerializedName("firstName") val firstName: String,
                    @SerializedName("lastName") val lastName: String): Parcelable {
        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(source: Parcel) = Name(
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Name?> = arrayOfNulls(size)
        }

        /**
         * First name is written before last name, which is the same order createFromParcel reads
         * them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
        }

        override fun describeContents(): Int = 0
    }
}
