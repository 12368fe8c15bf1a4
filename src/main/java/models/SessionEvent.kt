package models

/** The auth state of Rio events under its other name; one class, SessionEvent2. */
typealias SessionEvent = SessionEvent2
