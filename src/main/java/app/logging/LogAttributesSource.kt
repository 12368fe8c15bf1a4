package app.logging

import app.metrics.ContributorChain
import app.metrics.MapContributor
import java.util.LinkedHashMap

/**
 * Copies the shared attributes of [owner] into the given map; [kind] 0 means the owner is a [NewRelicAnalytics].
 */
public class LogAttributesSource(public val owner: Any, public val kind: Int) : MapContributor {
    public override fun contribute(attributes: LinkedHashMap<String, Any?>) {
        when (kind) {
            // Any kind other than 0 assumes a ContributorChain owner. A mismatched owner throws
            // ClassCastException.
            0 -> attributes.putAll((owner as NewRelicAnalytics).attributes)
            else -> attributes.putAll((owner as ContributorChain).attributes)
        }
    }
}
