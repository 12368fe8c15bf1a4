package ttslanguage

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

enum class CardSide { FRONT, BACK }

/** The languages a card's sides are read aloud in. */
data class LanguagePair(var front: Locale = Locale.getDefault(), var back: Locale = Locale.getDefault())

/** The reading languages chosen for each card (by card id); a card with none is read in the device's language. */
@Singleton
class TtsLanguagePreferences @Inject constructor() {
    val pairs: MutableMap<String, LanguagePair> = HashMap()

    fun languagePairFor(cardId: String): LanguagePair = pairs[cardId] ?: LanguagePair()
}

interface LanguageSelectionCallback : Serializable {
    fun onLanguageSelected(language: Locale)
}

/** Lets the user pick the language a card's side is read in (the selected one checked). */
class LanguagePickerDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val selected = arguments?.getSerializable("arg.SELECTED_LANGUAGE") as? Locale
        val callback = arguments?.getSerializable("arg.SELECTED_LANGUAGE_CALLBACK") as? LanguageSelectionCallback
        val languages = LANGUAGES
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(languages.map { it.displayName }.toTypedArray(), languages.indexOf(selected)) { dialog, which ->
                callback?.onLanguageSelected(languages[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        val LANGUAGES = listOf(Locale.US, Locale.UK, Locale.FRENCH, Locale.GERMAN, Locale.ITALIAN, Locale("es"), Locale.JAPANESE, Locale.CHINESE)
    }
}
