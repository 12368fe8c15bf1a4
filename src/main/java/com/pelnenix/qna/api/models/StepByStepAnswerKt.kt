@file:JvmName("StepByStepAnswerKt")

package com.pelnenix.qna.api.models

// Joins HTML blocks with spaces; explanation blocks get a bold "Explanation" header
val List<AnswerContentBlock>.combineHtml: String get() =
    this.fold(StringBuilder()) { btmp, block ->
        when (block) {
            is HtmlContent -> btmp.append(block.html).append(" ")
            is ExplanationContent -> btmp.append("<br><b>Explanation</b><br><br>").append(block.html).append("<br>")
            else -> btmp
        }
    }.toString().trim()
