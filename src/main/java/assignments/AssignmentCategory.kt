package assignments

/** The category of a course's assignments that the exam-prep query asks for (GetExamsAndDecksParams). Holds the values that the callers use. */
enum class AssignmentCategory {
    EXAM,
}
