package com.pelnenix.rio.event_contracts.objects

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class QNAEditAnalytics {
    ;

    override fun toString() = name.lowercase()
}
