/*
 * Turns GraphQL step and final-answer blocks into AnswerContentBlock lists for display. Each block
 * is probed in a fixed order of kinds, only the first kind present is used, and blocks with none
 * are dropped. Chemistry, circuit, drawing and graphing kinds are wrapped as SVG with their width
 * stretched. Uploaded images become a centered HTML snippet, explanations become
 * ExplanationContent, and text, table, code and LaTeX kinds pass through unchanged. The JvmName
 * makes Java callers reach these functions through SQNAParsedMapperKt.
 */
@file:JvmName("SQNAParsedMapperKt")

package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.api.models.AnswerContentBlock
import com.pelnenix.qna.api.models.ExplanationContent
import com.pelnenix.qna.api.models.HtmlContent
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Block
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalAnswer

/**
 * Centers the image in a full-width padded box. If loading fails, onerror clears itself so that it
 * runs only once, then paints the box light gray.
 */
private fun formatImageUrl(url: String): String {
    return "<style> " +
            "#div1 { width: 100%; padding-top: 60px; padding-bottom: 60px; } " +
            "#image1 { display: block; margin: 0 auto; }" +
            "</style> <div id=\"div1\"> <img id=\"image1\" " +
            "src=\"${url}\" " +
            "onerror=\"this.onerror=null; document.getElementById('div1')" +
            ".style.backgroundColor='#F5F5F5'; \"></div>"
}

private fun embedSVG(svgContent: String): String {
    return "<svg>${svgContent.replaceWidthInSvg()}</svg>"
}

/**
 * Applies only to content starting with "<svg": the first width attribute preceded by whitespace
 * is set to 100%, so <svg width="300" height="90"> becomes <svg width="100%" height="90">. Other
 * content is returned unchanged.
 */
private fun String.replaceWidthInSvg(): String {
    if (startsWith("<svg")) {
        val widthPattern = "\\s+width=\"[^\"]*\"".toRegex()
        val widthMatcher = this.replaceFirst(widthPattern, " width=\"100%\"")
        return widthMatcher
    }
    return this
}

/**
 * In a block with both a table field and a text field, the table wins because it is checked first.
 * A field whose html or latex is null is skipped, and the next kind is tried.
 */
internal fun parseContent(blocks: List<Block>): List<AnswerContentBlock> {
    return blocks.mapNotNull { block ->
        block.chemistryBlock?.let { HtmlContent(html = embedSVG(it.svg)) }
            ?: block.circuitBlock?.let { HtmlContent(html = embedSVG(it.svg)) }
            ?: block.drawingBlock?.let { HtmlContent(html = embedSVG(it.svg)) }
            ?: block.explanationBlock?.html?.let { ExplanationContent(html = it) }
            ?: block.graphingBlock?.let { HtmlContent(html = embedSVG(it.svg)) }
            ?: block.codeSnippetBlock?.html?.let { HtmlContent(html = it) }
            ?: block.imageUploadBlock?.let { HtmlContent(html = formatImageUrl(it.url)) }
            ?: block.tableBlock?.html?.let { HtmlContent(html = it) }
            ?: block.textBlock?.html?.let { HtmlContent(html = it) }
            ?: block.mathInTextBlock?.latex?.let { HtmlContent(html = it) }
            ?: block.accountingTableBlock?.html?.let { HtmlContent(html = it) }
            ?: block.equationRendererBlock?.latex?.let { HtmlContent(html = it) }
    }
}

internal fun parseAnswerContent(answerBlocks: List<FinalAnswer>): List<AnswerContentBlock> {
    return answerBlocks.mapNotNull { block ->
        block.onChemistryBlock?.let {
            HtmlContent(html = embedSVG(it.svg))
        } ?: block.onCircuitBlock?.let {
            HtmlContent(html = embedSVG(it.svg))
        } ?: block.onDrawingBlock?.let {
            HtmlContent(html = embedSVG(it.svg))
        } ?: block.onExplanationBlock?.html?.let {
            ExplanationContent(html = it)
        } ?: block.onGraphingBlock?.let {
            HtmlContent(html = embedSVG(it.svg))
        } ?: block.onCodeSnippetBlock?.html?.let {
            HtmlContent(html = it)
        } ?: block.onImageUploadBlock?.let {
            HtmlContent(html = formatImageUrl(it.url))
        } ?: block.onTableBlock?.html?.let {
            HtmlContent(html = it)
        } ?: block.onTextBlock?.html?.let {
            HtmlContent(html = it)
        } ?: block.onMathInTextBlock?.latex?.let {
            HtmlContent(html = it)
        } ?: block.onAccountingTableBlock?.html?.let {
            HtmlContent(html = it)
        } ?: block.onEquationRendererBlock?.latex?.let {
            HtmlContent(html = it)
        }
    }
}
