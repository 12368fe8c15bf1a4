package faf

/**
 * The arm of the frictionless asking flow experiment a user is in: the control flow, or the
 * confirmation step shown or skipped.
 */
enum class FafVariant {
    CONTROL,
    CONFIRMATION_SHOW,
    CONFIRMATION_SKIP,
}
