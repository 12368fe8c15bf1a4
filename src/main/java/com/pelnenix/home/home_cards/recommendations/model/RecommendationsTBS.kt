/*
 * Recommendation item that passes every argument straight to RecommendationsTBSBase and adds
 * nothing of its own. The problem and book arguments have no defaults here, so callers must pass
 * them, even as null.
 */
package com.pelnenix.home.home_cards.recommendations.model

class RecommendationsTBS(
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
