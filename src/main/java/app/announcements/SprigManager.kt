package app.announcements

/** Sends in-app events to the survey service, which may prompt a survey for them. */
interface SprigManager {
    fun trackEvent(event: String)
}
