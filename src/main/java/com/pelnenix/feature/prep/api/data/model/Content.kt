/*
 * Pairs an optional front and back side of a card and converts them to and from a Parcel by hand,
 * each as an int presence flag followed by the side's fields when present.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val front: CardSide?,
    val back: CardSide?,
) : Parcelable {

    /**
     * Copies the content, replacing only sides passed as non-null; a null argument keeps the
     * existing side, so this constructor cannot clear one.
     */
    constructor(
        content: Content,
        front: CardSide? = null,
        back: CardSide? = null
    ) : this(
        front ?: content.front,
        back ?: content.back
    )

    override fun describeContents(): Int
	{
		return 0
	}

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (front == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            front.writeToParcel(out, flags)
        }
        if (back == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            back.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // Flags are read front first, then back, matching writeToParcel.
            return Content(
                if (parcel.readInt() == 0) null else CardSide.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CardSide.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
