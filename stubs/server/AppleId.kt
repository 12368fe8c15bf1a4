package server

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.UUID

/**
 * Stands in for Apple's sign-in page (Sign in with Apple is not rebuilt), for [StudyServer] at `/appleid/`:
 * `GET /appleid/auth/authorize?client_id=...&redirect_uri=...&state=...&response_mode=form_post` answers a plain
 * page that signs in as [account], the Apple ID that a test sets. It issues an authorization code, which
 * [SignIn.providerTokens] then takes for that e-mail, and posts it back to the redirect URI in a form (code, state,
 * and the user's name and e-mail as JSON), as Apple's form_post does; with no Apple ID set it posts the error
 * user_cancelled_authorize.
 */
class AppleId(private val signIn: SignIn) {
    data class Account(val email: String, val firstName: String, val lastName: String)

    /** Who signs in on the page; null: the user cancels. */
    @Volatile var account: Account? = null

    fun page(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val account = account
        val fields = mutableMapOf("state" to query["state"].orEmpty())
        if (account == null) {
            fields["error"] = "user_cancelled_authorize"
        } else {
            val code = UUID.randomUUID().toString()
            signIn.providerTokens[code] = account.email
            fields["code"] = code
            fields["user"] = """{"name":{"firstName":"${account.firstName}","lastName":"${account.lastName}"},"email":"${account.email}"}"""
        }
        val inputs = fields.entries.joinToString("") { """<input type="hidden" name="${it.key}" value="${escape(it.value)}">""" }
        val html = """<!DOCTYPE html><html><body><form method="post" action="${escape(query["redirect_uri"].orEmpty())}">$inputs""" +
            """<button type="submit">${if (account == null) "Cancel" else "Continue as ${escape(account.email)}"}</button></form>""" +
            "<script>document.forms[0].submit();</script></body></html>"
        sendHtml(exchange, html)
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
}
