/*
 * Static helpers. a checks that reader and adapters are non-null, naming the failing parameter,
 * and returns an IllegalStateException without throwing it. b, c and d join their arguments in
 * order.
 */
package androidx.activity

import android.net.Uri
import kotlin.jvm.internal.Intrinsics

object i_2 {
    @JvmStatic
    fun a(
        reader: com.apollographql.apollo3.api.json.JsonReader?,
        readerName: String?,
        adapters: com.apollographql.apollo3.api.CustomScalarAdapters?,
        adaptersName: String?,
        message: String?,
    ): IllegalStateException {
        Intrinsics.checkNotNullParameter(reader, readerName)
        Intrinsics.checkNotNullParameter(adapters, adaptersName)
        return IllegalStateException(message)
    }

    @JvmStatic
    fun b(a: String?, i: Int, b: String?, j: Int, c: String?): String {
        // Example: b("x", 1, "y", 2, "z") gives "x1y2z". A null string piece becomes "null".
        return a + i + b + j + c
    }

    @JvmStatic
    fun c(prefix: String?, uri: Uri?): String {
        return prefix + uri
    }

    @JvmStatic
    fun d(sb: StringBuilder, a: String?, b: String?): String {
        return sb.append(a).append(b).toString()
    }
}
