package di

/**
 * Prep's handle on its injector (PrepInjector), by the two names its screens use.
 */
object AppInjector {
    @get:JvmName("component")
    val component: PrepInjector
        get() = getComponent()

    fun getComponent(): PrepInjector = PrepInjector.component()
}
