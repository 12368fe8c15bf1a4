package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor
import kx.l_2
import kx.q_2
import kx.w_2
import kx.z_2
import lx.c_2
import m00.j0_2

public class ECDScreenConfigJsonAdapter(moshi: z_2) : l_2<ECDScreenConfig>() {
    private val options: q_2.a_2 = q_2.a_2.a("showCreateDeckButton")

    private val booleanAdapter: l_2<Boolean> =
            moshi.b(Boolean::class.javaPrimitiveType, j0_2.b, "showCreateDeckButton")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ECDScreenConfig").append(')')
    }

    @Volatile
    private var constructorCache: Constructor<ECDScreenConfig>? = null

    public override fun fromJson(reader: q_2): ECDScreenConfig {
        // The false here is used only when the key is absent, via the mask and constructor
        // defaults.
        var showCreateDeckButton: Boolean? = false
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
                    showCreateDeckButton = booleanAdapter.fromJson(reader) ?: throw
                            c_2.m("showCreateDeckButton", "showCreateDeckButton", reader)
                    // mask0 starts as -1 (all bits set); clearing bit 0 gives 0xfffffffe, which is
                    // -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.i()
        // Equal to -2 only when showCreateDeckButton was read, so the !! below cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            ECDScreenConfig(
                showCreateDeckButton!!
            )
        } else {
            // Otherwise the defaults constructor runs with bit 0 still set, so Kotlin applies the
            // default value.
            val localConstructor: Constructor<ECDScreenConfig> = this.constructorCache ?:
                    ECDScreenConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, c_2.c).also {
                // Cached after the first reflective lookup; the field is volatile, so other
                // threads see it.
                this.constructorCache = it }
            localConstructor.newInstance(showCreateDeckButton, mask0, null)
        }
    }

    public override fun toJson(writer: w_2, value_: ECDScreenConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("showCreateDeckButton")
        booleanAdapter.toJson(writer, value_.showCreateDeckButton)
        writer.n()
    }
}
