package injection

import di.PrepInjector

/**
 * Prep's image upload screen's handle on its injector (PrepInjector).
 */
object AppInjector {
    fun getInjector(): PrepInjector = PrepInjector.component()
}
