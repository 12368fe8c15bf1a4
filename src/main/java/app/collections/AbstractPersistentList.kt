/*
 * Supplies the shared lookup, removal and bulk operations of a persistent list in terms of
 * indexOf, removeAt, removeWhere, builder and listIterator, which subclasses provide. Changes
 * return a PersistentSequence, and remove returns this same instance when the element is absent.
 */
package app.collections

import base.AbstractReadOnlyList
import immutable.ImmutableView
import immutable.PersistentSequence

abstract class AbstractPersistentList<E> : AbstractReadOnlyList<E>(), PersistentSequence<E> {

    /**
     * Only the first match found by indexOf is removed, e.g. removing 2 from [2, 5, 2] calls
     * removeAt(0).
     */
    final override fun remove(element: E): PersistentSequence<E> {
        val index = indexOf(element)
        return if (index != -1) {
            removeAt(index)
        } else {
            this
        }
    }

    override fun addAll(elements: Collection<E>): PersistentSequence<E> {
        return builder().apply { addAll(elements) }.build()
    }

    final override fun removeAll(elements: Collection<E>): PersistentSequence<E> {
        return removeWhere { it in elements }
    }

    final override operator fun contains(element: E): Boolean {
        return indexOf(element) != -1
    }

    final override fun containsAll(elements: Collection<E>): Boolean {
        // An empty elements collection yields true.
        return elements.all { it in this }
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ImmutableView.SubList(this, fromIndex, toIndex)
    }

    final override fun iterator(): Iterator<E> {
        return listIterator(0)
    }

    final override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }
}
