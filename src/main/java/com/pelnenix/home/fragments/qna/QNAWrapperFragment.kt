/*
 * Hosts the question fragment in a FrameLayout it builds itself. onAttach fills qnaAPIProvider
 * before super runs. onCreateView returns the empty container, and onViewCreated adds the child
 * only when the container holds none yet.
 */
package com.pelnenix.home.fragments.qna

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.qna.api.QnaAPI
import com.pelnenix.qna_old.QNAWrapperActivity
import javax.inject.Provider

/**
 * The older question page's content (qna_old.QNAWrapperActivity): it holds the QnA feature's question fragment, which the
 * feature's factory makes from the arguments that the activity passes (question_uuid, analytics_source, is_from_paq).
 */
class QNAWrapperFragment : Fragment() {

    /**
     * Set by the app injector in onAttach. onViewCreated dereferences it with !!, so a null here
     * throws there.
     */
    @JvmField
    var qnaAPIProvider: Provider<QnaAPI>? = null

    override fun onAttach(context: Context) {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.qna_wrapper_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child manager restores the question fragment itself, and replacing
        // it would drop the restored fragment and its state.
        if (childFragmentManager.findFragmentById(R.id.qna_wrapper_container) != null) return
        val arguments = requireArguments()
        // A missing uuid or source becomes an empty string through orEmpty, and a missing
        // is_from_paq reads as false. The last argument is always false here.
        val question = qnaAPIProvider!!.get().qnaFeatureFactory.newQNAFragmentInstance(
            arguments.getString("question_uuid").orEmpty(),
            arguments.getBoolean("is_from_paq"),
            arguments.getString(QNAWrapperActivity.KEY_ANALYTICS_SOURCE).orEmpty(),
            false
        )
        childFragmentManager.beginTransaction().replace(R.id.qna_wrapper_container, question).commit()
    }
}
