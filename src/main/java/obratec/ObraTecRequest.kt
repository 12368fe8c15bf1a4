package obratec

/**
 * Which screen asks for pick-back-up (NorbeNo) questions; the value goes with the request into the
 * fetch analytics.
 */
enum class ObraTecRequest(val value: String) {
    MY_STUFF("my stuff"),
    HOME_PAGE("home page"),
}
