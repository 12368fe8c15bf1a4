/*
 * Holds nine text values for a paywall and flattens them into an Android Parcel as nine strings. A
 * Parcel is read sequentially with no field names, so writeToParcel and createFromParcel must
 * handle the fields in the same order. equals, hashCode and toString cover all nine fields, giving
 * value semantics like a data class. IAPPaywallConfiguration embeds this type by calling
 * writeToParcel and CREATOR directly, so these strings sit right after the screen name in its
 * parcel.
 */
package com.pelnenix.sdk.iap

import android.os.Parcel
import android.os.Parcelable

class IAPPaywallStrings(
        val mainTitle: String,
        val secondaryTitle: String,
        val contentFirstLine: String,
        val contentSecondLine: String,
        val purchaseButtonText: String,
        val legalPrintText: String,
        val membershipMissingDialogFormat: String,
        val signInPromotion: String,
        val signUpPromotion: String) : Parcelable {

    /**
     * Writes the fields in declaration order; any new field must be read back at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainTitle)
        parcel.writeString(secondaryTitle)
        parcel.writeString(contentFirstLine)
        parcel.writeString(contentSecondLine)
        parcel.writeString(purchaseButtonText)
        parcel.writeString(legalPrintText)
        parcel.writeString(membershipMissingDialogFormat)
        parcel.writeString(signInPromotion)
        parcel.writeString(signUpPromotion)
    }

    override fun describeContents() = 0

    /**
     * Compares every field in turn and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is IAPPaywallStrings -> false
            other.mainTitle != mainTitle -> false
            other.secondaryTitle != secondaryTitle -> false
            other.contentFirstLine != contentFirstLine -> false
            other.contentSecondLine != contentSecondLine -> false
            other.purchaseButtonText != purchaseButtonText -> false
            other.legalPrintText != legalPrintText -> false
            other.membershipMissingDialogFormat != membershipMissingDialogFormat -> false
            other.signInPromotion != signInPromotion -> false
            other.signUpPromotion != signUpPromotion -> false
            else -> true
        }
    }

    /**
     * Folds all nine field hashes with the usual multiplier of 31, so objects that are equal under
     * equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = mainTitle.hashCode()
        result = 31 * result + secondaryTitle.hashCode()
        result = 31 * result + contentFirstLine.hashCode()
        result = 31 * result + contentSecondLine.hashCode()
        result = 31 * result + purchaseButtonText.hashCode()
        result = 31 * result + legalPrintText.hashCode()
        result = 31 * result + membershipMissingDialogFormat.hashCode()
        result = 31 * result + signInPromotion.hashCode()
        result = 31 * result + signUpPromotion.hashCode()
        return result
    }

    override fun toString(): String {
        return "IAPPaywallStrings(mainTitle=$mainTitle, secondaryTitle=$secondaryTitle, contentFirstLine=$contentFirstLine, contentSecondLine=$contentSecondLine, purchaseButtonText=$purchaseButtonText, legalPrintText=$legalPrintText, membershipMissingDialogFormat=$membershipMissingDialogFormat, signInPromotion=$signInPromotion, signUpPromotion=$signUpPromotion)"
    }

    companion object IAPPaywallStringsCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<IAPPaywallStrings> = IAPPaywallStringsCreator()
    }

    class IAPPaywallStringsCreator : Parcelable.Creator<IAPPaywallStrings> {
        override fun createFromParcel(parcel: Parcel): IAPPaywallStrings {
            // Reads nine strings in the order writeToParcel wrote them, mapping positionally to
            // mainTitle through signUpPromotion; each !! throws if a null string was read.
            return IAPPaywallStrings(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<IAPPaywallStrings?> = arrayOfNulls(size)
    }

}
