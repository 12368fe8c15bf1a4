package app.analytics.views

/**
 * Reports My Stuff's analytics events; RioAnalyticsTracker is the implementation that
 * MyFolderModule binds.
 */
interface MyStuffAnalyticsTracker {
    fun track(event: MyStuffAnalyticsEvent)
}
