/*
 * Holds camera and cropping settings as an immutable value that can travel in an Android Parcel.
 * writeToParcel and ParcelCreator must keep one field order and encoding: flash mode by enum name,
 * booleans as 1 or 0 ints, the directory as a serializable value.
 */
package com.pelnenix.imagepicker

import android.os.Parcel
import com.pelnenix.camera.config.FlashMode
import android.os.Parcelable
import android.util.Size
import java.io.File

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader's valueOf throws if this name matches no FlashMode constant.
        parcel.writeString(flashMode.name)
        parcel.writeInt(jpegCompressionLevel)
        parcel.writeSize(maxOutputSize)
        parcel.writeInt(if (keepCroppingAspectRatio) 1 else 0)
        parcel.writeInt(if (croppingEnabled) 1 else 0)
        // Null is written as well, so the reader returns null and later fields stay aligned.
        parcel.writeSerializable(outputDirectory)
        parcel.writeInt(if (fullScreenPreview) 1 else 0)
        parcel.writeString(cropHintText)
    }

    class ParcelCreator : Parcelable.Creator<CameraConfiguration> {
        override fun createFromParcel(source: Parcel): CameraConfiguration {
            // Reads in exactly the order writeToParcel wrote; any nonzero int decodes as true, not
            // just 1.
            return CameraConfiguration(
                flashMode = FlashMode.valueOf(source.readString()!!),
                jpegCompressionLevel = source.readInt(),
                maxOutputSize = source.readSize()!!,
                keepCroppingAspectRatio = source.readInt() != 0,
                croppingEnabled = source.readInt() != 0,
                outputDirectory = source.readSerializable() as File?,
                fullScreenPreview = source.readInt() != 0,
                cropHintText = source.readString()
            )
        }

        override fun newArray(size: Int): Array<CameraConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
