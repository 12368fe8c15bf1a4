/*
 * Merges attributes from several MapContributor sources into one map, running each in list order,
 * with a LogAttributesSource that refers back to this chain always run last.
 */
package app.metrics

import app.logging.LogAttributesSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class ContributorChain(
    contributors: ArrayList<MapContributor>,
) : MapContributor {

    val attributes: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

    /**
     * Copy-on-write, so contribute iterates a stable snapshot even if contributors are added
     * concurrently.
     */
    val contributors: CopyOnWriteArrayList<MapContributor> = CopyOnWriteArrayList(contributors).apply {
        add(LogAttributesSource(this@ContributorChain, 1))
    }

    override fun contribute(map: LinkedHashMap<String, Any?>) {
        contributors.forEach { contributor ->
            contributor.contribute(map)
        }
    }
}
