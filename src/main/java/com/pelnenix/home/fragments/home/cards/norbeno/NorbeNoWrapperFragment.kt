package com.pelnenix.home.fragments.home.cards.norbeno

import android.os.Bundle
import androidx.fragment.app.commit
import com.userleap.R
import dagger.hilt.android.AndroidEntryPoint
import app.search2.SearchDependencies as NorbeNoApi
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hosts the pick-back-up card in R.id.container. The NorbeNoApi is resolved through the
 * Provider only when the child is first built.
 */
@AndroidEntryPoint
class NorbeNoWrapperFragment : Hilt_NorbeNoWrapperFragment(R.layout.fragment_pick_back_up_wrapper) {
    companion object {
        fun newInstance() = NorbeNoWrapperFragment()
    }

    @Inject
    lateinit var norbeNoAPIProvider: Provider<NorbeNoApi>

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the child manager restores the earlier child,
        // and committing again would replace it with a fresh instance and lose its state.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    R.id.container,
                    norbeNoAPIProvider.get().norbeNoFragmentFactory().create(),
                )
            }
        }
    }
}
