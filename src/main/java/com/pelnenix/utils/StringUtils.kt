/*
 * Provides string helpers for estimating token counts, zero-padding, bracket-marked bold text and
 * search-term highlighting. Each highlight helper opens its HTML span with
 * getHtmlHighlightSpanStart, which picks a day or night color, and closes it with
 * HTML_HIGHLIGHT_SPAN_END. Some helpers return the HTML string and others parse it with HtmlCompat
 * into a Spanned. formatBoldText loads a font asset and passes it to formatMultiFontText, which
 * removes square brackets and styles the text they enclosed.
 */
package com.pelnenix.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import java.util.regex.Pattern

private const val HTML_HIGHLIGHT_SPAN_START_TEMPLATE = "<span style=\"background-color:%s;\">"
private const val HTML_HIGHLIGHT_SPAN_END = "</span>"

/**
 * Calculates number of tokens based on string length.
 * @return calculated tokens count
 */
@Suppress("MagicNumber")
fun String.tokensCount() = this.length / 4.25

/**
 * An utility to highlight a search term in a string with an HTML highlight `<span></span>` tag.
 * @param term the text to highlight (matched case-insensitively)
 * @return the string, containing HTML highlight span tags where the term occurs
 */
fun String.addHtmlHighlightTagsForTerm(term: String, context: Context): String {
    // Pattern.quote makes the term literal, so regex characters in it match themselves, and (?i)
    // makes matching case-insensitive; the surrounding text is not HTML-encoded.
    val pattern = "(?i)".plus(Pattern.quote(term))
    return pattern.toRegex().replace(this) { matchResult ->
        "${getHtmlHighlightSpanStart(context)}${matchResult.value}$HTML_HIGHLIGHT_SPAN_END"
    }
}

@Suppress("Replace substring with indexing operation", "MagicNumber")
fun adjustStringSize(str: String, desiredLength: Int): String {
    var newString = str
    // Shorter strings are padded on the left with zeros, so "42" with length 5 becomes "00042",
    // and longer ones are cut, so "123456" with 4 gives "1234".
    if (newString.length < desiredLength) {
        val ret = StringBuilder(newString)
        val rep = desiredLength - newString.length

        repeat(rep) { ret.insert(0, '0') }
        newString = ret.toString()
    } else if (newString.length > desiredLength) {
        newString = newString.substring(0, desiredLength)
    }
    return newString
}

fun formatBoldText(rawText: String, context: Context): Spannable {
    val robotoBold = Typeface.createFromAsset(context.assets, "roboto_bold.ttf")
    return formatMultiFontText(rawText, robotoBold)
}

fun formatMultiFontText(rawText: String, font: Typeface): Spannable {
    val boldIndexes = mutableListOf<Pair<Int, Int>>()
    var rawStringText = rawText

    // Matches the shortest non-empty text that follows a '[' and comes before the next ']',
    // without the brackets themselves.
    val regex = "(?<=\\[)(.+?)(?=\\])".toRegex()
    var matchResult = regex.find(rawStringText)
    while(matchResult != null){
        matchResult.range.let {
            // The closing bracket is removed first so the opening bracket's index stays valid. For
            // "a [bc] d" the match is 3..4, the text becomes "a bc d" and the pair is (2, 4),
            // which covers "bc".
            rawStringText = rawStringText.removeRange(it.last + 1, it.last + 2)
            rawStringText = rawStringText.removeRange(it.first - 1, it.first)
            boldIndexes.add(Pair(it.first - 1, it.last))
        }
        matchResult = regex.find(rawStringText)
    }

    val spannable: Spannable = SpannableString(rawStringText)
    for(range in boldIndexes) {
        spannable.setSpan(getBoldSpan(font), range.first, range.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

private fun getBoldSpan(font: Typeface): MetricAffectingSpan {
    // TypefaceSpan(Typeface) needs API 28. Older versions fall back to a bold style, and the given
    // font is not used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        TypefaceSpan(font)
    } else {
        StyleSpan(Typeface.BOLD)
    }
}

/**
 * True only when the whole string, apart from outer whitespace, opens and closes with a tag of the
 * same name; "<b>x</b><i>y</i>" fails because it ends with </i>.
 */
fun String.isHTML(): Boolean = """^\s*<([a-zA-Z0-9]+)(\s[^>]*)?>.*</\1>\s*$""".toRegex(RegexOption.DOT_MATCHES_ALL)
    .containsMatchIn(this)

fun String.replaceHtmlTagsWithBold(): Spanned {
    return HtmlCompat.fromHtml(this.replace("<em>", "<b>").replace("</em>", "</b>"), 0)
}

fun String.replaceHtmlTagsWithHighlight(context: Context): Spanned {
    return HtmlCompat.fromHtml(this.replace("<em>", getHtmlHighlightSpanStart(context)).replace("</em>", HTML_HIGHLIGHT_SPAN_END), 0)
}

fun String.highlightTerm(term: String, context: Context): Spanned {
    val pattern = "(?i)".plus(Pattern.quote(term)).toRegex()
    val spanStart = getHtmlHighlightSpanStart(context)
    val html = StringBuilder()
    var last = 0
    for (match in pattern.findAll(this)) {
        // Both the text between matches and the match itself are encoded, so a '<' in the source
        // is not read as a tag. After the loop, the text past the last match is appended.
        html.append(TextUtils.htmlEncode(substring(last, match.range.first)))
            .append(spanStart)
            .append(TextUtils.htmlEncode(match.value))
            .append(HTML_HIGHLIGHT_SPAN_END)
        last = match.range.last + 1
    }
    html.append(TextUtils.htmlEncode(substring(last)))
    return HtmlCompat.fromHtml(html.toString(), 0)
}

fun getHtmlHighlightSpanStart(context: Context): String {
    val dayModeColor = ContextCompat.getColor(context, R.color.src_similar_highlight_color_day)
    // Integer.toHexString keeps the alpha byte, so an opaque color gives eight hex digits with
    // alpha first.
    val dayOrNightColor = Integer.toHexString(
        if (context.isDarkModeEnabledLocal()) ContextCompat.getColor(context, R.color.src_similar_highlight_color_night)
        else dayModeColor
    )
    return HTML_HIGHLIGHT_SPAN_START_TEMPLATE.format("#$dayOrNightColor")
}

@SuppressWarnings("SpreadOperator")
fun Context.getQuantityOrZeroString(
    @PluralsRes pluralsRes: Int,
    @StringRes zeroRes: Int,
    quantity: Int,
    vararg formatArgs: Any
): String {

    // Zero has its own string because, in many locales, plural resources map zero to the "other"
    // form.
    return if (quantity == 0) {
        this.getString(zeroRes, *formatArgs)
    } else {
        this.resources.getQuantityString(pluralsRes, quantity, *formatArgs)
    }
}
