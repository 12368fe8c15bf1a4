package app.logging4

/**
 * Kinds of logging output that can be switched on.
 */
enum class LoggingFlag {
  REQUESTS,

  INCLUDE_ACCESS_TOKENS,

  INCLUDE_RAW_RESPONSES,

  CACHE,

  APP_EVENTS,

  DEVELOPER_ERRORS,

  GRAPH_API_DEBUG_WARNING,

  GRAPH_API_DEBUG_INFO
}
