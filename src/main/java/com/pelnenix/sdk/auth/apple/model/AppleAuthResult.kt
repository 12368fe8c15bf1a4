/*
 * Models the outcome of an Apple sign-in as a Parcelable sealed hierarchy with three branches:
 * failure, success carrying an authorization code, and cancel. Failure is open and has two data
 * subclasses, one wrapping a Throwable and one wrapping a message. Every concrete type has its own
 * CREATOR, which must read fields in the order its writeToParcel writes them. A reader therefore
 * has to pick the CREATOR that matches the written type.
 */
package com.pelnenix.sdk.auth.apple.model

import android.os.Parcel
import android.os.Parcelable

sealed class AppleAuthResult : Parcelable {

    open class Failure : AppleAuthResult() {
        /**
         * The Throwable is written with Java serialization, so any object it refers to must also
         * be serializable when the result is parcelled.
         */
        data class AuthError(val error: Throwable) : Failure() {
            companion object CREATOR : Parcelable.Creator<AuthError> {
                override fun createFromParcel(parcel: Parcel) = AuthError(
                    parcel.readSerializable() as Throwable
                )

                override fun newArray(size: Int): Array<AuthError?> = arrayOfNulls(size)
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(error)
            }
        }

        data class NetworkError(val message: String) : Failure() {
            companion object CREATOR : Parcelable.Creator<NetworkError> {
                override fun createFromParcel(parcel: Parcel) = NetworkError(
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<NetworkError?> = arrayOfNulls(size)
            }

            /**
             * describeContents is inherited from Failure, which returns 0, and the same holds for
             * AuthError.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
            }
        }

        companion object CREATOR : Parcelable.Creator<Failure> {
            /**
             * Reads the marker int that writeToParcel writes. A 1 yields a new plain Failure and a
             * 0 yields null. No subclass data is read here, so an AuthError or NetworkError comes
             * back only through its own CREATOR.
             */
            override fun createFromParcel(parcel: Parcel): Failure? =
                if (parcel.readInt() == 0) null else Failure()

            override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    data class Success(val authorizationCode: String, val user: AppleUser?) : AppleAuthResult() {
        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel) = Success(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AppleUser.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(authorizationCode)
            // A presence flag comes before the user: 1 means the AppleUser fields follow and 0
            // means no user. This matches the conditional read in createFromParcel.
            if (user != null) {
                parcel.writeInt(1)
                user.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0
    }

    object Cancel : AppleAuthResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cancel> {
            // Uses the same marker scheme as Failure: 1 returns the Cancel singleton, so identity
            // checks still hold after unparcelling, and 0 returns null.
            override fun createFromParcel(source: Parcel): Cancel? =
                if (source.readInt() == 0) null else Cancel

            override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }
}
