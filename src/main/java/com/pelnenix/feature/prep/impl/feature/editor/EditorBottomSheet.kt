/*
 * Opens the editor activity for a deck as soon as this bottom sheet is created, passing on the
 * deck id, editor screen and start position from its arguments. When the editor returns RESULT_OK
 * for a known deck id, it navigates the deck host to the deck screen for that deck, marked as
 * coming from an edit. The sheet dismisses itself once any result arrives.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.R

/**
 * Opens the deck's editor on the screen and card that its arguments name; when the editor saves,
 * the deck screen underneath opens the saved deck again.
 */
class EditorBottomSheet : BottomSheetDialogFragment() {
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the result API requires.
     */
    private val editor = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val deckId = requireArguments().getString(EditorActivity.EXTRA_DECK_ID)
        // A cancelled editor, or a sheet opened without a deck id, skips navigation and only
        // closes the sheet.
        if (result.resultCode == Activity.RESULT_OK && deckId != null) {
            requireActivity().findNavController(R.id.deckNavHostFragment).navigate(
                R.id.actionNavigateDeckFragment, bundleOf("deckId" to deckId, "sourceLink" to PrepSourceLink.EDITOR_EDIT)
            )
        }
        // Allows state loss because the result can arrive after the host's state has been saved,
        // when a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launches only on first creation. After recreation, the pending result comes back to the
        // registered callback, and launching again would open a second editor.
        if (savedInstanceState == null) {
            val args = requireArguments()
            editor.launch(
                EditorActivity.newIntent(
                    requireContext(),
                    args.getString(EditorActivity.EXTRA_DECK_ID),
                    args.getSerializable(EditorActivity.EXTRA_EDITOR_SCREEN) as? EditorActivity.EditorScreen ?: EditorActivity.EditorScreen.DECK_DETAILS,
                    args.getInt(EditorActivity.EXTRA_START_POSITION),
                )
            )
        }
    }
}
