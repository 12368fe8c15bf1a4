/*
 * Models the outcome of Apple sign-in as one of three parcelable shapes: Success with an
 * authorization code and an optional user, a Failure family, and the Cancel singleton. The web
 * view reports a result through AppleAuthCallback, and AppleAuthActivity puts it into its result
 * intent. Each concrete class has its own CREATOR. Each class's read order must match its own
 * writeToParcel.
 */
package com.pelnenix.auth.impl.apple.model

import android.os.Parcel
import android.os.Parcelable

import com.pelnenix.auth.api.models.AppleUser

sealed class AppleAuthResult : Parcelable {
    data class Success(
        val authorizationCode: String,
        val user: AppleUser?
    ) : AppleAuthResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun newArray(size: Int) = arrayOfNulls<Success?>(size)

                // The user is read with this class's loader; a null user is written and read back
                // as null.
                override fun createFromParcel(inp: Parcel) = Success(
                    authorizationCode = inp.readString()!!,
                    user = inp.readParcelable(Success::class.java.classLoader)
                )
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(authorizationCode)
            out.writeParcelable(user, flags)
        }

        override fun describeContents() = 0
    }

    /**
     * A plain Failure carries no details, and NetworkError and AuthError extend it, so matching on
     * Failure also catches both subclasses.
     */
    open class Failure : AppleAuthResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failure> = object : Parcelable.Creator<Failure> {
                override fun newArray(size: Int) = arrayOfNulls<Failure?>(size)

                override fun createFromParcel(inp: Parcel): Failure {
                    // Reads and discards the placeholder int that writeToParcel writes; the
                    // data-less Failure is then rebuilt fresh.
                    inp.readInt()

                    return Failure()
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Final, so every Failure subclass reports 0 without overriding it.
         */
        final override fun describeContents() = 0

        data class NetworkError(val message: String) : Failure() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NetworkError> = object : Parcelable.Creator<NetworkError> {
                    override fun newArray(size: Int) = arrayOfNulls<NetworkError?>(size)

                    override fun createFromParcel(inp: Parcel) = NetworkError(
                        message = inp.readString()!!
                    )
                }
            }

            /**
             * Replaces the parent's write entirely: only the message is written, with no
             * placeholder int, and the CREATOR reads back only that string.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(message)
            }
        }

        data class AuthError(val error: Throwable) : Failure() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AuthError> = object : Parcelable.Creator<AuthError> {
                    override fun newArray(size: Int) = arrayOfNulls<AuthError?>(size)

                    override fun createFromParcel(inp: Parcel) = AuthError(
                        error = inp.readSerializable() as Throwable
                    )
                }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(error)
            }
        }
    }

    object Cancel : AppleAuthResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            override fun newArray(size: Int) = arrayOfNulls<Cancel?>(size)

            override fun createFromParcel(inp: Parcel): Cancel {
                // Consumes the placeholder int and returns the singleton, so a read-back Cancel
                // still equals Cancel, which lets the when branch in AppleAuthActivity match it.
                inp.readInt()

                return Cancel
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
