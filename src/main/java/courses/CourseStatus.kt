package courses

/** A course's status, carried by name (Course). Holds the values that the callers use. */
enum class CourseStatus {
    ACTIVE,
}
