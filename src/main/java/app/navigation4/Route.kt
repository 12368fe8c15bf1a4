package app.navigation4

/** A destination that a Router hands to its DeepLinkHandlers (navigation3.Router.navigateTo). */
interface Route
