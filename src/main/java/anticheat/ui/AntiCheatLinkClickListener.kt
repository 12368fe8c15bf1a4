/*
 * Routes taps on links in the consent text. The honor-code anchor opens the legal page, and the
 * law anchor opens the configured law URL in the in-app browser. Each first logs a link-tap event
 * through the fragment, and any other link is ignored.
 */
package anticheat.ui

import legalpages.LegalPageIntents
import com.pelnenix.uicomponents.browsing.BrowserActivity
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import app.analytics.events.NavigationCommands
import app.tos.LegalDocument
import android.content.Intent

internal class AntiCheatLinkClickListener(private val owner: AntiCheatFragment) : OnLinkClickListener {
    override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
        // Matches the whole link string, so each anchor must include its leading hash.
        when (link) {
            "#honorcode" -> owner.apply {
                trackAckEvent(NavigationCommands.HONOR_CODE)
                startActivity(LegalPageIntents.createIntent(requireContext(), LegalDocument.HONOR_CODE, null, null))
            }
            "#lawUrl" -> owner.apply {
                trackAckEvent(NavigationCommands.BE_ADVISED)
                val intent = Intent(context, BrowserActivity::class.java)
                intent.putExtra("extra_url", foundation.antiCheatLawUrl)
                startActivity(intent)
            }
        }
    }
}
