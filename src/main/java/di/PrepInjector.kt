package di

import com.pelnenix.app.PelnenixStudyApp

/**
 * The injector of prep's older deck screens, on the application's graph: the Hilt singleton
 * component implements it, with an inject method for each of those screens in the build.
 */
interface PrepInjector {
    companion object {
        fun component(): PrepInjector = PelnenixStudyApp.instance()!!.generatedComponent() as PrepInjector
    }
}
