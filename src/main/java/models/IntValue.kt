package models

/**
 * Rio value written as its number (intValue). Holds the values that the callers use.
 */
enum class IntValue(val intValue: Int) {
    ;
}
