/*
 * Captures an assignment's uuid, title and rioCategory as a Parcelable for analytics. create, or
 * its alias from, copies these values from a CappAssignment and computes rioCategory with
 * rioCategoryOf. writeToParcel and CREATOR keep the same three-string order.
 */
package com.pelnenix.feature.capp.impl.common.analytics

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.impl.data.model.CappAssignment as Assignment

data class CappAssignmentAnalyticsMetadata(
  val uuid: String,
  private val title: String,
  val rioCategory: String,
) : Parcelable {

  /**
   * The field order here must match createFromParcel below, because the parcel holds three
   * unlabelled strings.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(uuid)
    parcel.writeString(title)
    parcel.writeString(rioCategory)
  }

  override fun describeContents(): Int = 0

  companion object {
    fun create(assignment: Assignment): CappAssignmentAnalyticsMetadata =
      CappAssignmentAnalyticsMetadata(
        uuid = assignment.uuid,
        title = assignment.details.title,
        rioCategory = rioCategoryOf(assignment),
      )

    /** The assignment screen's name for [create]. */
    fun from(assignment: Assignment): CappAssignmentAnalyticsMetadata = create(assignment)

    @JvmField
    val CREATOR: Parcelable.Creator<CappAssignmentAnalyticsMetadata> =
      object : Parcelable.Creator<CappAssignmentAnalyticsMetadata> {
        // Each read uses !!, so a missing string throws instead of yielding null.
        override fun createFromParcel(parcel: Parcel): CappAssignmentAnalyticsMetadata =
          CappAssignmentAnalyticsMetadata(
            uuid = parcel.readString()!!,
            title = parcel.readString()!!,
            rioCategory = parcel.readString()!!,
          )

        override fun newArray(size: Int): Array<CappAssignmentAnalyticsMetadata?> = arrayOfNulls(size)
      }
  }
}
