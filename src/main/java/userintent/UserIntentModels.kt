package userintent

/** The user-intent onboarding's pages, once the view model has built them. */
data class UserIntentOnboardingState(val pages: List<UserIntentPage>?)

/** One question page: its title, its options and the view name its analytics report. */
data class UserIntentPage(
    val title: String,
    val options: List<UserIntentOption>?,
    val viewName: String
)

/** An answer: its text, its index in the question's array, and its analytics value. */
data class UserIntentOption(
    val title: String,
    val value: Int,
    val analytics: UserIntentOptionAnalytics
)

data class UserIntentOptionAnalytics(val value: String)

/**
 * The kind of student the two answers tell: the first page's answer (0-1 aim high, 2-3 get by)
 * followed by the second's (0 growth, 1 fixed mindset), as the view model joins them.
 */
enum class UserIntentType(val selectedVariant1: String, val selectedVariant2: String) {
    ACHIEVERS_GROWTH_MINDSET("00", "10"),
    ACHIEVERS_FIXED_MINDSET("01", "11"),
    GET_BY_GROWTH_MINDSET("20", "30"),
    GET_BY_FIXED_MINDSET("21", "31")
}
