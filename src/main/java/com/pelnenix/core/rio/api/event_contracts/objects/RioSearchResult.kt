package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.ContentFilter
import models.ContentTab

/**
 * Represents the data common to every search result
 * in Rio events between module.
 */
@JsonClass(generateAdapter = true)
data class RioSearchResult @JvmOverloads constructor(
  @Json(name = "search_result_id")
  val resultId: String,

  @Json(name = "search_result_type")
  val resultType: ContentFilter,

  @Json(name = "search_result_rank")
  val resultRank: Int,

  @Json(name = "search_result_module_name")
  val moduleName: ContentTab,

  @Json(name = "search_result_module_rank")
  val moduleRank: Int,

  @Json(name = "search_result_rank_in_module")
  val resultRankInModule: Int,

  @Json(name = "is_search_result_cached")
  val isResultCached: Boolean,

  @Json(name = "search_result_category_exists")
  val categoryExists: Boolean,

  @Json(name = "search_result_algo_score")
  val resultAlgoScore: Double? = null
)
