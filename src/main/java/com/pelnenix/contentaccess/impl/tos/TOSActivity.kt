/*
 * Hosts one legal document screen. It reads the document type, device count and price from its
 * launch intent, titles the toolbar for that type, and passes all three to a TOSLegalFragment as
 * fragment arguments, where TOSViewModel reads them back. An intent from createIntent carries only
 * the type, so the fragment then gets a count of 0 and a null price.
 */
package com.pelnenix.contentaccess.impl.tos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.tos.LegalDocument
import com.pelnenix.contentaccess.impl.R
import app.ui.bindings.ToolbarViewBindings
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class TOSActivity : Hilt_TOSActivity() {
    /**
     * The binding is created on first access in onCreate, and it needs no locking because it is
     * only touched on the main thread.
     */
    private val binding: ToolbarViewBindings by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarViewBindings.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.container)

        // A missing mode extra makes this cast throw. A missing count reads as 0 from getInt, or
        // as null when the intent has no extras at all; both cases become 0 below.
        val mode = intent.extras?.getSerializable(LEGAL_INFO_MODE) as LegalDocument
        val maxSwapDevices = intent.extras?.getInt(MAX_SWAP_DEVICES)
        val price = intent.extras?.getString(PAYWALL_PRICE)

        binding.toolbar.setTitleWithGenericDesign(
            when (mode) {
                LegalDocument.PRIVACY_POLICY, LegalDocument.DRATANIX_PRIVACY_POLICY -> getString(R.string.cac_tos_privacy_policy_title)
                LegalDocument.TERMS_OF_USE -> getString(R.string.cac_main_drawer_privacy_and_terms)
                LegalDocument.HONOR_CODE -> getString(R.string.cac_tos_honor_code_title)
                LegalDocument.PELNENIX_STUDY_TERMS_OF_USE -> getString(R.string.cac_pelnenix_study_terms)
            },
        )
        // Tapping the toolbar's navigation icon simply closes the activity.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // After recreation, the fragment manager restores the fragment that already exists, so
        // adding it only on first creation keeps a single copy.
        if (savedInstanceState == null) supportFragmentManager.commit {
            // These keys must match TOSViewModel's constants, because its SavedStateHandle is
            // filled from these fragment arguments.
            val args = Bundle().apply {
                putSerializable(TOSViewModel.TOS_MODE, mode)
                putInt(TOSViewModel.MAX_SWAP_DEVICES, maxSwapDevices ?: 0)
                putString(TOSViewModel.PRICE, price)
            }
            val myFragment =
                TOSLegalFragment().apply {
                    arguments = args
                }
            add(R.id.tos_fragment, myFragment)
        }
    }

    companion object {
        fun createIntent(context: Context, mode: LegalDocument): Intent =
            Intent(context, TOSActivity::class.java).apply {
                putExtra(LEGAL_INFO_MODE, mode)
            }

        const val LEGAL_INFO_MODE = "legal_info_mode"

        const val MAX_SWAP_DEVICES = "max_swipe_devices"

        const val PAYWALL_PRICE = "paywall_price"
    }
}
