package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor

import kx.l_2
import kx.q_2
import kx.w_2
import kx.z_2

import lx.c_2

import m00.j0_2

@OptIn(ExperimentalStdlibApi::class)
class ShareDeckAfterCreationJsonAdapter(moshi: z_2) : l_2<ShareDeckAfterCreation>() {
    val options: q_2.a_2 = q_2.a_2.a("enabled")

    val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.java, j0_2.b, "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(ShareDeckAfterCreation)"

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: q_2): ShareDeckAfterCreation {
        var enabled: Boolean? = false
        reader.c()
        // Bit 0 stays set until "enabled" is read, so -2 means every defaulted parameter was
        // supplied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.t(options)) {
                0 -> {
                    // An explicit null is rejected rather than falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    enabled = booleanAdapter.fromJson(reader) ?: throw c_2.m("enabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.G()
                    reader.skipValue()
                }
            }
        }
        reader.i()
        // enabled is non-null here because clearing bit 0 only happens after a non-null read.
        return if (mask0 == -2) {
            ShareDeckAfterCreation(
                enabled = enabled!!
            )
        } else {
            // This is Kotlin's synthetic defaults constructor: a set mask bit makes it use the
            // declared default. It is looked up once and cached, and a concurrent first call at
            // worst repeats the lookup.
            val localConstructor: Constructor<ShareDeckAfterCreation> = this.constructorRef ?:
                ShareDeckAfterCreation::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: w_2, value: ShareDeckAfterCreation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // enabled is always written, even when false.
        writer.c()
        writer.o("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.n()
    }

    @Volatile
    private var constructorRef: Constructor<ShareDeckAfterCreation>? = null
}
