/*
 * Carries an assignment UUID and its analytics source between screens as a Parcelable.
 * writeToParcel writes the UUID and then the source, and CREATOR reads them back in that same
 * order. Both reads are asserted non-null, so a parcel that lacks either value throws.
 */
package com.pelnenix.feature.capp.api.navigation

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource

data class AssignmentParams(
    val assignmentUuid: String,
    val analyticsSource: CappAnalyticsSource,
) : Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(assignmentUuid)
    out.writeParcelable(analyticsSource, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AssignmentParams> = object : Parcelable.Creator<AssignmentParams> {
      @Suppress("DEPRECATION")
      override fun createFromParcel(parcel: Parcel): AssignmentParams {
        return AssignmentParams(
          parcel.readString()!!,
          parcel.readParcelable<CappAnalyticsSource>(AssignmentParams::class.java.classLoader)!!,
        )
      }

      override fun newArray(size: Int): Array<AssignmentParams?> {
        return arrayOfNulls(size)
      }
    }
  }
}
