/*
 * Recommendation item that adds an optional VideoData to the base's book and chapter fields.
 * Because video comes first in the constructor, positional callers must pass it before isbn13.
 */
package com.pelnenix.home.home_cards.recommendations.model

import com.pelnenix.tbs.models.local.VideoData

class RecommendationsVideoTBS(
	val video: VideoData? = null,
	isbn13: String,
	chapterId: String,
	chapterName: String,
	problemID: String?,
	problemName: String?,
	bookTitle: String?,
	edition: String?,
	bookUrl: String?,
	uuid: String? = null,
	id: Int? = null
) : RecommendationsTBSBase(
	id = id,
	uuid = uuid,
	isbn13 = isbn13,
	chapterId = chapterId,
	chapterName = chapterName,
	problemID = problemID,
	problemName = problemName,
	bookTitle = bookTitle,
	edition = edition,
	bookUrl = bookUrl
)
