package com.pelnenix.data

import androidx.concurrent.futures.a_2

import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2

import `is`.c_2

import qu.j0_2

class BuyBackCardConfigJsonAdapter(moshi: z_2) : l_2<BuyBackCardConfig>() {
     /**
      * Branch 0 reads enabled and branch 1 reads isAtTop, following the order of these names.
      */
     val options: q_2.a_2 = q_2.a_2.a("enabled", "isAtTop")
     val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!, j0_2.b, "enabled")

    override fun fromJson(reader: q_2): BuyBackCardConfig? {
        reader.c()
        var enabled: Boolean? = null
        var isAtTop: Boolean? = null
        while (reader.hasNext()) {
            val t = reader.t(options)
            if (t == -1) {
                // Other keys are skipped, so extra JSON entries do not stop the read.
                reader.H()
                reader.skipValue()
            } else {
                val booleanAdapter = booleanAdapter
                when (t) {
                    0 -> {
                        enabled = booleanAdapter.fromJson(reader)
                        // A present but null value fails at once, before the remaining keys are
                        // read.
                        if (enabled == null) {
                            throw c_2.m("enabled", "enabled", reader)
                        }
                    }
                    1 -> {
                        isAtTop = booleanAdapter.fromJson(reader)
                        if (isAtTop == null) {
                            throw c_2.m("isAtTop", "isAtTop", reader)
                        }
                    }
                }
            }
        }
        reader.l()
        // enabled is checked before isAtTop, so when both are absent the error names enabled.
        if (enabled == null) {
            throw c_2.g("enabled", "enabled", reader)
        }
        val booleanValue = enabled
        if (isAtTop != null) {
            return BuyBackCardConfig(booleanValue, isAtTop)
        }
        throw c_2.g("isAtTop", "isAtTop", reader)
    }

    override fun toJson(writer: w_2, value_: BuyBackCardConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.p("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.p("isAtTop")
        booleanAdapter.toJson(writer, value_.isAtTop)
        writer.o()
    }

    /**
     * 39 is the length of "GeneratedJsonAdapter(BuyBackCardConfig)".
     */
    override fun toString(): String = a_2.b(39, "GeneratedJsonAdapter(BuyBackCardConfig)", "toString(...)")
}
