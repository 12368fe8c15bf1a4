/*
 * Navigation route that carries which LegalDocument the TOSActivity destination shows.
 */
package app.tos

import app.navigation4.Route

sealed class TosDestination : Route {
    data class TOSActivity(val tosMode: LegalDocument) : TosDestination()
}
