/*
 * Loads the content for one legal document and publishes it as a TosState. The type, device count
 * and price come from the SavedStateHandle, which is filled from the fragment's arguments. The
 * init block fetches once per view model. It then moves the state from Dismiss to Show with a web
 * URL, to ShowHtml with HTML built from a bundled asset, or to Hide on any exception.
 */
package com.pelnenix.contentaccess.impl.tos

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tos.LegalInfoUrls
import app.tos.LegalDocument
import app.tos.TosRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2
import javax.inject.Inject

@HiltViewModel
internal class TOSViewModel @Inject constructor(
    private val context: Context,
    legalInfoService: TosRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        const val TOS_MODE = "arg.TOS_MODE"
        const val MAX_SWAP_DEVICES = "arg.MAX_SWAP_DEVICES"
        const val PRICE = "arg.PRICE"
    }

    /**
     * The type is required, so without it the view model cannot be created.
     */
    private val mode = savedStateHandle.get<LegalDocument>(TOS_MODE)
        ?: throw IllegalArgumentException("Failed to extract TosMode from Fragment arguments")

    private val maxSwapDevices = savedStateHandle.get<Int>(MAX_SWAP_DEVICES)
    private val price = savedStateHandle.get<String>(PRICE)

    private val mutableState = MutableStateFlow<TosState>(TosState.Dismiss)
    val state: StateFlow<TosState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // The URLs are fetched only for the modes that use them.
                val htmlString = if (mode == LegalDocument.PELNENIX_STUDY_TERMS_OF_USE) {
                    loadStudyTerms(maxSwapDevices, price)
                } else {
                    // Only documents other than the study terms go through the repository. A
                    // failure here ends in the catch below.
                    val urls = legalInfoService.getHonorCodeStatus()
                    loadLegalContent(mode, urls, maxSwapDevices, price)
                }
                if (mode == LegalDocument.PELNENIX_STUDY_TERMS_OF_USE) {
                    mutableState.value = TosState.ShowHtml(htmlString)
                } else {
                    mutableState.value = TosState.Show(htmlString)
                }
            } catch (e: Exception) {
                Logger2.error(e, "Failed to fetch legal page info")
                mutableState.value = TosState.Hide
            }
        }
    }

    private fun loadLegalContent(
        doc: LegalDocument,
        urls: LegalInfoUrls,
        maxSwapDevices: Int?,
        price: String?,
    ): String {
        return when (doc) {
            LegalDocument.TERMS_OF_USE -> "https://www.studyhub.example/${urls.termsOfUser}?view=mobile"
            LegalDocument.PRIVACY_POLICY -> "https://www.studyhub.example/${urls.privacyPolicy}?view=mobile"
            LegalDocument.HONOR_CODE -> "https://www.studyhub.example/${urls.honorCode}?view=mobile"
            // This page uses a fixed address and ignores the fetched urls.
            LegalDocument.DRATANIX_PRIVACY_POLICY -> "https://www.mathsolver.example/privacy/"
            LegalDocument.PELNENIX_STUDY_TERMS_OF_USE -> loadStudyTerms(maxSwapDevices, price)
        }
    }

    /**
     * Reads the asset's full text and fills in both values by plain text replacement. For example,
     * a count of 3 turns every "(2)" into "(3)", and a price of "€4.99" replaces every "$7.99".
     * With a null price the text is left unchanged.
     */
    private fun loadStudyTerms(maxSwapDevices: Int?, price: String?): String {
        // Closing the reader through use also closes this stream. A failure to open the asset
        // throws into init's catch, which sets the state to Hide.
        val stream = context.assets.open("TermAndConditions.html")
        val doc = stream.bufferedReader().use { it.readText() }
            .replace("(2)", "($maxSwapDevices)")
        return if (price != null) {
            doc.replace("$7.99", price)
        } else {
            doc
        }
    }
}
