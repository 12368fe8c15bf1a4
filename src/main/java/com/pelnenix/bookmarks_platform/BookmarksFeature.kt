/*
 * Defines a runtime-retained javax.inject scope for bookmarks feature bindings.
 */
package com.pelnenix.bookmarks_platform

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BookmarksFeature
