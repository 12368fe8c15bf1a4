package com.pelnenix.auth.api.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Each flow is a singleton that carries only its flowName, so parceling stores a one-int marker
 * instead of state.
 */
sealed class AuthFlow(val flowName: String): Parcelable {
    object SignIn: AuthFlow("sign_in") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel reads exactly this one int back, so later values in the same parcel
            // stay aligned.
            out.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<SignIn?> = object : Parcelable.Creator<SignIn?> {
        /** Reads the marker written by [writeToParcel] and returns the singleton instance. */
        override fun createFromParcel(source: Parcel): SignIn {
            // The marker is read only to move past it; its value is never checked.
            source.readInt()
            // Returning the existing object keeps singleton identity, so equality checks and
            // when/is branches still match after unparceling.
            return SignIn
        }

        /** Create a new array of the Parcelable class.

        @param size Size of the array.
        @return Returns an array of the Parcelable class. Always `size` elements null or not. */
        override fun newArray(size: Int): Array<SignIn?> =  arrayOfNulls(size)
    }

    }

    object OptInMfa: AuthFlow("opt_in_mfa") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The same one-int marker as SignIn, read back by this object's own CREATOR.
            out.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<OptInMfa?> = object : Parcelable.Creator<OptInMfa?> {
            /** Reads the marker written by [writeToParcel] and returns the singleton instance. */
            override fun createFromParcel(source: Parcel): OptInMfa {
                source.readInt()
                return OptInMfa
            }

            /** Create a new array of the Parcelable class.

            @param size Size of the array.
            @return Returns an array of the Parcelable class. Always `size` elements null or not. */
            override fun newArray(size: Int): Array<OptInMfa?> =  arrayOfNulls(size)
        }

    }

    object SignUp: AuthFlow("sign_up") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<SignUp?> = object : Parcelable.Creator<SignUp?> {
            /** Reads the marker written by [writeToParcel] and returns the singleton instance. */
            override fun createFromParcel(source: Parcel): SignUp {
                source.readInt()
                return SignUp
            }

            /** Create a new array of the Parcelable class.

            @param size Size of the array.
            @return Returns an array of the Parcelable class. Always `size` elements null or not. */
            override fun newArray(size: Int): Array<SignUp?> =  arrayOfNulls(size)
        }
    }

    object Social: AuthFlow("social") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Social?> = object : Parcelable.Creator<Social?> {
            /** Reads the marker written by [writeToParcel] and returns the singleton instance. */
            override fun createFromParcel(source: Parcel): Social {
                source.readInt()
                return Social
            }

            /** Create a new array of the Parcelable class.

            @param size Size of the array.
            @return Returns an array of the Parcelable class. Always `size` elements null or not. */
            override fun newArray(size: Int): Array<Social?> =  arrayOfNulls(size)
        }
    }

}
