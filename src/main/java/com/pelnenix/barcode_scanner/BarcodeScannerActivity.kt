/*
 * Hosts the scanner fragment and acts on its callbacks, choosing what to do with a scanned code
 * from the next_activity intent extra. The target is read once in onCreate and checked in
 * scanSuccess. For SEARCH_ISBN it opens search with the scanned text. Every other target starts an
 * ISBN lookup in the app-wide scope, with a ScanResultHandler receiving the outcome. A failed scan
 * shows a dialog only while the activity is at least started.
 */
package com.pelnenix.barcode_scanner

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerHost
import com.pelnenix.data.ConfigData
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.qna.R
import com.pelnenix.tbs.repository.BookRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import search.SearchAPI

open class BarcodeScannerActivity : BaseScannerActivity(), BarcodeScannerHost {
    /**
     * Set in onCreate and read in scanSuccess, so scan callbacks must not arrive before onCreate
     * has run.
     */
    lateinit var nextActivity : NextActivityTarget

    @Inject
    lateinit var bookRepository: BookRepository

    @Inject
    lateinit var isbnLookupRepository: IsbnLookupRepository

    @Inject
    lateinit var searchIntentFactoryProvider: Provider<SearchAPI>

    @Inject
    lateinit var barcodeScannerApiProvider: Provider<BarcodeScannerAPI>

    @Inject
    lateinit var configData: ConfigData

    companion object {
        /**
         * Index 0 maps to BookPDP, the first enum constant, when the intent carries no extra.
         */
        private const val DEFAULT_NEXT_ACTIVITY = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanner)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second scanner.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.barcodeScannerFragmentContainer, barcodeScannerApiProvider.get().featureFactory().barcodeScannerFragment, null)
            transaction.commit()
        }

        intent.getStringExtra("tracking_modulename")
        intent.getStringExtra("tracking_pagename")
        val nextActivity = intent.getIntExtra("next_activity", DEFAULT_NEXT_ACTIVITY)
        // The extra is an ordinal: 2 selects SEARCH_ISBN, and any value outside 0..3 throws
        // ArrayIndexOutOfBoundsException here.
        this.nextActivity = NextActivityTarget.values()[nextActivity]
    }

    override fun scanFailed() {
        showErrorDialog()
    }

    override fun scanSuccess(result: String) {
        // Only SEARCH_ISBN skips the lookup; BookPDP, SolutionPlayer and None all take the lookup
        // branch.
        if (nextActivity == NextActivityTarget.SEARCH_ISBN) {
            try {
                val intent = searchIntentFactoryProvider.get().searchNavigator().getSearchIntent(this, false, null, result, BESearchTab.SOLUTIONS, null)
                startActivity(intent)
            } catch (e : Exception) {
                // A failure to build or start the search is only logged, and the scanner stays
                // open.
                e.printStackTrace()
            }
        } else {
            val scanResultHandler = ScanResultHandler(this, result)
            val isbnLookupRepository = this.isbnLookupRepository
            val appCoroutines = isbnLookupRepository.appCoroutines
            // The ISBN lookup runs on the IO dispatcher in the app-wide scope
            appCoroutines.appScope.launch(appCoroutines.dispatchersIO) {
                isbnLookupRepository.fetchBookByIsbn(result, "barcode scan", scanResultHandler)
            }
        }
    }

    fun showErrorDialog() {
        // Below STARTED the dialog is skipped, so a failure on a stopped activity goes unreported.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setTitle(R.string.books_scan_no_books_found_title)
                .setMessage(R.string.books_scan_no_books_found_text)
                .setPositiveButton(R.string.ok, DialogPositiveClickListener(this, 0))
                .setOnCancelListener(DialogCancelListener(this))
                .create()
                .show()
        }
    }

    /**
     * Constants are picked by ordinal from the next_activity extra, so reordering or inserting
     * them changes what callers select.
     */
    enum class NextActivityTarget {
        BookPDP, SolutionPlayer, SEARCH_ISBN, None
    }

}
