/*
 * Shared base for chapter-level recommendation items that carry an isbn13. The init block copies
 * each constructor parameter into a read-only property, and id and uuid go up to
 * RecommendationsType.
 */
package com.pelnenix.home.home_cards.recommendations.model

open class RecommendationsTBSBase(
	isbn13: String,
	chapterId: String,
	chapterName: String,
	problemID: String? = null,
	problemName: String? = null,
	bookTitle: String? = null,
	edition: String? = null,
	bookUrl: String? = null,
	id: Int?,
	uuid: String?

) : RecommendationsType(
	id = id,
	uuid = uuid,
) {
	val isbn13: String
	val chapterId: String
	val chapterName: String
	/**
	 * The problem and book fields may be null, while isbn13, chapterId and chapterName are
	 * non-null types.
	 */
	val problemID: String?
	val problemName: String?
	val bookTitle: String?
	val edition: String?
	val bookUrl: String?

	init {
		this.isbn13 = isbn13
		this.chapterId = chapterId
		this.chapterName = chapterName
		this.problemID = problemID
		this.problemName = problemName
		this.bookTitle = bookTitle
		this.edition = edition
		this.bookUrl = bookUrl
	}
}
