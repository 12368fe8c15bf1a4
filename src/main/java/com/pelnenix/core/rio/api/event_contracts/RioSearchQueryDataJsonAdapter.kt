/*
 * Reads and writes RioSearchQueryData for Moshi, mapping each snake_case key to a constructor
 * parameter or to the derived validTerm and validResults fields. fromJson collects each key into a
 * nullable local and checks that every required key was present. It then builds the object through
 * either the plain constructor or the synthetic defaults constructor, chosen by a bit mask that
 * records which defaulted parameters were read. Only after construction does it overwrite
 * validTerm and validResults from the JSON. toJson writes the keys in a fixed order and takes the
 * derived fields rather than term and results.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import models.StudyTab

class RioSearchQueryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RioSearchQueryData>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches 0
     * to 12 in fromJson; a new key needs both an entry and a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "search_id", "search_track_id", "search_strack_id", "search_type",
        "search_profile", "search_page_number", "search_page_size", "search_match_count",
        "search_intent", "search_experience", "search_classifier", "search_term", "search_results"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "searchId")
    private val searchSourceAdapter: JsonAdapter<SearchSource> =
        moshi.adapter(SearchSource::class.java, emptySet(), "type")
    private val searchProfileAdapter: JsonAdapter<SearchProfile> =
        moshi.adapter(SearchProfile::class.java, emptySet(), "profile")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pageNumber")
    private val searchIntentAdapter: JsonAdapter<SearchIntent> =
        moshi.adapter(SearchIntent::class.java, emptySet(), "intent")
    /**
     * Has the same type as stringAdapter; null is rejected by the explicit checks in branches 9
     * and 11, not by the adapter.
     */
    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "experience")
    private val studyTabAdapter: JsonAdapter<StudyTab?> =
        moshi.adapter(StudyTab::class.java, emptySet(), "classifier")
    private val nullableListOfRioSearchResultAdapter: JsonAdapter<List<RioSearchResult>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RioSearchResult::class.java),
            emptySet(),
            "validResults"
        )
    @Volatile
    private var constructorRef: Constructor<RioSearchQueryData>? = null

    override fun fromJson(reader: JsonReader): RioSearchQueryData {
        // Each set bit means "use the default" for the parameter at that position (searchId is bit
        // 0, experience bit 11, classifier bit 12); reading a defaulted key clears its bit. Bits 9
        // and 10 (term, results) are never cleared.
        var constructorMask = 0xFFFFFFFF.toInt()
        var searchId: String? = null
        var searchTrackId: String? = null
        var searchStrackId: String? = null
        var searchType: SearchSource? = null
        var searchProfile: SearchProfile? = null
        var searchPageNumber: Int? = null
        var searchPageSize: Int? = null
        var searchMatchCount: Int? = null
        var searchIntent: SearchIntent? = null
        var searchExperience: String? = null
        var searchClassifier: StudyTab? = null

        // These are applied to the built object, not the constructor; hasOverrideResults tells an
        // explicit null search_results apart from an absent key.
        var validTerm: String? = null
        var results: List<RioSearchResult>? = null
        var hasOverrideResults = false
        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("IMPLICIT_CAST_TO_ANY")
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never
                    // cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    searchId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    searchTrackId = stringAdapter.fromJson(reader)
                }

                2 -> {
                    searchStrackId = stringAdapter.fromJson(reader)
                }

                3 -> {
                    // An explicit JSON null in a required field throws here; an absent key is
                    // caught after the loop instead.
                    searchType = searchSourceAdapter.fromJson(reader)
                    if (searchType == null) {
                        throw Util.unexpectedNull("type", "search_type", reader)
                    }
                }

                4 -> {
                    searchProfile = searchProfileAdapter.fromJson(reader)
                    if (searchProfile == null) {
                        throw Util.unexpectedNull("profile", "search_profile", reader)
                    }
                    // continue only moves on to the next key, and nothing follows the when, so
                    // this branch ends like the others.
                    continue
                }

                5 -> {
                    searchPageNumber = intAdapter.fromJson(reader)
                    if (searchPageNumber == null) {
                        throw Util.unexpectedNull("pageNumber", "search_page_number", reader)
                    }
                }

                6 -> {
                    searchPageSize = intAdapter.fromJson(reader)
                    if (searchPageSize == null) {
                        throw Util.unexpectedNull("pageSize", "search_page_size", reader)
                    }
                }

                7 -> {
                    searchMatchCount = intAdapter.fromJson(reader)
                    if (searchMatchCount == null) {
                        throw Util.unexpectedNull("matchCount", "search_match_count", reader)
                    }
                }

                8 -> {
                    searchIntent = searchIntentAdapter.fromJson(reader)
                    if (searchIntent == null) {
                        throw Util.unexpectedNull("intent", "search_intent", reader)
                    }
                }

                9 -> {
                    searchExperience = requiredStringAdapter.fromJson(reader)
                    if (searchExperience == null) {
                        throw Util.unexpectedNull("experience", "search_experience", reader)
                    }
                    // Clearing bit 11 (0x800) tells the defaults constructor that experience was
                    // supplied, so "app" is not substituted.
                    constructorMask = constructorMask and 0xFFFFF7FF.toInt()
                }

                10 -> {
                    searchClassifier = studyTabAdapter.fromJson(reader)
                    // A null classifier still clears bit 12 (0x1000), so an explicit null is
                    // passed as given.
                    constructorMask = constructorMask and 0xFFFFEFFF.toInt()
                }

                11 -> {
                    // search_term must not be null, though it may be absent.
                    validTerm = requiredStringAdapter.fromJson(reader)
                    if (validTerm == null) {
                        throw Util.unexpectedNull("validTerm", "search_term", reader)
                    }
                }

                12 -> {
                    results = nullableListOfRioSearchResultAdapter.fromJson(reader)
                    // The flag is set even when the value is null, so a null here later replaces
                    // validResults.
                    hasOverrideResults = true
                    continue
                }
            }
        }
        reader.endObject()
        // Only the required keys are checked, in parameter order, and the first missing one
        // throws; absent ids simply stay null.
        if (searchType == null) {
            throw Util.missingProperty("type", "search_type", reader)
        } else if (searchProfile == null) {
            throw Util.missingProperty("profile", "search_profile", reader)
        } else if (searchPageNumber == null) {
            throw Util.missingProperty("pageNumber", "search_page_number", reader)
        } else if (searchPageSize == null) {
            throw Util.missingProperty("pageSize", "search_page_size", reader)
        } else if (searchMatchCount == null) {
            throw Util.missingProperty("matchCount", "search_match_count", reader)
        } else if (searchIntent == null) {
            throw Util.missingProperty("intent", "search_intent", reader)
        }
        // 0xFFFFE7FF is the starting mask with bits 11 and 12 cleared. It matches only when both
        // search_experience and search_classifier were read, so the plain constructor can be
        // called with term and results left at their defaults.
        val payload: RioSearchQueryData = if (constructorMask == 0xFFFFE7FF.toInt()) {
            RioSearchQueryData(
                searchId = searchId,
                trackId = searchTrackId,
                sTrackId = searchStrackId,
                type = searchType,
                profile = searchProfile,
                pageNumber = searchPageNumber,
                pageSize = searchPageSize,
                matchCount = searchMatchCount,
                intent = searchIntent,
                experience = searchExperience as String,
                classifier = searchClassifier
            )
        } else {
            // The signature is the 13 parameters, then the int mask, then Moshi's
            // default-constructor marker; the lookup is done once and stored in constructorRef.
            val localConstructor: Constructor<RioSearchQueryData> =
                this.constructorRef
                    ?: RioSearchQueryData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        SearchSource::class.java,
                        SearchProfile::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        SearchIntent::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        StudyTab::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // term and results are passed as null, but their mask bits are still set, so the
            // constructor uses "" and null. An absent experience arrives as null with bit 11 set
            // and becomes "app".
            localConstructor.newInstance(
                searchId,
                searchTrackId,
                searchStrackId,
                searchType,
                searchProfile,
                searchPageNumber,
                searchPageSize,
                searchMatchCount,
                searchIntent,
                null,
                null,
                searchExperience,
                searchClassifier,
                constructorMask,
                null
            )
        }
        // This runs after construction, so the value read from search_term replaces the one
        // derived from the default empty term; if the key was absent, the constructor's value
        // stays.
        payload.validTerm = validTerm ?: payload.validTerm
        // Overwritten only when the key was present. For example, "search_results": null leaves
        // validResults null, while an absent key keeps the constructor's value, which is null
        // because results defaulted to null.
        if (hasOverrideResults) {
            payload.validResults = results
        }
        return payload
    }


    override fun toJson(writer: JsonWriter, value_: RioSearchQueryData?) {
        // Nullable values must go through nullSafe(), because a null payload is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order; term and results never appear, only their derived
        // forms.
        writer.beginObject()
        writer.name("search_id")
        this.stringAdapter.toJson(writer, value_.searchId)
        writer.name("search_track_id")
        this.stringAdapter.toJson(writer, value_.trackId)
        writer.name("search_strack_id")
        this.stringAdapter.toJson(writer, value_.sTrackId)
        writer.name("search_type")
        this.searchSourceAdapter.toJson(writer, value_.type)
        writer.name("search_profile")
        this.searchProfileAdapter.toJson(writer, value_.profile)
        writer.name("search_page_number")
        this.intAdapter.toJson(writer, value_.pageNumber)
        writer.name("search_page_size")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("search_match_count")
        this.intAdapter.toJson(writer, value_.matchCount)
        writer.name("search_intent")
        this.searchIntentAdapter.toJson(writer, value_.intent)
        writer.name("search_experience")
        this.requiredStringAdapter.toJson(writer, value_.experience)
        writer.name("search_classifier")
        this.studyTabAdapter.toJson(writer, value_.classifier)
        writer.name("search_term")
        // validTerm is the possibly truncated term, or the value last read from search_term.
        this.requiredStringAdapter.toJson(writer, value_.validTerm)
        writer.name("search_results")
        this.nullableListOfRioSearchResultAdapter.toJson(writer, value_.validResults)
        writer.endObject()
    }

    /**
     * Used only as a readable name for this adapter in diagnostics.
     */
    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("RioSearchQueryData")
            .append(')').toString()
    }
}
