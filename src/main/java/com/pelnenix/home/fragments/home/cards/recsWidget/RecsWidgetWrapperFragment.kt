/*
 * Shows the recommendations widget card inside R.id.container and passes the analytics source from
 * its own arguments down to the child. newInstance stores the source in a Parcelable params object
 * under RECS_WIDGET_WRAPPER_FRAGMENT_PARAMS_KEY. onCreate reads it back through getParams and
 * wraps it in RecsWidgetFragmentParams for the child.
 */
package com.pelnenix.home.fragments.home.cards.recsWidget

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.pelnenix.recommendations.widget.ui.view.RecsWidgetFragmentParams
import com.userleap.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import recswidgetapi.RecsWidgetApi
import recswidgetimpl.RecsWidgetHandleImpl
import recswidgetui.RecsWidgetFragment

@AndroidEntryPoint
class RecsWidgetWrapperFragment : Hilt_RecsWidgetWrapperFragment(
    R.layout.fragment_recs_widget_wrapper,
) {

    companion object {

        const val RECS_WIDGET_WRAPPER_FRAGMENT_PARAMS_KEY =
            "recs_widget_wrapper_fragment_params"

        /**
         * Build instances here, because getParams throws IllegalArgumentException when the
         * arguments lack this key.
         */
        fun newInstance(analyticsSource: String) = RecsWidgetWrapperFragment().apply {
            arguments = bundleOf(
                RECS_WIDGET_WRAPPER_FRAGMENT_PARAMS_KEY to
                        RecsWidgetWrapperFragmentParams(analyticsSource),
            )
        }
    }

    @Inject
    lateinit var recsWidgetApiProvider: Provider<RecsWidgetApi>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null saved state means the child fragment manager is restoring the earlier child,
        // and replacing it would throw away that restored state.
        if (savedInstanceState == null) {
            val params = getParams()

            childFragmentManager.commit {
                // Only the default handle implementation is supported
                recsWidgetApiProvider.get().recsWidgetHandle() as RecsWidgetHandleImpl
                val recsWidgetFragment = RecsWidgetFragment().apply {
                    // Only analyticsSource is copied across, so newInstance("home") gives the
                    // child RecsWidgetFragmentParams("home").
                    arguments = bundleOf(
                        "recs_widget_fragment_params" to
                                RecsWidgetFragmentParams(params.analyticsSource),
                    )
                }
                replace(
                    R.id.container,
                    recsWidgetFragment,
                )
            }
        }
    }
}
