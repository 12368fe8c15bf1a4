/*
 * Converts RioSearchMetadata to and from JSON for Moshi. fromJson reads keys in any order into
 * locals and records in a bit mask which constructor parameters arrived. It then calls the
 * constructor directly when every tracked key was seen; otherwise it invokes the synthetic
 * defaults constructor by reflection and caches it in constructorRef. The term and results keys
 * skip the constructor: flags record whether they were present, and they are assigned to mutable
 * properties afterwards. toJson writes the same keys back in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import models.ContentFilter
import models.ContentTab
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import models.StudyTab

/**
 * Every delegate adapter below is resolved once, when this adapter is constructed, and reused on
 * each call.
 */
class RioSearchMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioSearchMetadata>() {
  /**
   * selectName returns indexes 0..22. From 9 on, these are not the mask bit numbers. "term" (20)
   * and "results" (21) are not constructor parameters; "search_score" (22) is parameter 22.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("search_id", "track_id",
      "strack_id", "type", "profile", "page_number", "page_size", "match_count", "intent",
      "experience", "classifier", "result_id", "result_type", "result_rank", "result_module_name",
      "result_module_rank", "result_rank_in_module", "result_algo_score", "result_match_percent",
      "auto_type", "term", "results", "search_score")

  /**
   * Shared by every String? value: searchId, trackId, sTrackId, resultId, autoType and the term
   * key, in both directions.
   */
  private val searchIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "searchId")

  private val typeAdapter: JsonAdapter<SearchSource?> = moshi.adapter(SearchSource::class.java,
      emptySet(), "type")

  private val profileAdapter: JsonAdapter<SearchProfile?> = moshi.adapter(SearchProfile::class.java,
      emptySet(), "profile")

  /**
   * Shared by every Int? value, including pageSize, matchCount, the rank fields,
   * resultMatchPercent and searchScore.
   */
  private val pageNumberAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNumber")

  private val intentAdapter: JsonAdapter<SearchIntent?> =
      moshi.adapter(SearchIntent::class.java, emptySet(), "intent")

  /**
   * Its type says non-null, yet its fromJson can still return null for a JSON null, which the
   * experience branch turns into an error.
   */
  private val experienceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "experience")

  private val classifierAdapter: JsonAdapter<StudyTab?> = moshi.adapter(StudyTab::class.java,
      emptySet(), "classifier")

  private val resultTypeAdapter: JsonAdapter<ContentFilter?> =
      moshi.adapter(ContentFilter::class.java, emptySet(), "resultType")

  private val moduleNameAdapter: JsonAdapter<ContentTab?> =
      moshi.adapter(ContentTab::class.java, emptySet(), "moduleName")

  private val resultAlgoScoreAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "resultAlgoScore")

  /**
   * Decodes a JSON array into a List of RioSearchResult, handing each element to whatever adapter
   * this Moshi instance provides for that class.
   */
  private val validResultsAdapter: JsonAdapter<List<RioSearchResult?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RioSearchResult::class.java),
      emptySet(), "validResults")

  /**
   * Filled by the first decode that takes the reflective path; Volatile publishes the cached
   * constructor to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RioSearchMetadata>? = null

  override fun fromJson(reader: JsonReader): RioSearchMetadata? {
    reader.beginObject()
    var searchId: String? = null
    var trackId: String? = null
    var sTrackId: String? = null
    var type: SearchSource? = null
    var profile: SearchProfile? = null
    var pageNumber: Int? = null
    var pageSize: Int? = null
    var matchCount: Int? = null
    var intent: SearchIntent? = null
    var experience: String? = null
    var classifier: StudyTab? = null
    var resultId: String? = null
    var resultType: ContentFilter? = null
    var resultRank: Int? = null
    var moduleName: ContentTab? = null
    var moduleRank: Int? = null
    var resultRankInModule: Int? = null
    var resultAlgoScore: Double? = null
    var resultMatchPercent: Int? = null
    var autoType: String? = null
    var searchScore: Int? = null
    // term and results use Set flags instead of mask bits because they are assigned after
    // construction. The flags let an absent key leave the constructed value alone, while a present
    // null still overwrites it.
    var truncatedTerm: String? = null
    var truncatedTermSet = false
    var validResults: List<RioSearchResult?>? = null
    var validResultsSet = false
    // From experience onward, option index n clears bit n+2 (experience clears 11, auto_type
    // clears 21), while search_score at option 22 clears bit 22. Bits 9 and 10 are never cleared.
    var mask = 0xffffffff.toInt()
    // A repeated key overwrites the earlier value and clears the same bit again, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          searchId = searchIdAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          trackId = searchIdAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          sTrackId = searchIdAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          type = typeAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          profile = profileAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          pageNumber = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          pageSize = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          matchCount = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          intent = intentAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // A JSON null for experience throws here. An absent key instead leaves bit 11 set, so
          // the reflective path gives experience its default.
          experience = experienceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("experience", "experience", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        10 -> {
          classifier = classifierAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        11 -> {
          resultId = searchIdAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        12 -> {
          resultType = resultTypeAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        13 -> {
          resultRank = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        14 -> {
          moduleName = moduleNameAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        15 -> {
          moduleRank = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        16 -> {
          resultRankInModule = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        17 -> {
          resultAlgoScore = resultAlgoScoreAdapter.fromJson(reader)
          mask = mask and 0xfff7ffff.toInt()
        }
        18 -> {
          resultMatchPercent = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xffefffff.toInt()
        }
        19 -> {
          autoType = searchIdAdapter.fromJson(reader)
          mask = mask and 0xffdfffff.toInt()
        }
        20 -> {
          truncatedTerm = searchIdAdapter.fromJson(reader)
          // No mask bit changes, so term never affects which constructor is chosen.
          truncatedTermSet = true
        }
        21 -> {
          validResults = validResultsAdapter.fromJson(reader)
          validResultsSet = true
        }
        22 -> {
          searchScore = pageNumberAdapter.fromJson(reader)
          mask = mask and 0xffbfffff.toInt()
        }
      }
    }
    reader.endObject()
    // The expected mask has bits 0..8 and 11..22 cleared, 9 and 10 set, and 23..31 set: 0xff800000
    // | 0x600 = 0xff800600. In the direct call, arguments are named from experience on, so
    // parameters 9 and 10 keep their defaults. Bit 11 being clear means experience was assigned
    // non-null, so the cast holds.
    if (mask == 0xff800600.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") return RioSearchMetadata(
          searchId,
          trackId,
          sTrackId,
          type,
          profile,
          pageNumber,
          pageSize,
          matchCount,
          intent,
          experience = experience as String,
          classifier = classifier,
          resultId = resultId,
          resultType = resultType,
          resultRank = resultRank,
          moduleName = moduleName,
          moduleRank = moduleRank,
          resultRankInModule = resultRankInModule,
          resultAlgoScore = resultAlgoScore,
          resultMatchPercent = resultMatchPercent,
          autoType = autoType,
          searchScore = searchScore
      ).also {
        // These run after construction, so a present term or results key overrides whatever the
        // constructor gave validTerm or validResults.
        if (truncatedTermSet) {
          it.validTerm = truncatedTerm
        }
        if (validResultsSet) {
          it.validResults = validResults
        }
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RioSearchMetadata> = this.constructorRef ?:
          RioSearchMetadata::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          SearchSource::class.java,
          SearchProfile::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          SearchIntent::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          StudyTab::class.java,
          String::class.java,
          ContentFilter::class.java,
          Int::class.javaObjectType,
          ContentTab::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The type list above must match the declared parameter order exactly, with a primitive int
      // mask and the marker last, or the lookup throws NoSuchMethodException. Parameters 9 and 10
      // get null here, but their mask bits are always set, so their defaults apply. For example, a
      // payload missing only auto_type ends with mask 0xff800600 | 0x200000 = 0xffa00600, so
      // autoType takes its default too.
      return localConstructor.newInstance(
          searchId,
          trackId,
          sTrackId,
          type,
          profile,
          pageNumber,
          pageSize,
          matchCount,
          intent,
          null,
          null,
          experience,
          classifier,
          resultId,
          resultType,
          resultRank,
          moduleName,
          moduleRank,
          resultRankInModule,
          resultAlgoScore,
          resultMatchPercent,
          autoType,
          searchScore,
          mask,
          null
      ).also {
        // These are the same post-construction overrides as on the direct path, so both paths
        // treat validTerm and validResults alike.
        if (truncatedTermSet) {
          it.validTerm = truncatedTerm
        }
        if (validResultsSet) {
          it.validResults = validResults
        }
      }
    }
  }

  /**
   * A null value throws. Otherwise all 23 keys are written, with "term" and "results" taken from
   * truncatedTerm and validResults so they read back into the same properties. Constructor
   * parameters 9 and 10 are never written.
   */
  override fun toJson(writer: JsonWriter, value: RioSearchMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search_id")
    searchIdAdapter.toJson(writer, value.searchId)
    writer.name("track_id")
    searchIdAdapter.toJson(writer, value.trackId)
    writer.name("strack_id")
    searchIdAdapter.toJson(writer, value.sTrackId)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.name("page_number")
    pageNumberAdapter.toJson(writer, value.pageNumber)
    writer.name("page_size")
    pageNumberAdapter.toJson(writer, value.pageSize)
    writer.name("match_count")
    pageNumberAdapter.toJson(writer, value.matchCount)
    writer.name("intent")
    intentAdapter.toJson(writer, value.intent)
    writer.name("experience")
    experienceAdapter.toJson(writer, value.experience)
    writer.name("classifier")
    classifierAdapter.toJson(writer, value.classifier)
    writer.name("result_id")
    searchIdAdapter.toJson(writer, value.resultId)
    writer.name("result_type")
    resultTypeAdapter.toJson(writer, value.resultType)
    writer.name("result_rank")
    pageNumberAdapter.toJson(writer, value.resultRank)
    writer.name("result_module_name")
    moduleNameAdapter.toJson(writer, value.moduleName)
    writer.name("result_module_rank")
    pageNumberAdapter.toJson(writer, value.moduleRank)
    writer.name("result_rank_in_module")
    pageNumberAdapter.toJson(writer, value.resultRankInModule)
    writer.name("result_algo_score")
    resultAlgoScoreAdapter.toJson(writer, value.resultAlgoScore)
    writer.name("result_match_percent")
    pageNumberAdapter.toJson(writer, value.resultMatchPercent)
    writer.name("auto_type")
    searchIdAdapter.toJson(writer, value.autoType)
    writer.name("term")
    searchIdAdapter.toJson(writer, value.validTerm)
    writer.name("results")
    validResultsAdapter.toJson(writer, value.validResults)
    writer.name("search_score")
    pageNumberAdapter.toJson(writer, value.searchScore)
    writer.endObject()
  }

  /**
   * 39 is 21 characters for GeneratedJsonAdapter(, plus 17 for RioSearchMetadata, plus the closing
   * parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RioSearchMetadata").append(')')
    }
}
