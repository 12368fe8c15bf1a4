/*
 * Shows one legal-info screen chosen by a TosMode passed in the launch intent. onCreate inflates
 * the layout through the lazy binding, sets the toolbar title from the mode, and on first creation
 * adds a TosFragment carrying the same mode in its arguments. Back and the toolbar home button
 * both just finish the activity.
 */
package com.pelnenix.sdk.tos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.pelnenix.sdk.impl.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.TosBinding
import tos.TosMode

@AndroidEntryPoint
class TOSActivity : Hilt_TOSActivity() {

    /**
     * Inflated by TosLayoutInflater on first access in onCreate; NONE skips locking because it is
     * only read from the activity's lifecycle callbacks.
     */
    private val binding: TosBinding by lazy(
        LazyThreadSafetyMode.NONE,
        TosLayoutInflater(this)
    )

    companion object {
        // The mode is stored as a Serializable extra under LEGAL_INFO_MODE_INTENT_KEY, which
        // onCreate reads back.
        fun createIntent(context: Context, mode: TosMode): Intent =
            Intent(context, TOSActivity::class.java).apply {
                putExtra(LEGAL_INFO_MODE_INTENT_KEY, mode)
            }

        const val LEGAL_INFO_MODE_INTENT_KEY = "legal_info_mode"
    }

    override fun onBackPressed() {
        finish()
    }
    //region Activity overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is a non-null cast, so the activity must be started with the mode extra set, as
        // createIntent does.
        val mode = intent.extras?.getSerializable(LEGAL_INFO_MODE_INTENT_KEY) as TosMode
        binding.toolbar.setTitleWithGenericDesign(
            when (mode) {
                TosMode.PRIVACY -> resources.getString(R.string.main_drawer_privacy_and_terms)
                // Both privacy policy update modes share one title.
                TosMode.PRIVACY_POLICY_UPDATE, TosMode.PRIVACY_POLICY_UPDATE_ALREADY_REVIEWED -> resources.getString(R.string.tos_privacy_policy_title)
                TosMode.HONOR -> resources.getString(R.string.tos_honor_code_title)
            }
        )
        // After recreation the fragment manager restores the existing fragment, so adding only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) supportFragmentManager.commit {
            val tosFragment: Fragment = TosFragment()
            val bundle = Bundle()
            bundle.putSerializable("arg.TOS_MODE", mode)
            tosFragment.arguments = bundle
            add(R.id.tos_fragment, tosFragment)
        }
    }

    /**
     * Only the toolbar home item is handled; returning false leaves any other item to other
     * handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }
    //endregion
}
