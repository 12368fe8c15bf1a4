/*
 * Converts legacy QnA items and local BookData records into the GQL result models used for search
 * results.
 */
package com.pelnenix.common.models

import com.pelnenix.tbs.models.local.BookData
import qna.LegacyQnaItem

/**
 * Builds a StudyResultGQL from a legacy QnA item, copying only its id and title.
 */
fun LegacyQnaItem.oldQnaObjectToGraphQl(): StudyResultGQL {
    // All twenty arguments are positional: the type tag "SearchResultQna" is eighth, id is ninth,
    // title is sixteenth, and every other slot is null.
    return StudyResultGQL(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "SearchResultQna",
        this.id,
        null,
        null,
        null,
        null,
        null,
        null,
        this.title,
        null,
        null,
        null,
        null,
    )
}

/**
 * Both covers get img360px; authors become a new list.
 */
fun BookData.oldRecentTbsObjectToGraphQL(): TbsBooksResultGQL {
    // fullTitle is stored as subtitle, while chapter and problem positions carry over unchanged.
    return TbsBooksResultGQL(
        id = this.id,
        title = this.title,
        authors = this.authors?.map { it },
        edition = this.edition,
        lastTbsChapter = this.lastTbsChapter,
        lastTbsProblem = this.lastTbsProblem,
        url = this.url,
        isbn13 = this.isbn13,
        coverLowResolution = this.img360px,
        coverHighResolution = this.img360px,
        subtitle = this.fullTitle,
    )
}
