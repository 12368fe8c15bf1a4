/*
 * Map and collection helpers that drop null-valued entries and build EnumSets.
 */
package com.pelnenix.utils

import java.util.EnumSet

fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    return entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}

inline fun <reified E : Enum<E>> Collection<E>.toEnumSet(): EnumSet<E> {
    // EnumSet.copyOf throws on an empty collection that isn't an EnumSet, since it can't infer the
    // type.
    if (this.isEmpty()) return EnumSet.noneOf(E::class.java)
    return EnumSet.copyOf(this)
}
