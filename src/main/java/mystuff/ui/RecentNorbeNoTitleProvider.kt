/*
 * Keys recent items: back-up items by uuid, other states by an empty string.
 */
package mystuff.ui

import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState

val RecentNorbeNoTitleProvider: (ObraTecState) -> String = {
    if (it is ObraTecBackUpItem) {
        it.uuid
    } else {
        ""
    }
}
