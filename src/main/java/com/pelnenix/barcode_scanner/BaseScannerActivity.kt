package com.pelnenix.barcode_scanner

import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.sdk.foundations.PelnenixActivityV2

/**
 * Base of the StudyAppInjector era's barcode scanner screen: a Hilt activity (the scanner fragment it hosts is a Hilt fragment)
 * whose own fields the program's StudyAppInjector sets when the context becomes available, after the base's.
 */
abstract class BaseScannerActivity : PelnenixActivityV2() {

    override fun inject() {
        super.inject()
        PelnenixStudyApp.getStudyAppInjector().inject(this as BarcodeScannerActivity)
    }
}
