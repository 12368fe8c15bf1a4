/*
 * Defines private string constants for a content restriction, a more-info state and three answer
 * templates; nothing outside this file can read them.
 */
package com.pelnenix.qna.network.model

private const val ACCESS_RESTRICTION_CONTENT_RESTRICTION = "CONTENT_RESTRICTED"

private const val NEEDS_MORE_INFO = "NeedMoreInfo"

private const val HTML_ANSWER_TEMPLATE = "HTML_ONLY"

private const val EC1_ANSWER_TEMPLATE = "ENHANCED_CONTENT_V1"

private const val EC2_ANSWER_TEMPLATE = "ENHANCED_CONTENT_V2"
