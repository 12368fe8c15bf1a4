package com.pelnenix.sdk.kermit.inject

import com.pelnenix.app.PelnenixStudyApp

/**
 * The Kermit injector of the application's graph: the Hilt singleton component implements
 * KermitInjector, and this object hands its calls on to the component of the running application.
 */
object KermitInjectorProvider : KermitInjector by PelnenixStudyApp.instance()!!.generatedComponent() as KermitInjector
