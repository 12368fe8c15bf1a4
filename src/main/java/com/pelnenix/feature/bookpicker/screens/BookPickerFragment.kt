/*
 * Typing and scanning both end in enter, which passes the text to the host activity only if it
 * implements EanEntryListener and drops it otherwise. Scanning starts
 * BarcodeScannerWrapperActivity and reads its ISBN extra from the result.
 */
package com.pelnenix.feature.bookpicker.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pelnenix.feature.bookpicker.R

/**
 * The book picker: the user types a book's ISBN-13 or scans its barcode (BarcodeScannerWrapperActivity), and the host
 * activity, an [EanEntryListener], is told the EAN.
 */
class BookPickerFragment : Fragment() {

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. A result with no data, no ISBN extra or a code
     * other than RESULT_OK calls nothing.
     */
    private val scan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(BarcodeScannerWrapperActivity.EXTRA_ISBN)
            ?.takeIf { result.resultCode == Activity.RESULT_OK }
            ?.let(::enter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_book_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ean = view.findViewById<EditText>(R.id.bookPickerEan)
        view.findViewById<View>(R.id.bookPickerAdd).setOnClickListener {
            // Surrounding spaces are trimmed, so " 123 " sends "123", and a blank field sends
            // nothing. Length and digits are not checked here.
            ean.text.toString().trim().takeIf { it.isNotEmpty() }?.let(::enter)
        }
        view.findViewById<View>(R.id.bookPickerScan).setOnClickListener {
            scan.launch(Intent(requireContext(), BarcodeScannerWrapperActivity::class.java))
        }
    }

    private fun enter(ean: String) {
        (activity as? EanEntryListener)?.onEanEntered(ean)
    }

    companion object {
        /**
         * The key under which BookPickerRouter.createFragment stores the BookPickerParams in the
         * arguments.
         */
        const val ARG_PARAMS = "arg.book_picker_params"
    }
}
