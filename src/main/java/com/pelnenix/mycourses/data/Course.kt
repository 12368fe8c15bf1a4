package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

import courses.CourseStatus
import courses.CourseType

/**
 * @param type course type as enum
 * @param userUUID a unique identifier for the user
 * @param courseId a unique identifier for course
 * @param name name/title of course
 * @param displayName the title to present to users
 * @param description full course description
 * @param school the school of the course
 * @param classification the classification of the course
 * @param classificationVariant the classification variant of the course
 * @param isCourseClassificationVariant whether that course is a classification variant or not.
 * */
data class Course(
    val type: CourseType,
    val userUUID: String,
    val courseId: String,
    val name: String,
    val displayName: String,
    val description: String?,
    val school: School?,
    val classification: CourseClassification?,
    val classificationVariant: CourseClassification?,
    val status: CourseStatus,
    val modifiedTimeStamp: Long,
    val isCourseClassificationVariant: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field must change both sides, or every later read shifts. Enums travel by name, so valueOf
     * throws IllegalArgumentException if a constant is renamed between writer and reader.
     */
    internal constructor(parcel: Parcel) :
            this(
                type = CourseType.valueOf(parcel.readString()!!),
                userUUID = parcel.readString()!!,
                courseId = parcel.readString()!!,
                name = parcel.readString()!!,
                displayName = parcel.readString()!!,
                description = parcel.readString(),
                school = if (parcel.readInt() == 0) null else School.CREATOR.createFromParcel(parcel),
                classification = if (parcel.readInt() == 0) null else CourseClassification.CREATOR.createFromParcel(parcel),
                classificationVariant = if (parcel.readInt() == 0) null else CourseClassification.CREATOR.createFromParcel(parcel),
                status = CourseStatus.valueOf(parcel.readString()!!),
                modifiedTimeStamp = parcel.readLong(),
                isCourseClassificationVariant = parcel.readInt() != 0
            )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(userUUID)
        out.writeString(courseId)
        out.writeString(name)
        out.writeString(displayName)
        out.writeString(description)
        // Each nullable nested object is preceded by a 0/1 flag. On 0 the reader skips that
        // object's fields entirely, so the flag and the object's own fields must stay adjacent.
        if (school == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            school.writeToParcel(out, flags)
        }
        if (classification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            classification.writeToParcel(out, flags)
        }
        if (classificationVariant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            classificationVariant.writeToParcel(out, flags)
        }
        out.writeString(status.name)
        out.writeLong(modifiedTimeStamp)
        out.writeInt(if (isCourseClassificationVariant) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {
            override fun createFromParcel(parcel: Parcel): Course = Course(parcel)
            override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
        }
    }
}
