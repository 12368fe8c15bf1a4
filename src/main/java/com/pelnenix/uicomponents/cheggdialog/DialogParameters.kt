/*
 * Holds the options a dialog can show and turns them into an Android Parcel, so they can pass
 * through a Bundle or Intent and be rebuilt later. writeToParcel writes the fields in a fixed
 * sequence. Creator.createFromParcel reads them back in that same sequence and passes them by
 * position to the constructor. Adding, removing or reordering a field therefore means changing the
 * writer, the reader and the constructor's parameter order together. Nullable values carry a
 * leading 0/1 presence flag, and lists are written as a count followed by each item's own parcel
 * form.
 */
package com.pelnenix.uicomponents.cheggdialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.ui.text.style.TextAlign
import com.pelnenix.uicomponents.compose.ComposeImages
import com.pelnenix.uicomponents.views.ButtonType

/**
 * A data class representing the parameters for a dialog.
 */
data class DialogParameters(
    var xButton: Boolean = false,
    var imageId: Int? = null,
    var iconId: Int? = null,
    var iconIdWithPadding: Int? = null,
    var illustrationId: Int? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var description: CharSequence? = null,
    var markedText: ArrayList<MarkedTextParameters> = ArrayList(),
    var singleSelectionList: ArrayList<SingleSelectionListItem> = ArrayList(),
    var mfaView: Boolean = false,
    var textField: Boolean = false,
    var textFieldPlaceholder: String? = null,
    var positiveButton: String? = null,
    var negativeButton: String? = null,
    var linkButton: String? = null,
    var bottomText: String? = null,
    var checkboxState: Boolean? = null,
    var checkboxText: String? = null,
    var priceView: Pair<String, String>? = null,
    var buttonType: ButtonType? = null,
    var customComposeImage: ComposeImages? = null,
    val forceVerticalButtons: Boolean = false,
    var isDismissible: Boolean = true,
    var titleAlign: TextAlign? = null,
    var subtitleAlign: TextAlign? = null,
    var orderedList: List<String>? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (xButton) 1 else 0)
        parcel.apply {
            // Each nullable Int is written as a presence flag, followed by the value only when
            // there is one. A null imageId takes one int (0), while an imageId of 5 takes two (1,
            // 5), and the reader checks the flag before deciding whether to read a second int.
            if (imageId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imageId!!)
            }
            if (iconId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(iconId!!)
            }
            if (iconIdWithPadding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(iconIdWithPadding!!)
            }
            if (illustrationId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(illustrationId!!)
            }
            writeString(title)
            writeString(subtitle)
            // TextUtils.writeToParcel keeps the CharSequence's spans, which writeString would
            // drop; it is read back with TextUtils.CHAR_SEQUENCE_CREATOR.
            TextUtils.writeToParcel(description, parcel, flags)
            // The size comes before the items so the reader knows how many to rebuild; an empty
            // list writes just 0.
            writeInt(markedText.size)
            markedText.forEach { it.writeToParcel(parcel, flags) }
            writeInt(singleSelectionList.size)
            singleSelectionList.forEach { it.writeToParcel(parcel, flags) }
            writeInt(if (mfaView) 1 else 0)
            writeInt(if (textField) 1 else 0)
            writeString(textFieldPlaceholder)
            writeString(positiveButton)
            writeString(negativeButton)
            writeString(linkButton)
            writeString(bottomText)
            // checkboxState has three states. Null writes (0), true writes (1, 1) and false writes
            // (1, 0).
            if (checkboxState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (checkboxState!!) 1 else 0)
            }
            writeString(checkboxText)
            // Kotlin's Pair is Serializable, so priceView goes through Java serialization, and
            // writeSerializable also accepts null.
            writeSerializable(priceView)
            // Enums are written by constant name and restored with valueOf, which throws
            // IllegalArgumentException if the name is not a constant of the enum.
            if (buttonType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(buttonType?.name)
            }
            if (customComposeImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(customComposeImage!!.name)
            }
            writeInt(if (forceVerticalButtons) 1 else 0)
            writeInt(if (isDismissible) 1 else 0)
            // TextAlign is written as its index in TextAlign.values(), with -1 for null, so the
            // reader maps it back through the same list.
            writeInt(titleAlign?.let { TextAlign.values().indexOf(it) } ?: -1)
            writeInt(subtitleAlign?.let { TextAlign.values().indexOf(it) } ?: -1)
            // A null list is allowed here; createStringArrayList on the reading side returns null
            // for it.
            writeStringList(orderedList)
        }
    }

    /**
     * Rebuilds a DialogParameters by reading values in the exact order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<DialogParameters> {
        override fun createFromParcel(parcel: Parcel): DialogParameters {
            // Kotlin evaluates constructor arguments left to right, which keeps the positional
            // reads in step with the writes. For the TextAlign slots, getOrNull turns the -1
            // written for null back into null.
            return DialogParameters(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                ArrayList<MarkedTextParameters>().apply {
                    // repeat runs zero times for a count of 0, giving an empty list.
                    repeat(parcel.readInt()) {
                        add(
                            MarkedTextParameters.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                ArrayList<SingleSelectionListItem>().apply {
                    repeat(parcel.readInt()) {
                        add(SingleSelectionListItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Pair<String, String>?,
                if (parcel.readInt() == 0) null else ButtonType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ComposeImages.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                TextAlign.values().getOrNull(parcel.readInt()),
                TextAlign.values().getOrNull(parcel.readInt()),
                parcel.createStringArrayList()
            )
        }

        /**
         * Allocates a null-filled array of the requested size for the platform to fill when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<DialogParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("SpreadOperator")
        @JvmField
        val CREATOR: Parcelable.Creator<DialogParameters> = Creator()
    }
}
