/*
 * Declares an empty internal object with no members.
 */
package app.analytics.branch

internal object SharedInstanceHolder
