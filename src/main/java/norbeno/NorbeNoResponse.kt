/*
 * Result of one items request: the items and their tracking id.
 */
package norbeno

import app.obratec.ObraTecState

data class NorbeNoResponse(
    val itemList: List<ObraTecState>,
    val trackingId: String,
)
