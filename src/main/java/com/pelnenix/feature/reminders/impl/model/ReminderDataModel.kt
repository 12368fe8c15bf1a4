/*
 * Carries one reminder, with its id, the item it refers to, the notification text, the alert time,
 * the deep link and the type, so it can travel between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. copyWithReminderId
 * rebuilds an instance with only the id changed.
 */
package com.pelnenix.feature.reminders.impl.model

import android.os.Parcel
import android.os.Parcelable

import reminders.ReminderType

data class ReminderDataModel(
    val reminderId: Int,
    val itemId: String,
    val itemTitle: String,
    val notificationTitle: String,
    val notificationContent: String,
    val alertTime: Long,
    val deepLink: String,
    val type: ReminderType,
) : Parcelable {

    /**
     * Field order here is the parcel format: createFromParcel reads back an int, four strings, a
     * long, a string, then the type name in exactly this sequence, so any change must be mirrored
     * there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reminderId)
        parcel.writeString(itemId)
        parcel.writeString(itemTitle)
        parcel.writeString(notificationTitle)
        parcel.writeString(notificationContent)
        parcel.writeLong(alertTime)
        parcel.writeString(deepLink)
        // The enum is written by its constant name and restored with valueOf, so renaming a
        // constant makes parcels written under the old name fail to read.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /*** Copy given ReminderDataModel object with new reminderId
         * @param fromDataModel given ReminderDataModel.
         * @param withId new reminderId
         * @return new Reminder
         */
        fun copyWithReminderId(
            fromDataModel: ReminderDataModel,
            withId: Int,
        ): ReminderDataModel {
            return ReminderDataModel(
                reminderId = withId,
                itemId = fromDataModel.itemId,
                itemTitle = fromDataModel.itemTitle,
                notificationTitle = fromDataModel.notificationTitle,
                notificationContent = fromDataModel.notificationContent,
                alertTime = fromDataModel.alertTime,
                deepLink = fromDataModel.deepLink,
                type = fromDataModel.type,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReminderDataModel> = object : Parcelable.Creator<ReminderDataModel> {
            // Each readString is asserted non-null because writeToParcel only writes the non-null
            // String properties.
            override fun createFromParcel(parcel: Parcel): ReminderDataModel {
                return ReminderDataModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    ReminderType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<ReminderDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
