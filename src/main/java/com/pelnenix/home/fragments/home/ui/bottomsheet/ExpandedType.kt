/*
 * Four expanded sizes, declared in order from SMALL to LARGE.
 */
package com.pelnenix.home.fragments.home.ui.bottomsheet

enum class ExpandedType {
    SMALL,
    COMPACT,
    MEDIUM,
    LARGE
}
