/*
 * Holds the settings for a full-screen dialog and lets them travel through a Parcel. writeToParcel
 * and the private Parcel constructor must agree field by field. Each nullable id or enum is
 * written as a 1 or 0 presence flag followed by its value. markedText is written as a count
 * followed by each item. CREATOR is what Android calls to rebuild the object, through Creator,
 * from that stream.
 */
package com.pelnenix.uicomponents.cheggmodaldialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.pelnenix.uicomponents.cheggdialog.MarkedTextParameters
import com.pelnenix.uicomponents.compose.ComposeImages
import com.pelnenix.uicomponents.views.ButtonType

data class FullScreenDialogParameters(
    var xButton: Boolean = false,

    var illustrationIdWithFullBg: Int? = null,

    var illustrationIdWithCircleBg: Int? = null,

    var title: String? = null,

    var subtitle: String? = null,

    var description: CharSequence? = null,

    var markedText: ArrayList<MarkedTextParameters> = arrayListOf(),

    var positiveButton: String? = null,

    var negativeButton: String? = null,

    var linkButton: String? = null,

    var buttonType: ButtonType? = null,

    var customComposeImage: ComposeImages? = null

) : Parcelable {
    // Reads the fields in the order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let {
            // A 0 flag means null was written and no value follows; any other flag means the next
            // int is the id.
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<MarkedTextParameters>(size).apply {
                // Reads exactly the count written first, so each item must read back exactly what
                // MarkedTextParameters writes for it.
                repeat(size) {
                    add(MarkedTextParameters.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            when (it) {
                // The enum comes back by name, so valueOf throws if the stored name matches no
                // ButtonType constant.
                0 -> null
                else -> ButtonType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> ComposeImages.valueOf(parcel.readString()!!)
            }
        }
    )

    /**
     * The write order here must match the constructor's read order; a new field has to go in at
     * the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (xButton) 1 else 0)

            // For example, id 5 is written as 1 then 5, while null is written as a single 0.
            illustrationIdWithFullBg
                ?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: run {
                writeInt(0)
            }

            illustrationIdWithCircleBg
                ?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: run {
                writeInt(0)
            }

            writeString(title)
            writeString(subtitle)
            // Written through TextUtils rather than writeString so a styled CharSequence is not
            // reduced to a plain String.
            TextUtils.writeToParcel(description, parcel, flags)

            writeInt(markedText.size)
            markedText.forEach {
                it.writeToParcel(parcel, flags)
            }

            writeString(positiveButton)
            writeString(negativeButton)
            writeString(linkButton)

            // Enums are stored by name after a 1 flag; a null enum writes only the 0 flag.
            buttonType
                ?.let {
                    writeInt(1)
                    writeString(it.name)
                }
                ?: writeInt(0)

            customComposeImage
                ?.let {
                    writeInt(1)
                    writeString(it.name)
                }
                ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FullScreenDialogParameters> {
        override fun createFromParcel(parcel: Parcel) = FullScreenDialogParameters(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FullScreenDialogParameters?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenDialogParameters> = Creator()
    }
}
