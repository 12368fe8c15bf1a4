/*
 * Holds one shared integer constant, NONE, set to zero, for reporting code.
 */
package reporting

internal object ReportDefaults {
    const val NONE = 0
}
