package legalpages

import android.content.Context
import android.content.Intent
import app.tos.LegalDocument
import com.pelnenix.contentaccess.impl.tos.TOSActivity

/**
 * Intents for the legal page screen (TOSActivity): the document, and for the study terms the
 * device limit and paywall price that TOSActivity reads back from the extras.
 */
object LegalPageIntents {
    fun createIntent(context: Context, document: LegalDocument, maxSwapDevices: Int?, price: String?): Intent =
        TOSActivity.createIntent(context, document).apply {
            maxSwapDevices?.let { putExtra(TOSActivity.MAX_SWAP_DEVICES, it) }
            price?.let { putExtra(TOSActivity.PAYWALL_PRICE, it) }
        }
}
