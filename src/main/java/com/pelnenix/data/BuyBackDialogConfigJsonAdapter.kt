package com.pelnenix.data

import hs.c0_2
import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2
import `is`.c_2

class BuyBackDialogConfigJsonAdapter(
    moshi: z_2
) : l_2<BuyBackDialogConfig>() {

    /**
     * Order matters. Each name's position here is the index that the when branches in fromJson
     * match on, so adding or reordering keys must update both.
     */
    private val options: q_2.a_2 = q_2.a_2.a(
        "enabled",
        "excludedDays",
        "repeat",
        "dateFormat",
        "dateFrom",
        "dateTo"
    )

    private val booleanAdapter: l_2<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enabled"
    )

    private val listOfStringAdapter: l_2<List<String>> = moshi.b(
        c0_2.d(List::class.java, String::class.java),
        emptySet(),
        "excludedDays"
    )

    private val stringAdapter: l_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "repeat"
    )


    override fun fromJson(reader: q_2): BuyBackDialogConfig {
        reader.c()

        // These nullable holders record which keys were seen. A holder still null after the loop
        // means that key was absent from the JSON.
        var enabled: Boolean? = null
        var excludedDays: List<String>? = null
        var repeat: String? = null
        var dateFormat: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null

        while (reader.hasNext()) {
            when (reader.t(options)) {
                -1 -> {
                    // Index -1 means the key is not in options. Its value is skipped, so extra
                    // keys do not fail parsing.
                    reader.H()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present with a JSON null throws at once. An absent key is only
                    // caught after the loop.
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) throw c_2.m(
                        "enabled", "enabled", reader
                    )
                }

                1 -> {
                    excludedDays = listOfStringAdapter.fromJson(reader)
                    if (excludedDays == null) throw c_2.m(
                        "excludedDays", "excludedDays", reader
                    )
                }

                2 -> {
                    repeat = stringAdapter.fromJson(reader)
                    if (repeat == null) throw c_2.m(
                        "repeat", "repeat", reader
                    )
                }

                3 -> {
                    dateFormat = stringAdapter.fromJson(reader)
                    if (dateFormat == null) throw c_2.m(
                        "dateFormat", "dateFormat", reader
                    )
                }

                4 -> {
                    dateFrom = stringAdapter.fromJson(reader)
                    if (dateFrom == null) throw c_2.m(
                        "dateFrom", "dateFrom", reader
                    )
                }

                5 -> {
                    dateTo = stringAdapter.fromJson(reader)
                    if (dateTo == null) throw c_2.m(
                        "dateTo", "dateTo", reader
                    )
                }


            }
        }

        reader.l()

        // Any key never seen leaves its holder null, and the elvis throws for the first such field
        // in declaration order.
        val result = BuyBackDialogConfig(
            enabled = enabled ?: throw c_2.g(
                "enabled",
                "enabled",
                reader
            ),
            excludedDays = excludedDays ?: throw c_2.g(
                "excludedDays",
                "excludedDays",
                reader
            ),
            repeat = repeat ?: throw c_2.g(
                "repeat",
                "repeat",
                reader
            ),
            dateFormat = dateFormat ?: throw c_2.g(
                "dateFormat",
                "dateFormat",
                reader
            ),
            dateFrom = dateFrom ?: throw c_2.g(
                "dateFrom",
                "dateFrom",
                reader
            ),
            dateTo = dateTo ?: throw c_2.g(
                "dateTo",
                "dateTo",
                reader
            )
        )

        return result
    }

    override fun toJson(writer: w_2, value_: BuyBackDialogConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.p("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.p("excludedDays")
        listOfStringAdapter.toJson(writer, value_.excludedDays)

        writer.p("repeat")
        stringAdapter.toJson(writer, value_.repeat)

        writer.p("dateFormat")
        stringAdapter.toJson(writer, value_.dateFormat)

        writer.p("dateFrom")
        stringAdapter.toJson(writer, value_.dateFrom)

        writer.p("dateTo")
        stringAdapter.toJson(writer, value_.dateTo)

        writer.o()
    }

    /**
     * Capacity 41 is 21 characters for the prefix, 19 for BuyBackDialogConfig and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("BuyBackDialogConfig")
        append(')')
    }
}
