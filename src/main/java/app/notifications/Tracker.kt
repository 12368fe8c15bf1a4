package app.notifications

/** What NotificationModule binds its NoOpTracker as; no caller reads anything from it. */
interface Tracker
