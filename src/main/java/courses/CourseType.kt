package courses

/** A course's type, carried by name (Course, the course dashboard's params). Holds the values that the callers use. */
enum class CourseType {
    INSTANCE,
}
