/*
 * Fakes a requested weight or italic on a loaded Typeface when the font lacks it and the synthesis
 * flag allows it; anything not a Typeface, or needing no change, is returned as is. From API 28 an
 * exact weight can be set; before that only the four Typeface styles exist, so weight becomes
 * plain bold.
 */
package font

import android.graphics.Typeface
import android.os.Build

internal fun applyWeightAndStyle(
    applyFontSynthesis: Int,
    typeface: Any?,
    font: Font,
    fontWeight: FontWeight,
    fontStyle: Int
): Any? {
    if (typeface !is Typeface) return typeface

    val usingSynthesis =
        (applyFontSynthesis == FontSynthesis.All.value || applyFontSynthesis == FontSynthesis.Weight.value) &&
            font.weight != fontWeight
    // bold is only faked when a heavy weight is requested for a lighter font
    val shouldEmbolden =
        usingSynthesis && fontWeight >= FontWeight.W600 && font.weight.weight < FontWeight.W600.weight
    val synthesizeStyle =
        (applyFontSynthesis == FontSynthesis.All.value || applyFontSynthesis == FontSynthesis.Style.value) &&
            fontStyle != font.style.value
    if (!synthesizeStyle && !shouldEmbolden) return typeface
    var typefaceObject: Any? = null

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Example: a font of weight 400 asked for 700 under Weight synthesis gives fallback 700;
        // without emboldening the font's own weight is kept.
        val fallbackWeight = if (shouldEmbolden) fontWeight.weight else font.weight.weight
        val fallbackStyle = if (synthesizeStyle) {
            fontStyle
        } else {
            font.style.value
        }
        val isItalic = fallbackStyle == FontStyle.Italic.value
        typefaceObject =
            TypefaceCompatApi28.createWeightStyle(typeface, fallbackWeight, isItalic)
    } else {
        // Before P the italic flag comes only from synthesis, not from the font's own style.
        val isItalic = (synthesizeStyle && fontStyle == FontStyle.Italic.value)
        var resolvedStyle = Typeface.NORMAL
        if (isItalic && shouldEmbolden) {
            resolvedStyle = Typeface.BOLD_ITALIC
        } else if (isItalic) {
            resolvedStyle = Typeface.ITALIC
        } else if (shouldEmbolden) {
            resolvedStyle = Typeface.BOLD
        }
        typefaceObject = Typeface.create(typeface, resolvedStyle)
    }
    return typefaceObject
}
