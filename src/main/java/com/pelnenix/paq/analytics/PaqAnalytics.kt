package com.pelnenix.paq.analytics

/**
 * Fixed strings for analytics sources and similar-question types.
 */
const val SOURCE_GHOST = "ghost"

const val BRANCH_SOURCE_POST_A_Q = "Post a Q"

const val SOURCE_NEWQ = "newq"

const val SOURCE = "source"

const val SIMILAR_QUESTION_TYPE_TBS = "TBS"

const val SIMILAR_QUESTION_TYPE_QNA = "QnA"

const val SIMILAR_QUESTION_TYPE_BOTH = "Both"
