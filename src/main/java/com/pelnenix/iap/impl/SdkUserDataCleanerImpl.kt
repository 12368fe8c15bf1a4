/*
 * Acts as a CacheCleaner: clean invalidates the Refresher first and then the TosRepository.
 */
package com.pelnenix.iap.impl

import app.cache2.CacheCleaner
import app.refresh.Refresher
import app.tos.TosRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SdkUserDataCleanerImpl @Inject constructor(
    private val antiCheatService: Refresher,
    private val legalInfoService: TosRepository
) : CacheCleaner {

    override fun clean() {
        antiCheatService.invalidate()
        legalInfoService.invalidate()
    }
}
