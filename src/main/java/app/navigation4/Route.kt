package app.navigation4

/** A place in the app that a router can navigate to; the routes of each feature implement it. */
interface Route
