/*
 * Moshi adapter that reads and writes MyFolderFeatureConfig field by field. fromJson scans the
 * object once, matches each key by its position in options and stores it in a nullable local. It
 * then builds the config and fails on any required field that never appeared. toJson writes all
 * four keys in a fixed order.
 */
package com.pelnenix.feature.myfolder.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```
 * Provides the JSON serialization and deserialization of [MyFolderFeatureConfig].
 * ```
 */
@Suppress("unused")
class MyFolderFeatureConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyFolderFeatureConfig>() {

    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 3 depend
     * on this order; changing the order here without changing the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "myStuffTabs",
        "myFolderPushOptInMaxDisplayCount",
        "enableMyFlashcards",
        "enableFlashcardsDeprecation",
    )

    private val myStuffTabsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "myStuffTabs",
    )
    /**
     * Uses the boxed Integer type; the branch that reads it has no null check, so a null result is
     * stored as it is.
     */
    private val myFolderPushOptInMaxDisplayCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "myFolderPushOptInMaxDisplayCount",
        )
    /**
     * This single boolean adapter is used for both flag fields, although it is looked up under the
     * first field's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enableMyFlashcards",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MyFolderFeatureConfig {
        var myStuffTabs: List<String>? = null
        var myFolderPushOptInMaxDisplayCount: Int? = null
        var enableMyFlashcards: Boolean? = null
        var enableFlashcardsDeprecation: Boolean? = null
        reader.beginObject()
        // Duplicate keys are not rejected: each one overwrites the local, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            // Returns -1 for a key that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value moves the reader to the next key; an
                    // unknown key with an object value is skipped whole.
                    reader.skipValue()
                }

                // A key that is present but null fails here with unexpectedNull; a key that is
                // absent fails later with missingProperty.
                0 -> {
                    myStuffTabs = myStuffTabsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "myStuffTabs",
                            "myStuffTabs",
                            reader,
                        )
                }

                1 -> myFolderPushOptInMaxDisplayCount = myFolderPushOptInMaxDisplayCountAdapter.fromJson(reader)
                2 -> {
                    enableMyFlashcards = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "enableMyFlashcards",
                            "enableMyFlashcards",
                            reader,
                        )
                }

                3 -> {
                    enableFlashcardsDeprecation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "enableFlashcardsDeprecation",
                            "enableFlashcardsDeprecation",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared; for example, JSON with
        // only myStuffTabs throws missingProperty for enableMyFlashcards, the first absent
        // required field in argument order.
        return MyFolderFeatureConfig(
            myStuffTabs = myStuffTabs ?: throw Util.missingProperty(
                "myStuffTabs",
                "myStuffTabs",
                reader,
            ),
            myFolderPushOptInMaxDisplayCount = myFolderPushOptInMaxDisplayCount,
            enableMyFlashcards = enableMyFlashcards ?: throw Util.missingProperty(
                "enableMyFlashcards",
                "enableMyFlashcards",
                reader,
            ),
            enableFlashcardsDeprecation = enableFlashcardsDeprecation
                ?: throw Util.missingProperty(
                    "enableFlashcardsDeprecation",
                    "enableFlashcardsDeprecation",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MyFolderFeatureConfig?) {
        // Null is refused here; null support comes only from wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("myStuffTabs")
        myStuffTabsAdapter.toJson(writer, value_.myStuffTabs)
        writer.name("myFolderPushOptInMaxDisplayCount")
        myFolderPushOptInMaxDisplayCountAdapter.toJson(
            writer,
            value_.myFolderPushOptInMaxDisplayCount,
        )
        writer.name("enableMyFlashcards")
        booleanAdapter.toJson(writer, value_.enableMyFlashcards)
        writer.name("enableFlashcardsDeprecation")
        booleanAdapter.toJson(writer, value_.enableFlashcardsDeprecation)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the exact output length, 21 + 21 + 1 characters, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("MyFolderFeatureConfig")
        append(')')
    }
}
