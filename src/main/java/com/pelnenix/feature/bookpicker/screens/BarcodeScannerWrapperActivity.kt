/*
 * Hosts the barcode scanner fragment supplied by the injected scanner API and turns the scanner's
 * callbacks into an activity result. onCreate adds the fragment only on first creation.
 * scanSuccess returns the ISBN-13 under EXTRA_ISBN with RESULT_OK and finishes. scanFailed shows a
 * dialog that finishes the activity when it is confirmed or cancelled, without setting an OK
 * result.
 */
package com.pelnenix.feature.bookpicker.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerHost
import com.pelnenix.feature.bookpicker.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class BarcodeScannerWrapperActivity : Hilt_BarcodeScannerWrapperActivity(), BarcodeScannerHost {

    @Inject
    lateinit var barcodeScannerApiProvider: Provider<BarcodeScannerAPI>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bkp_barcode_scanner_wrapper)

        // Skipped on restore because the fragment manager re-creates the fragment it already
        // holds; replacing it again would throw away the restored scanner for a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .apply {
                    // Provider.get is only reached here, so the scanner API is resolved only when
                    // a fragment is actually created.
                    val fragment = barcodeScannerApiProvider.get()
                        .featureFactory()
                        .barcodeScannerFragment

                    replace(R.id.bp_barcode_scanner_container, fragment)
                }
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Makes the toolbar Up button behave like Back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun scanFailed() {
        AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
            .setTitle(R.string.bkp_barcode_scan_no_books_found_title)
            .setMessage(R.string.bkp_barcode_scan_no_books_found_text)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .create()
            .show()
    }

    override fun scanSuccess(isbn13: String) {
        val result = Intent().apply {
            putExtra(EXTRA_ISBN, isbn13)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        const val EXTRA_ISBN = "extra_isbn13"
    }
}
