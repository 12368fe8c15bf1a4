package app.router2

/**
 * Makes the screens that the engagement (content card) manager shows; NotificationModule provides
 * one for RouterProvider.
 */
interface FragmentFactory
