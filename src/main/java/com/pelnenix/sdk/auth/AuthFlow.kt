/*
 * Three fixed auth flows, each with a string value, made Parcelable by hand. When parcelled, each
 * singleton writes only the int 1. Its creator reads one int back: a nonzero value gives the same
 * singleton and zero gives null. The string value is never written, since the singleton already
 * holds it.
 */
package com.pelnenix.sdk.auth

import android.os.Parcel
import android.os.Parcelable

/**
 * The subclasses are objects and the creators return the existing instance, so identity checks
 * still hold after a flow is unparcelled.
 */
sealed class AuthFlow(val value: String) : Parcelable {

    object SignUp : AuthFlow("sign_up") {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUp?> =
            object : Parcelable.Creator<SignUp?> {
                override fun createFromParcel(`in`: Parcel): SignUp? {
                    // A parcel holding 0 here yields null, so code that reads a flow from a parcel
                    // must handle a null result.
                    return when (`in`.readInt() != 0) {
                        true -> SignUp
                        false -> null
                    }
                }

                // Returns an array filled with nulls, which the nullable element type allows.
                override fun newArray(size: Int): Array<SignUp?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object SignIn : AuthFlow("sign_in") {
        @JvmField
        val CREATOR: Parcelable.Creator<SignIn?> =
            object : Parcelable.Creator<SignIn?> {
                override fun createFromParcel(`in`: Parcel): SignIn? {
                    return when (`in`.readInt() != 0) {
                        true -> SignIn
                        false -> null
                    }
                }

                override fun newArray(size: Int): Array<SignIn?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Social : AuthFlow("social") {
        @JvmField
        val CREATOR: Parcelable.Creator<Social?> =
            object : Parcelable.Creator<Social?> {
                override fun createFromParcel(`in`: Parcel): Social? {
                    return when (`in`.readInt() != 0) {
                        true -> Social
                        false -> null
                    }
                }

                override fun newArray(size: Int): Array<Social?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
