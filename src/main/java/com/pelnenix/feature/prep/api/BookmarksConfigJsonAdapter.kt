package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor
import kx.l_2
import kx.q_2
import kx.w_2
import kx.z_2
import lx.c_2
import m00.j0_2

public class BookmarksConfigJsonAdapter(moshi: z_2) : l_2<BookmarksConfig>() {
    private val options: q_2.a_2 = q_2.a_2.a("isEnabled")

    private val booleanAdapter: l_2<Boolean> =
            moshi.b(Boolean::class.javaPrimitiveType, j0_2.b, "isEnabled")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BookmarksConfig").append(')')
    }

    @Volatile
    private var constructorCache: Constructor<BookmarksConfig>? = null

    public override fun fromJson(reader: q_2): BookmarksConfig {
        // Stays false only when the key is absent, and then the mask makes the constructor use the
        // default.
        var isEnabled: Boolean? = false
        reader.c()
        // A cleared bit marks a property read from JSON; otherwise the defaults constructor is used
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.G()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected rather than treated as false.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw
                            c_2.m("isEnabled", "isEnabled", reader)
                    // mask0 starts as -1 (all bits set); clearing bit 0 gives 0xfffffffe, which is
                    // -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.i()
        // Equal to -2 only when isEnabled was read, so the !! below cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            BookmarksConfig(
                isEnabled!!
                )
        } else {
            // The reflective lookup runs once and is cached; a race between threads only repeats
            // it.
            val localConstructor: Constructor<BookmarksConfig> = this.constructorCache ?:
                    BookmarksConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, c_2.c).also {
                this.constructorCache = it }
            localConstructor.newInstance(isEnabled, mask0, null)
        }
    }

    public override fun toJson(writer: w_2, value_: BookmarksConfig?) {
        if (value_ == null) {
            // Null values must go through a null-safe wrapper instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.n()
    }
}
