package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Part of the replacement server ([StudyServer]): a plain stand-in for Facebook's Graph API (Facebook's sign-in service is
 * not rebuilt), for the login's `me` request. The Facebook SDK asks its graph host over HTTPS only, so this part listens on
 * its own HTTPS port of localhost, with a certificate made for the run by the JDK's keytool; [trust] is the context that a
 * client trusts it by. `GET /<version>/me` answers the id and e-mail of the account that the call's access_token names, from
 * [SignIn.providerTokens] (the tokens the sign-in services issued); an unknown token gets Graph's OAuthException, any other
 * path 404.
 */
class FacebookGraph(private val signIn: SignIn) {
    private val password = UUID.randomUUID().toString().toCharArray()
    private val keys = KeyStore.getInstance("PKCS12").apply {
        val file = File.createTempFile("graph", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-alias", "graph", "-keyalg", "RSA", "-dname", "CN=$HOST",
            "-ext", "SAN=dns:$HOST", "-validity", "2", "-storetype", "PKCS12", "-keystore", file.path,
            "-storepass", String(password), "-keypass", String(password)).redirectErrorStream(true).start()
        check(made.waitFor() == 0) { made.inputStream.reader().readText() }
        file.inputStream().use { load(it, password) }
    }
    private val https = HttpsServer.create(InetSocketAddress(InetAddress.getByName(HOST), 0), 0)

    /** An SSL context that trusts this part's certificate (and no other). */
    val trust: SSLContext = SSLContext.getInstance("TLS").apply {
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("graph", keys.getCertificate("graph")) }
        init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }.trustManagers, null)
    }

    /** Its host and port (`localhost:<port>`). */
    val address get() = "$HOST:${https.address.port}"

    fun start() {
        val context = SSLContext.getInstance("TLS")
        context.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        https.httpsConfigurator = HttpsConfigurator(context)
        https.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val email = signIn.providerTokens[query["access_token"]]
            val (status, body) = when {
                !exchange.requestURI.path.endsWith("/me") -> 404 to mapOf("error" to mapOf("message" to "Unknown path", "code" to 803))
                email == null -> 400 to mapOf("error" to mapOf("message" to "Invalid OAuth access token", "type" to "OAuthException", "code" to 190))
                else -> 200 to mapOf("id" to UUID.nameUUIDFromBytes(email.toByteArray()).toString(), "email" to email)
            }
            val bytes = Gson().toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        https.executor = Executors.newCachedThreadPool { r -> Thread(r, "facebook-graph").apply { isDaemon = true } }
        https.start()
    }

    private companion object {
        const val HOST = "localhost"
    }
}
