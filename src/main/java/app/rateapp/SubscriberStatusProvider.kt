package app.rateapp

class SubscriberStatusProvider(private val manager: StudyRateAppManager) : () -> Boolean {

    /**
     * returns if current user is a subscriber in the application
     */
    override fun invoke(): Boolean {
        // Subscriber status here means the authenticated state from the access data source.
        return manager.userService.isAuthenticated()
    }
}
