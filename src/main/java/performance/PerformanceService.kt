package performance

/**
 * Times named stretches of work (traces) for the performance monitor: startTrace opens one,
 * stopTrace closes the open trace of that name.
 */
interface PerformanceService {
    fun startTrace(traceName: String)

    fun stopTrace(traceName: String)

    /**
     * The traces that the screens time, by the name they are reported under.
     */
    enum class Trace(val value: String) {
        AUTH_SIGN_IN("auth_sign_in"),
        AUTH_SIGN_UP("auth_sign_up"),
        OCR("ocr"),
        PAQ("paq"),
        QNA("qna"),
    }

    enum class Metric(val value: String) {
        SEARCH("search"),
    }

    enum class Event(val value: String) {
        OCR("ocr"),
    }
}
