/*
 * Models a user with a nested first and last name and an email, parsed from JSON by the names in
 * SerializedName and passed between Android components as a Parcelable. Writing puts the Name
 * fields first and the email after them, and reading takes them in that same order, so both sides
 * must change together.
 */
package com.pelnenix.auth.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import timber.log.Timber

@Instrumented
data class AppleUser(
    @SerializedName("name")
    val name: Name,
    @SerializedName("email")
    val email: String
) : Parcelable {
    data class Name(
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
        }

        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel) = Name(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Name writes its two strings straight into this parcel, not as a nested Parcelable, so
        // createFromParcel must read it back with Name.createFromParcel before it reads email.
        name.writeToParcel(parcel, flags)
        parcel.writeString(email)
    }

    @Instrumented
    companion object CREATOR : Parcelable.Creator<AppleUser> {
        override fun createFromParcel(parcel: Parcel) =
            AppleUser(Name.createFromParcel(parcel), parcel.readString()!!)

        override fun newArray(size: Int): Array<AppleUser?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null instead of throwing when parsing fails, and logs the exception.
         */
        fun parse(json: String): AppleUser? {
            var user: AppleUser? = null
            try {
                user = GsonInstrumentation.fromJson(Gson(), json, AppleUser::class.java)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse User object")
            }
            return user
        }
    }
}
