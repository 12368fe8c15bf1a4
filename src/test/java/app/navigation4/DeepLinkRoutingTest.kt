/*
 * Checks how Router dispatches deep links through a DeepLinkRegistry of handlers. Placeholders in
 * the path and the query become parameters. A link must match the scheme, the host, the path
 * length and the required query key. Handlers are tried by RouteFeature level, and a throwing
 * route passes the link on to the next match. Each handler records its name and RoutingResult in
 * seen, so the tests can assert which handler took each link and in what order.
 */
package app.navigation4

import android.net.Uri
import app.routing3.LinkRouterRegistry
import app.routing3.RoutingResult
import app.routing3.addRoute
import navigation3.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private val seen = mutableListOf<Pair<String, RoutingResult>>()

    /**
     * Registers every pattern with the same action; when fails is set, each route throws before it
     * records anything.
     */
    private fun handler(name: String, level: RouteFeature, vararg patterns: String, fails: Boolean = false) =
        object : DeepLinkHandler(level) {
            override fun registerRoutes(linkRouter: LinkRouterRegistry) {
                patterns.forEach { pattern ->
                    linkRouter.addRoute(pattern) { _, result ->
                        if (fails) throw IllegalStateException("handler fails")
                        seen += name to result
                    }
                }
            }
        }

    private fun router(vararg handlers: DeepLinkHandler) =
        Router(DeepLinkRegistry().apply { addHandlers(*handlers) })

    @Test
    fun placeholdersOfPathAndQueryReachTheHandler() {
        // {qid} after ? names a required query key; {id} in the path captures one segment.
        val router = router(handler("qna", RouteFeature.FEATURE, "pelnenix://qna?{qid}", "pelnenix://home/folder/{id}"))

        assertTrue(router.navigateTo(Uri.parse("pelnenix://qna?qid=42&from=push")))
        assertTrue(router.navigateTo(Uri.parse("pelnenix://home/folder/7")))

        // An extra query key such as from is passed along with the placeholder's value, and link
        // keeps the whole original URI.
        assertEquals(mapOf("qid" to "42", "from" to "push"), seen[0].second.parameters)
        assertEquals("pelnenix://qna?qid=42&from=push", seen[0].second.link)
        assertEquals(mapOf("id" to "7"), seen[1].second.parameters)
    }

    @Test
    fun linksThatMissSchemeHostPathOrQueryKeyAreNotHandled() {
        val router = router(handler("qna", RouteFeature.FEATURE, "pelnenix://qna?{qid}", "pelnenix://home/folder/{id}"))

        assertFalse(router.navigateTo(Uri.parse("https://qna?qid=1")))
        assertFalse(router.navigateTo(Uri.parse("pelnenix://tbs?qid=1")))
        assertFalse(router.navigateTo(Uri.parse("pelnenix://qna?other=1")))
        // One segment too many: the placeholder does not absorb the rest of the path.
        assertFalse(router.navigateTo(Uri.parse("pelnenix://home/folder/7/8")))
        // None of the rejected links reached a handler.
        assertTrue(seen.isEmpty())
    }

    @Test
    fun coreHandlersGoFirstAndAFailingRouteFallsThrough() {
        val router = router(
            handler("app", RouteFeature.APPLICATION, "pelnenix://home"),
            handler("feature", RouteFeature.FEATURE, "pelnenix://home", fails = true),
            handler("core", RouteFeature.CORE, "pelnenix://terms"),
        )

        assertTrue(router.navigateTo(Uri.parse("pelnenix://terms")))
        assertTrue(router.navigateTo(Uri.parse("pelnenix://home")))

        // CORE takes terms. home matches both the APPLICATION handler and the failing FEATURE
        // handler, but only app is recorded, because the throwing route records nothing and
        // routing moved on to the next match.
        assertEquals(listOf("core", "app"), seen.map { it.first })
    }
}
