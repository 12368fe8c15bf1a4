/*
 * Declares a lookup that returns a config object of the requested class, or null.
 */
package com.pelnenix.bookmarks_platform

interface BookmarksConfigProvider {
    fun <T> getConfig(clazz: Class<T>): T?
}
