package com.pelnenix.data

import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2
import `is`.c_2

class CappConfigJsonAdapter(
    moshi: z_2
) : l_2<CappConfig>() {


    /**
     * Index 0 in fromJson refers to endpointBaseUrl, the only name at position 0 here.
     */
    private val options: q_2.a_2 = q_2.a_2.a(
        "endpointBaseUrl"
    )

    private val stringAdapter: l_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "endpointBaseUrl"
    )


    override fun fromJson(reader: q_2): CappConfig {
        reader.c()

        var endpointBaseUrl: String? = null

        while (reader.hasNext()) {
            when (reader.t(options)) {
                -1 -> {
                    // An unknown key (index -1) has its value skipped instead of failing the
                    // parse.
                    reader.H()
                    reader.skipValue()
                }

                // An explicit null throws here, while a missing key throws only after the loop.
                0 -> endpointBaseUrl = stringAdapter.fromJson(reader)
                    ?: throw c_2.m(
                        "endpointBaseUrl", "endpointBaseUrl", reader
                    )
            }
        }

        reader.l()

        val result = CappConfig(
            endpointBaseUrl = endpointBaseUrl ?: throw c_2.g(
                "endpointBaseUrl",
                "endpointBaseUrl",
                reader
            )
        )

        return result
    }

    override fun toJson(writer: w_2, value_: CappConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.p("endpointBaseUrl")
        stringAdapter.toJson(writer, value_.endpointBaseUrl)

        writer.o()
    }


    /**
     * Capacity 32 is a 21-character prefix, 10 for CappConfig and 1 for the closing paren.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CappConfig")
        append(')')
    }

}
