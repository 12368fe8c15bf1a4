package com.pelnenix.barcode_scanner

import android.app.Activity
import android.content.Intent
import analytics.TbsAnalytics
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.tbs.models.local.TBSBook
import com.pelnenix.utils.IntentUtils

/**
 * The answer to the ISBN lookup of one scan: the book found opens on the textbook solutions' book
 * screen (or, for the target None, goes back to the caller as the scanned ISBN), and the scanner
 * closes; no book shows the scanner's error dialog.
 */
class ScanResultHandler(private val activity: BarcodeScannerActivity, private val isbn: String) : NetworkResult<TBSBook> {

    override fun onSuccess(book: TBSBook, nextPage: String?) {
        if (activity.nextActivity == BarcodeScannerActivity.NextActivityTarget.None) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(SCAN_RESULT, isbn))
        } else {
            activity.startActivity(IntentUtils.getTBSIntent(activity, book, null, null, TbsAnalytics.ViewedSource.ScanBarcode))
        }
        activity.finish()
    }

    override fun onError(error: ErrorManager.SdkError?) {
        activity.showErrorDialog()
    }

    companion object {
        /** The extra that carries the scanned ISBN back to a caller that asked for a result. */
        const val SCAN_RESULT = "SCAN_RESULT"
    }
}
