package expertsubject

/** DecksDatabase_Impl's DAO of the `expert_subjects` table; no screen in the build queries it yet. */
interface ExpertSubjectDao
