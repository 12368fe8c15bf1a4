/*
 * Holds what a paywall screen shows and lets it travel inside an Android Parcel. Most fields are
 * string resource ids kept as ints, while the two promotion texts are already-resolved strings
 * that the create() factory looks up from a Context. The parcel is read back by position, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.pelnenix.iap.impl

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelnenix.iap.api.models.PaywallLegalText

/**
 * Resource ids stay unresolved, so the receiving side looks them up in its own context; only the
 * promotion texts are plain strings and may be null.
 */
data class IAPPaywallStrings(
    @StringRes val mainTitle: Int,
    @StringRes val secondaryTitle: Int,
    @StringRes val contentFirstLine: Int,
    @StringRes val contentSecondLine: Int,
    @StringRes val purchaseButtonText: Int,
    val legalText: PaywallLegalText,
    @StringRes val membershipMissingDialogFormat: Int,
    val signInPromotion: String? = null,
    val signUpPromotion: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, and a null promotion string comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(mainTitle)
        writeInt(secondaryTitle)
        writeInt(contentFirstLine)
        writeInt(contentSecondLine)
        writeInt(purchaseButtonText)
        writeParcelable(legalText, flags)
        writeInt(membershipMissingDialogFormat)
        writeString(signInPromotion)
        writeString(signUpPromotion)
    }

    class Creator : Parcelable.Creator<IAPPaywallStrings> {
        /**
         * Reads in exactly the order writeToParcel wrote; swapping two readInt calls would
         * silently mix up ids. The legal text must be present in the parcel, or the !! throws.
         */
        override fun createFromParcel(src: Parcel): IAPPaywallStrings = with(src) {
            IAPPaywallStrings(
                mainTitle = readInt(),
                secondaryTitle = readInt(),
                contentFirstLine = readInt(),
                contentSecondLine = readInt(),
                purchaseButtonText = readInt(),
                legalText = readParcelable<PaywallLegalText>(IAPPaywallStrings::class.java.classLoader)!!,
                membershipMissingDialogFormat = readInt(),
                signInPromotion = readString(),
                signUpPromotion = readString()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<IAPPaywallStrings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IAPPaywallStrings> = Creator()

        /**
         * Resolves only the two promotion ids through the context, so both must be valid string
         * resources, and the resulting promotions are non-null.
         */
        fun create(
            context: Context,
            @StringRes mainTitle: Int,
            @StringRes secondaryTitle: Int,
            @StringRes contentFirstLine: Int,
            @StringRes contentSecondLine: Int,
            @StringRes purchaseButtonText: Int,
            legalText: PaywallLegalText,
            @StringRes membershipMissingDialogFormat: Int,
            @StringRes signInPromotion: Int,
            @StringRes signUpPromotion: Int
        ) = IAPPaywallStrings(
            mainTitle = mainTitle,
            secondaryTitle = secondaryTitle,
            contentFirstLine = contentFirstLine,
            contentSecondLine = contentSecondLine,
            purchaseButtonText = purchaseButtonText,
            legalText = legalText,
            membershipMissingDialogFormat = membershipMissingDialogFormat,
            signInPromotion = context.getString(signInPromotion),
            signUpPromotion = context.getString(signUpPromotion)
        )
    }
}
