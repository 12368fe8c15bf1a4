package features

/** The kind of content an analytics event is about. */
enum class FeatureType(val value: String) {
    DECK("deck"),
}
