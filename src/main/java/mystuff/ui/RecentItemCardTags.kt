/*
 * Tags recent back-up items with Q&A tags and every other recent state with prep tags.
 */
package mystuff.ui

import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import com.pelnenix.uicomponents.views.CardTags

val RecentItemCardTags: (ObraTecState) -> CardTags = {
    if (it is ObraTecBackUpItem) {
        CardTags.QnaTags
    } else {
        CardTags.PrepTags
    }
}
