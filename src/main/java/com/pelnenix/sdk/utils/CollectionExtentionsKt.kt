/*
 * Collection helpers that drop map entries whose value is null and turn a collection of enum
 * values into an EnumSet.
 */
package com.pelnenix.sdk.utils

import java.util.EnumSet

inline fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = mapNotNull { entry ->
    val key = entry.key
    val value = entry.value
    if (value != null) key to value else null
}.toMap()
/**
 * The empty case uses noneOf because EnumSet.copyOf rejects an empty collection that is not
 * already an EnumSet.
 */
inline fun <reified E : Enum<E>> Collection<E>.toEnumSet(): EnumSet<E> =
    if (this.isEmpty()) EnumSet.noneOf(E::class.java) else EnumSet.copyOf(this)
