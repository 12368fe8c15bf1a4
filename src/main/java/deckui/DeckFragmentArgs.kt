package deckui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelnenix.feature.prep.api.data.PrepSourceLink

/** The deck screen's navigation arguments: the deck and where it was opened from. */
data class DeckFragmentArgs(val deckId: String? = null, val sourceLink: PrepSourceLink? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeckFragmentArgs {
            bundle.classLoader = DeckFragmentArgs::class.java.classLoader
            return DeckFragmentArgs(bundle.getString("deckId"), bundle.getParcelable("sourceLink"))
        }
    }
}
