/*
 * Declares an empty object that is private to this file.
 */
package app.routing3

private object RoutingSingleton {
}
