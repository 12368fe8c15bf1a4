package assignment

/**
 * A capp assignment's type, as capp's CappToolsViewModel and the NorbeNo list's CappAssignmentNorbeNoItem carry it
 * (a SHORT_NUMERIC assignment is answered with a single choice); only the type that they name.
 */
enum class AssignmentType {
    SHORT_NUMERIC
}
