package app.refresh

/**
 * The anti-cheat policies that a refresh can check.
 */
enum class AntiCheatUserType {
    UK_USER,
    TODAY,
}
