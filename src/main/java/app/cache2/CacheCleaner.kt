/*
 * Contract for a single parameterless clean operation that returns nothing.
 */
package app.cache2

interface CacheCleaner {
    fun clean()
}
