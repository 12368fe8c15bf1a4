package app.router2

/**
 * The FragmentFactory that NotificationModule provides.
 */
class DefaultFragmentFactory : FragmentFactory
