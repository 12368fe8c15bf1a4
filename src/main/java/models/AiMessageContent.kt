package models

/**
 * The kind of id an Optimizely allocation event is keyed by (OptimizelyRioEventFactory sends its
 * name as allocation_id_type).
 */
enum class AiMessageContent {
    PELNENIX_VISITOR_ID,
}
