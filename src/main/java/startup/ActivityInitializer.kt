package startup

/**
 * Made by SplashActivity while it is constructed, before the activity has a context: the splash
 * activity's own work starts in onCreate, so nothing is left to do here.
 */
class ActivityInitializer
