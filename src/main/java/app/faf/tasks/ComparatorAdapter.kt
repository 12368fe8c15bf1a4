/*
 * Adapts a delegate to Comparator: mode 0 calls it as a two-argument function returning a Number;
 * any other mode hands it and both entries to ImmutableSortedMap.b.
 */
package app.faf.tasks

import com.google.common.collect.ImmutableSortedMap

import java.util.Comparator

class ComparatorAdapter(
    private val delegate: Any,
    private val mode: Int
) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int = when (mode) {
        0 -> ((delegate as (Any?, Any?) -> Any?).invoke(p0, p1) as Number).toInt()
        else -> ImmutableSortedMap.b(delegate as Comparator<Any?>, p0 as Map.Entry<*, *>, p1 as Map.Entry<*, *>)
    }
}
