/*
 * Supplies a timestamp label for back-up items only; other recent states get null.
 */
package mystuff.ui

import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState

val RecentItemDetailProvider: (ObraTecState) -> String? = {
    if (it is ObraTecBackUpItem) {
        it.timestampLabel
    } else {
        null
    }
}
