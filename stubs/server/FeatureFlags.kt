package server

import com.sun.net.httpserver.HttpExchange

/**
 * Part of the replacement server ([StudyServer]): the feature configuration's datafile, as Optimizely's datafile host
 * serves it (`GET /optimizely/datafiles/<sdk key>.json`, the Optimizely SDK's datafile host setting): a project whose
 * features are [on], each rolled out to everyone. It holds get_started_checklist (the home's getting-started checklist).
 */
class FeatureFlags(private val server: StudyServer) {
    /** The keys of the features that are on for everyone. */
    val on: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet<String>().apply { add("get_started_checklist") }

    fun datafile(exchange: HttpExchange) {
        val features = on.sorted().mapIndexed { i, key -> key to "${i + 1}" }
        server.send(exchange, mapOf("version" to "4", "projectId" to "1", "accountId" to "1", "revision" to "1", "anonymizeIP" to true,
            "botFiltering" to false, "experiments" to emptyList<Any>(), "audiences" to emptyList<Any>(), "typedAudiences" to emptyList<Any>(),
            "attributes" to emptyList<Any>(), "events" to emptyList<Any>(), "groups" to emptyList<Any>(),
            "featureFlags" to features.map { (key, id) ->
                mapOf("id" to id, "key" to key, "rolloutId" to "r$id", "experimentIds" to emptyList<Any>(), "variables" to emptyList<Any>())
            },
            "rollouts" to features.map { (_, id) ->
                mapOf("id" to "r$id", "experiments" to listOf(mapOf("id" to "e$id", "key" to "everyone", "status" to "Running",
                    "layerId" to "r$id", "audienceIds" to emptyList<Any>(), "forcedVariations" to emptyMap<String, String>(),
                    "variations" to listOf(mapOf("id" to "v$id", "key" to "on", "featureEnabled" to true, "variables" to emptyList<Any>())),
                    "trafficAllocation" to listOf(mapOf("entityId" to "v$id", "endOfRange" to 10000)))))
            }))
    }
}
