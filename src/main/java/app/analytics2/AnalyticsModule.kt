/*
 * Dagger module whose nested bindings interface maps three implementation classes onto the
 * interfaces injected elsewhere, so any request for those interfaces in the component receives
 * these implementations.
 */
package app.analytics2

import app.config3.InitializationListener
import app.privacy.consent.ConsentRepository
import app.privacy.consent.OneTrustSdkImpl
import app.privacy.consent.PrivacyEventTracker
import dagger.Binds
import dagger.Module
import ralleto.RalleToManager
import ralleto.SdkIdProvider

@Module(includes = [AnalyticsModule.AnalyticsBindings::class])
class AnalyticsModule {

    @Module
    interface AnalyticsBindings {
        @Binds
        fun bindEventTracker(impl: OneTrustSdkImpl): RalleToManager

        @Binds
        fun bindEventSink(impl: ConsentRepository): SdkIdProvider

        @Binds
        fun bindEventLogger(impl: PrivacyEventTracker): InitializationListener
    }
}
