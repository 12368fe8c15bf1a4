/*
 * Carries everything an MFA challenge screen needs through an Android Parcel: the auth type, the
 * challenge details, the user credential, the flow and an optional analytics source. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds the object by reading them back in
 * that same order.
 */
package com.pelnenix.auth.api.models

import android.os.Parcel
import android.os.Parcelable

import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow

data class MfaConfiguration @JvmOverloads constructor(
    val authType: AuthServices.Type,
    val mfaDetails: MfaChallengeDetails,
    val userCredential: AuthServices.Credential,
    val authFlow: AuthFlow,
    val analyticsSource: String? = null

) : Parcelable {

    /**
     * Reads must mirror this order exactly. The type goes as its enum name, and the challenge
     * details are written inline with no type tag. The two parcelables follow, then the nullable
     * source.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authType.name)
        mfaDetails.writeToParcel(dest, flags)
        dest.writeParcelable(userCredential, flags)
        dest.writeParcelable(authFlow, flags)
        dest.writeString(analyticsSource)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MfaConfiguration> {
        /**
         * valueOf throws if the stored name is no longer a Type constant. Each !! throws if the
         * parcel yields null for that field.
         */
        override fun createFromParcel(parcel: Parcel) = MfaConfiguration(
            AuthServices.Type.valueOf(parcel.readString()!!),
            MfaChallengeDetails.createFromParcel(parcel),
            parcel.readParcelable<AuthServices.Credential>(MfaConfiguration::class.java.classLoader)!!,
            parcel.readParcelable<AuthFlow>(MfaConfiguration::class.java.classLoader)!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MfaConfiguration>(size)
    }
}
