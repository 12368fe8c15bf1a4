package com.pelnenix.common.models

import com.pelnenix.tbs.models.local.BookData
import qna.LegacyQnaItem

/**
 * Arguments are positional: only the type name, id and title are filled, so reordering
 * StudyResultGQL's parameters breaks this.
 */
fun LegacyQnaItem.oldQnaObjectToGraphQl(): StudyResultGQL {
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
 * img and img360px both get img360px; authors become a new list.
 */
fun BookData.oldRecentTbsObjectToGraphQL(): TbsBooksResultGQL {
    return TbsBooksResultGQL(
        id = this.id,
        title = this.title,
        authors = this.authors?.map { it },
        edition = this.edition,
        numChapters = this.lastTbsChapter,
        lastProblemInChapter = this.lastTbsProblem,
        url = this.url,
        isbn13 = this.isbn13,
        img = this.img360px,
        img360px = this.img360px,
        fullTitle = this.fullTitle,
    )
}
