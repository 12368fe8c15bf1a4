/*
 * Holds the content of a bottom sheet dialog and makes it Parcelable so it can travel in a Bundle.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order.
 * Nullable Ints and enums are preceded by a 0/1 presence flag, strings rely on writeString's own
 * null handling, and enums travel by name.
 */
package com.pelnenix.uicomponents.cheggbottomsheet

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.pelnenix.uicomponents.cheggdialog.MarkedTextParameters
import com.pelnenix.uicomponents.compose.ComposeImages
import com.pelnenix.uicomponents.views.ButtonType

data class BottomSheetDialogParameters(
    var xButton: Boolean = false,
    var illustrationIdWithFullBg: Int? = null, // can be null
    var illustrationIdWithCircleBg: Int? = null, // can be null
    var title: String? = null,
    var subtitle: String? = null, // can be null
    var link: String? = null, // can be null
    var description: CharSequence? = null,
    var markedText: ArrayList<MarkedTextParameters> = ArrayList(),
    var positiveButton: String? = null, // can be null
    var negativeButton: String? = null, // can be null
    var linkButton: String? = null, // can be null
    var buttonType: ButtonType? = null,
    var customComposeImage: ComposeImages? = null
) : Parcelable {
    /**
     * Example: with only title set, the parcel starts 0 (no x button), 0, 0 (no illustrations),
     * then the title string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (xButton) 1 else 0)

        if (illustrationIdWithFullBg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(illustrationIdWithFullBg!!)
        }

        if (illustrationIdWithCircleBg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(illustrationIdWithCircleBg!!)
        }

        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(link)
        TextUtils.writeToParcel(description, out, flags)
        // The count comes before the items so the reader knows how many MarkedTextParameters to
        // rebuild; an empty list writes just 0.
        out.writeInt(markedText.size)
        for (markedTextParameter in markedText) {
            markedTextParameter.writeToParcel(out, flags)
        }
        out.writeString(positiveButton)
        out.writeString(negativeButton)
        out.writeString(linkButton)

        if (buttonType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writing the constant's name rather than its ordinal means reordering the enum does
            // not change what is read back. On read, valueOf throws if the name is no longer a
            // constant.
            out.writeString(buttonType!!.name)
        }

        if (customComposeImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(customComposeImage!!.name)
        }
    }

    class Creator : Parcelable.Creator<BottomSheetDialogParameters> {

        override fun createFromParcel(parcel: Parcel): BottomSheetDialogParameters {
            val xButton = parcel.readInt() != 0
            val illustrationIdWithFullBg = if (parcel.readInt() != 0) parcel.readInt() else null
            val illustrationIdWithCircleBg = if (parcel.readInt() != 0) parcel.readInt() else null
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val link = parcel.readString()
            // Reads what TextUtils.writeToParcel wrote, so the description comes back as a
            // CharSequence rather than a plain string.
            val description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            val markedTextSize = parcel.readInt()
            // The list is presized to the written count; a count of 0 yields an empty list.
            val markedText = ArrayList<MarkedTextParameters>(markedTextSize)
            for (i in 0 until markedTextSize) {
                markedText.add(MarkedTextParameters.CREATOR.createFromParcel(parcel))
            }
            val positiveButton = parcel.readString()
            val negativeButton = parcel.readString()
            val linkButton = parcel.readString()
            val buttonType =
                if (parcel.readInt() != 0) ButtonType.valueOf(parcel.readString()!!) else null
            val customComposeImage = if (parcel.readInt() != 0) ComposeImages.valueOf(parcel.readString()!!) else null
            return BottomSheetDialogParameters(
                xButton,
                illustrationIdWithFullBg,
                illustrationIdWithCircleBg,
                title,
                subtitle,
                link,
                description,
                markedText,
                positiveButton,
                negativeButton,
                linkButton,
                buttonType,
                customComposeImage
            )
        }

        override fun newArray(size: Int): Array<BottomSheetDialogParameters?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetDialogParameters> = Creator()
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

}
