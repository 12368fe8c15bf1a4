/*
 * Renders an OkHttp request as a curl command line. It writes the method, the single-quoted URL,
 * and each header except Accept-Encoding as -H. The body is read fully into an okio Buffer and
 * decoded as UTF-8 for -d.
 */
package com.pelnenix.network.util

import okhttp3.Request
import okio.Buffer
import java.io.IOException

@Throws(IOException::class)
fun Request.toCurl(): String {
    val builder = StringBuilder("curl -D - -X ")
    builder.append(method)
    builder.append(" '")
    builder.append(url.toString().escape('\''))
    builder.append("'")
    for ((name, value) in headers) {
        if (!name.equals("Accept-Encoding", ignoreCase = true)) {
            builder.append("\\\n -H '")
            builder.append(name.escape('\''))
            builder.append(": ")
            builder.append(value.escape('\''))
            builder.append("'")
        }
    }
    body?.also { body ->
        builder.append("\\\n -d '")
        val buffer = Buffer()
        body.writeTo(buffer)
        val dataValue = buffer.readByteArray()
        builder.append(String(dataValue, Charsets.UTF_8).escape('\''))
        builder.append("'")
    }
    return builder.toString()
}

private fun String.escape(c: Char): String {
    // Replaces each quote with quote, backslash, quote, quote. For ' that gives '\'' which closes
    // the quoted string, adds an escaped quote and reopens it.
    return if (indexOf(c) > -1) replace(c.toString(), "$c\\$c$c") else this
}
