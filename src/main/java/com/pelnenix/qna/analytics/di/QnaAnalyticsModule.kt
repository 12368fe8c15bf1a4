package com.pelnenix.qna.analytics.di

import com.pelnenix.qna.analytics.rio.RioEventFactory
import com.pelnenix.qna.analytics.rio.RioEventFactoryImpl
import com.pelnenix.qna.analytics.rio.RioEventFactoryNoOp
import com.pelnenix.qna.config.RenteRa
import dagger.Module
import dagger.Provides
import rioclient.RioClientCommonFactory

@Module
class QnaAnalyticsModule {

    /**
     * There is no scope annotation, so renteRa is checked on each provision; when Rio is off,
     * callers get a factory whose events are all empty wrappers.
     */
    @Provides
    fun provideRioFactory(
        renteRa: RenteRa,
        clientCommonFactory: RioClientCommonFactory
    ): RioEventFactory =
        if (renteRa.rioEnabled)
            RioEventFactoryImpl(clientCommonFactory)
        else RioEventFactoryNoOp()
}
