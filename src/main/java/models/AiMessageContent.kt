package models

/** The kind of id an Optimizely allocation event is keyed by; sent as its name. */
enum class AiMessageContent {
    PELNENIX_VISITOR_ID,
}
