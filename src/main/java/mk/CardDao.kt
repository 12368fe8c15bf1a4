package mk

/** DecksDatabase's DAO of the `cards` table; no screen in the build queries it yet. */
interface CardDao
