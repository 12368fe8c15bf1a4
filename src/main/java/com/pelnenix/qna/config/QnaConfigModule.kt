/*
 * Provides QnaConfig through Dagger, then exposes its paywall strings and RenteRa as separate
 * injectables, each read from that same provided config.
 */
package com.pelnenix.qna.config

import config.AppConfig
import config.ConfigFallback
import dagger.Module
import dagger.Provides

@Module
class QnaConfigModule {

    @Provides
    fun provideQnaConfig(configProvider: AppConfig): QnaConfig {
        // A null result from getConfig is replaced by ConfigFallback.fallback().
        return configProvider.getConfig(QnaConfig::class.java) ?: ConfigFallback.fallback()
    }

    @Provides
    fun provideQnaIapPaywallStrings(qnaConfig: QnaConfig): QnaPaywallStrings = qnaConfig.qnaPaywallStrings

    @Provides
    fun provideRenteRa(qnaConfig: QnaConfig): RenteRa = qnaConfig.renteRa
}
