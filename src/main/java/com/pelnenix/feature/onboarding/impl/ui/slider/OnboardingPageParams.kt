/*
 * Holds the string, drawable and layout resources and options for one onboarding slide page, and
 * flattens them into a Parcel so the page can be passed between Android components. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in exactly that order.
 * Each nullable Int and the CtaAction is preceded by an int flag that says whether a value
 * follows. Any field that is added or reordered must change both methods the same way.
 */
package com.pelnenix.feature.onboarding.impl.ui.slider

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.onboarding.impl.R
import onboardingcta.CtaAction

internal data class OnboardingPageParams(
    val titleStringRes: Int,
    val contentStringRes: Int,
    val logoDrawableRes: Int,
    val analyticsViewVersion: String? = null,
    val subContentStringRes: Int? = null,
    val ctaStringRes: Int? = null,
    val ctaAction: CtaAction? = null,
    val enableDismiss: Boolean = false,
    val layout: Int = R.layout.onb_fragment_onboarding_slide_page
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleStringRes)
        parcel.writeInt(contentStringRes)
        parcel.writeInt(logoDrawableRes)
        // writeString accepts null, so this field needs no flag, and readString gives the null
        // back.
        parcel.writeString(analyticsViewVersion)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (subContentStringRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subContentStringRes)
        }

        if (ctaStringRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ctaStringRes)
        }

        if (ctaAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name, and valueOf throws on a name that no CtaAction
            // constant has.
            parcel.writeString(ctaAction.name)
        }

        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (enableDismiss) 1 else 0)
        parcel.writeInt(layout)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingPageParams> {
        /**
         * Each flag read decides whether the next read is the value. For example, if
         * subContentStringRes was null, the int after the flag is the flag for ctaStringRes.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingPageParams =
            OnboardingPageParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else CtaAction.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<OnboardingPageParams?> = arrayOfNulls(size)
    }
}
