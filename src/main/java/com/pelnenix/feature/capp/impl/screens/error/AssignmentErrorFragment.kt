/*
 * Shows an assignment failure message taken from its arguments. It sends try-again taps, and the
 * fact that the error was shown, to the assignment view model it shares with its parent fragment.
 */
package com.pelnenix.feature.capp.impl.screens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewEvent
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel

/** The assignment's error screen (CappScreens.Error, in the assignment screen's content): what failed, and try again. */
internal class AssignmentErrorFragment : Fragment() {

    /**
     * Owned by the parent fragment, so this is the same instance the parent and the other content
     * screens use; requireParentFragment throws when the fragment is not nested.
     */
    private val viewModel: CappAssignmentViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.capp_fragment_assignment_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing message argument becomes an empty string, so the formatted text still shows,
        // only without details.
        val message = requireArguments().getString(MESSAGE).orEmpty()
        view.findViewById<TextView>(R.id.capp_error_message).text = getString(R.string.capp_assignment_error, message)
        view.findViewById<View>(R.id.capp_error_try_again).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.TryAgainTap) }
        // Runs only on first creation and not after the fragment is recreated, so one error is
        // reported once and not again on every rotation.
        if (savedInstanceState == null) viewModel.onEvent(CappAssignmentViewEvent.ErrorView(message))
    }

    companion object {
        const val MESSAGE = "message"
    }
}
