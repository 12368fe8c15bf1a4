package course

/** DecksDatabase's DAO of the `courses` table; no screen in the build queries it yet. */
interface CourseDao
