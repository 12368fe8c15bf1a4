package com.pelnenix.data

import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2
import `is`.c_2

class CardsOptionsJsonAdapter(
    moshi: z_2
) : l_2<CardsOptions>() {


    /**
     * The when branches in fromJson use each name's position here, 0 to 4, so the order must
     * match.
     */
    private val options: q_2.a_2 = q_2.a_2.a(
        "numOfCourseItems",
        "numOfInferredCourseItems",
        "numOfTbsItems",
        "numOfQnaItems",
        "numOfRecommendationItems"
    )

    /**
     * One primitive Int adapter is shared by all five counts.
     */
    private val intAdapter: l_2<Int> = moshi.b(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "numOfCourseItems"
    )


    override fun fromJson(reader: q_2): CardsOptions {
        reader.c()

        var numOfCourseItems: Int? = null
        var numOfInferredCourseItems: Int? = null
        var numOfTbsItems: Int? = null
        var numOfQnaItems: Int? = null
        var numOfRecommendationItems: Int? = null

        while (reader.hasNext()) {
            when (reader.t(options)) {
                -1 -> {
                    // Index -1 marks a key outside options. Its value is skipped, so extra keys
                    // are tolerated.
                    reader.H()
                    reader.skipValue()
                }

                // A present key with a JSON null throws at once rather than falling back to a
                // default.
                0 -> numOfCourseItems = intAdapter.fromJson(reader)
                    ?: throw c_2.m(
                        "numOfCourseItems", "numOfCourseItems", reader
                    )

                1 -> numOfInferredCourseItems = intAdapter.fromJson(reader)
                    ?: throw c_2.m(
                        "numOfInferredCourseItems", "numOfInferredCourseItems", reader
                    )

                2 -> numOfTbsItems = intAdapter.fromJson(reader)
                    ?: throw c_2.m(
                        "numOfTbsItems", "numOfTbsItems", reader
                    )

                3 -> numOfQnaItems = intAdapter.fromJson(reader)
                    ?: throw c_2.m(
                        "numOfQnaItems", "numOfQnaItems", reader
                    )

                4 -> numOfRecommendationItems = intAdapter.fromJson(reader)
                    ?: throw c_2.m(
                        "numOfRecommendationItems", "numOfRecommendationItems", reader
                    )
            }
        }

        reader.l()


        // Keys never seen leave their holder null, so construction throws for the first missing
        // one in field order.
        return CardsOptions(
            numOfCourseItems = numOfCourseItems ?: throw c_2.g(
                "numOfCourseItems",
                "numOfCourseItems",
                reader
            ),
            numOfInferredCourseItems = numOfInferredCourseItems ?: throw c_2.g(
                "numOfInferredCourseItems",
                "numOfInferredCourseItems",
                reader
            ),
            numOfTbsItems = numOfTbsItems ?: throw c_2.g(
                "numOfTbsItems",
                "numOfTbsItems",
                reader
            ),
            numOfQnaItems = numOfQnaItems ?: throw c_2.g(
                "numOfQnaItems",
                "numOfQnaItems",
                reader
            ),
            numOfRecommendationItems = numOfRecommendationItems ?: throw c_2.g(
                "numOfRecommendationItems",
                "numOfRecommendationItems",
                reader
            )
        )
    }

    override fun toJson(writer: w_2, value_: CardsOptions?) {
        // Writing null is refused, so this adapter only ever emits a full object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.p("numOfCourseItems")
        intAdapter.toJson(writer, value_.numOfCourseItems)

        writer.p("numOfInferredCourseItems")
        intAdapter.toJson(writer, value_.numOfInferredCourseItems)

        writer.p("numOfTbsItems")
        intAdapter.toJson(writer, value_.numOfTbsItems)

        writer.p("numOfQnaItems")
        intAdapter.toJson(writer, value_.numOfQnaItems)

        writer.p("numOfRecommendationItems")
        intAdapter.toJson(writer, value_.numOfRecommendationItems)

        writer.o()
    }

    /**
     * Capacity 34 is 21 prefix characters, 12 for CardsOptions and 1 for the paren.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("CardsOptions")
        append(')')
    }

}
