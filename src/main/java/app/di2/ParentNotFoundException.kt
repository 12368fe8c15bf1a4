/*
 * Unchecked exception whose message names the missing RouterProvider parent type.
 */
package app.di2

import navigation3.RouterProvider

internal class ParentNotFoundException :
    RuntimeException("Parent of type `${RouterProvider::class.java.simpleName}` not found")
