package app.provider

/**
 * The common supertype of the app's providers (app.router2.RouterProvider); it adds no members.
 */
interface BaseProvider
