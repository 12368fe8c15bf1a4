package newrelic

import app.analytics.di.AppNameLambda

/**
* Supplies the value returned by [appNameLambda]
*/
class SessionIdSupplier(private val appNameLambda: AppNameLambda) : () -> String {
    /**
     * Invokes the lambda on every call; this class caches nothing.
     */
    override fun invoke(): String = appNameLambda.invoke()
}
