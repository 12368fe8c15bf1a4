package app.announcements

/** The look of a content card's banner; [value] is the card's "banner_type" extra. */
enum class BannerType(val value: String) {
    TYPE1("type1"),
    TYPE2("type2")
}
