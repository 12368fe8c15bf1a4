/*
 * Sealed root type for search results; SubjectQueryHandler hands its results to callers as this
 * type.
 */
package app.chat.items

sealed class SearchAction
