package search

/** What a videos list is looked up by, carried by name (VideosFeatureConfig). Holds the values that the callers use. */
enum class VideosSearchBy
