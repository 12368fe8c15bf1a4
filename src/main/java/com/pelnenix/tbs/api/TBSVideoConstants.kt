/*
 * Paired key and value strings for getting TBS videos: sort by id in descending order, owner
 * study, a limit of 1, and a labels key with the problem_id name.
 */
package com.pelnenix.tbs.api

const val GET_TBS_VIDEOS_SORT_BY = "sortBy"
const val GET_TBS_VIDEOS_SORT_BY_VALUE = "id"

const val GET_TBS_VIDEOS_SORT_ORDER = "sortOrder"
const val GET_TBS_VIDEOS_SORT_ORDER_VALUE = "desc"

const val GET_TBS_VIDEOS_OWNER = "owner"
const val GET_TBS_VIDEOS_OWNER_VALUE = "study"

const val GET_TBS_VIDEOS_LIMIT = "limit"
const val GET_TBS_VIDEOS_LIMIT_VALUE = "1"

const val GET_TBS_VIDEOS_LABELS_NAME_VALUE = "problem_id"
const val GET_TBS_VIDEOS_LABELS = "labels"
