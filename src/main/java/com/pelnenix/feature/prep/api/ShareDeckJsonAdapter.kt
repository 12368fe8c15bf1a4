package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor

import kx.l_2
import kx.q_2
import kx.w_2
import kx.z_2

import lx.c_2

import m00.j0_2

@OptIn(ExperimentalStdlibApi::class)
class ShareDeckJsonAdapter(moshi: z_2) : l_2<ShareDeck>() {
    val options: q_2.a_2 = q_2.a_2.a("enabled", "contentImageUrl",
            "linkProperties")

    val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.java, j0_2.b, "enabled")

    val stringAdapter: l_2<String> = moshi.b(String::class.java, j0_2.b, "contentImageUrl")

    val linkPropertiesAdapter: l_2<LinkProperties> = moshi.b(LinkProperties::class.java,
            j0_2.b, "linkProperties")

    override fun toString(): String = "GeneratedJsonAdapter(ShareDeck)"

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: q_2): ShareDeck {
        var enabled: Boolean? = false
        var contentImageUrl: String? = null
        var linkProperties: LinkProperties? = null
        reader.c()
        // Only bit 0 (enabled) is tracked, since the other two properties have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.t(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw c_2.m("enabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit null is rejected, and if the key repeats, the last value wins.
                1 -> contentImageUrl = stringAdapter.fromJson(reader) ?: throw c_2.m("contentImageUrl", "contentImageUrl", reader)
                2 -> linkProperties = linkPropertiesAdapter.fromJson(reader) ?: throw c_2.m("linkProperties", "linkProperties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.G()
                    reader.skipValue()
                }
            }
        }
        reader.i()
        // A missing contentImageUrl or linkProperties throws in both branches. Only a missing
        // enabled takes the defaults constructor.
        return if (mask0 == -2) {
            ShareDeck(
                enabled = enabled!!,
                contentImageUrl = contentImageUrl ?: throw c_2.g("contentImageUrl", "contentImageUrl", reader),
                linkProperties = linkProperties ?: throw c_2.g("linkProperties", "linkProperties", reader)
            )
        } else {
            // This passes mask0 so Kotlin substitutes false for an absent enabled. The cache is
            // shared across calls, and @Volatile makes a stored constructor visible to other
            // threads.
            val localConstructor: Constructor<ShareDeck> = this.constructorRef ?:
                ShareDeck::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, LinkProperties::class.java, Int::class.javaPrimitiveType, c_2.c)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                contentImageUrl ?: throw c_2.g("contentImageUrl", "contentImageUrl", reader),
                linkProperties ?: throw c_2.g("linkProperties", "linkProperties", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: w_2, value: ShareDeck?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in declaration order, whatever its value.
        writer.c()
        writer.o("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.o("contentImageUrl")
        stringAdapter.toJson(writer, value.contentImageUrl)
        writer.o("linkProperties")
        linkPropertiesAdapter.toJson(writer, value.linkProperties)
        writer.n()
    }

    @Volatile
    private var constructorRef: Constructor<ShareDeck>? = null
}
