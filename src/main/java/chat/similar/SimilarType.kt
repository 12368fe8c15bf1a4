package chat.similar

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.pelnenix.feature.chat.impl.R

/**
 * The kind of similar-content search a SearchSimilar intent and its AlsaLorItem result stand for:
 * AA (the answer engine; an empty result is reported as the AA no-match view) and MTC (expert
 * matches, shown with the match badge). Each holds the title of its result list: pluralString for
 * one or more results, zeroString when none were found.
 */
enum class SimilarType(@PluralsRes val pluralString: Int, @StringRes val zeroString: Int) {
    AA(R.plurals.cht_aa_similar_found_title, R.string.cht_no_similar_found_title_aa),
    MTC(R.plurals.cht_mtc_similar_found_title, R.string.cht_no_similar_found_title),
}
