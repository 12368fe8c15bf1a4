/*
 * Base contract for saving app languages, where change detection reports no change by default.
 */
package applanguages

abstract class AppLanguagesPolicy {
    abstract fun saveAppLanguages()
    open fun hasLanguageChanged(): Boolean {
        return false
    }
}
