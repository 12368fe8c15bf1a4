/*
 * Holds camera capture and cropping options as an immutable value with defaults, and flattens them
 * into a Parcel and back. writeToParcel and CREATOR.createFromParcel must list the fields in the
 * same order, because a Parcel is read back by position, so adding a field means changing both.
 */
package com.pelnenix.imagepicker.config

import android.annotation.SuppressLint
import android.os.Parcel
import com.pelnenix.camera.config.FlashMode
import android.os.Parcelable
import android.util.Size

import java.io.File

@SuppressLint("ParcelCreator")
data class CameraConfiguration(
        val flashMode: FlashMode = FlashMode.FLASH_AUTO,
        val jpegCompressionLevel: Int = 90,
        val maxOutputSize: Size = Size(1920, 1080),
        val keepCroppingAspectRatio: Boolean = false,
        val croppingEnabled: Boolean = true,
        val outputDirectory: File? = null,
        val fullScreenPreview: Boolean = true,
        val cropHintText: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, i: Int) {
        // The flash mode travels as its enum name, and createFromParcel restores it with valueOf,
        // which throws if no constant has that name.
        out.writeString(flashMode.name)
        out.writeInt(jpegCompressionLevel)
        out.writeSize(maxOutputSize)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (keepCroppingAspectRatio) 1 else 0)
        out.writeInt(if (croppingEnabled) 1 else 0)
        out.writeSerializable(outputDirectory)
        out.writeInt(if (fullScreenPreview) 1 else 0)
        out.writeString(cropHintText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraConfiguration> {
            override fun createFromParcel(parcel: Parcel) =
                CameraConfiguration(
                    FlashMode.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readSize(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as File?,
                    parcel.readInt() != 0,
                    parcel.readString()
                )

            override fun newArray(i: Int) = arrayOfNulls<CameraConfiguration>(i)
        }
    }
}
