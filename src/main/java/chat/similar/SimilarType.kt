package chat.similar

/**
 * The kind of similar-content search a SearchSimilar intent and its AlsaLorItem result stand for. Holds
 * the values that the callers use: AA, whose empty result is reported as the AA no-match view.
 */
enum class SimilarType {
    AA,
}
