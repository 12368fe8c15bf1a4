package assignment

/**
 * A capp assignment's type, as capp's CappToolsViewModel and the NorbeNo list's CappAssignmentNorbeNoItem carry it
 * (a SHORT_NUMERIC assignment is answered with a single choice; every other type, MULTIPLE_CHOICE, with multiple choice).
 */
enum class AssignmentType {
    SHORT_NUMERIC,
    MULTIPLE_CHOICE
}
