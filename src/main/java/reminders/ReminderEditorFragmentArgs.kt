/*
 * Carries the reminder editor's arguments to and from a Bundle. toBundle and fromBundle must use
 * the same keys for the arguments to survive the round trip.
 */
package reminders

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderTextParams
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringTotalScore

/** The reminder editor's navigation arguments: the deck, the reminder to edit (-1: a new one), its texts and analytics. */
data class ReminderEditorFragmentArgs(
    val deck: Deck,
    val reminderId: Int = -1,
    val textParams: ReminderTextParams,
    val analyticsSource: String,
    val scoreAnalyticsData: ScoringTotalScore? = null,
) : NavArgs {
    /**
     * Renaming any key here without changing fromBundle breaks the round trip. A null
     * scoreAnalyticsData is stored as null and read back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("deck", deck)
        putInt("reminderId", reminderId)
        putParcelable("textParams", textParams)
        putString("analyticsSource", analyticsSource)
        putParcelable("scoreAnalyticsData", scoreAnalyticsData)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderEditorFragmentArgs {
            // Sets the class loader so the Parcelable argument classes can be found when the
            // bundle unparcels them.
            bundle.classLoader = ReminderEditorFragmentArgs::class.java.classLoader
            return ReminderEditorFragmentArgs(
                requireNotNull(bundle.getParcelable("deck")) { "Argument \"deck\" is missing" },
                bundle.getInt("reminderId", -1),
                requireNotNull(bundle.getParcelable("textParams")) { "Argument \"textParams\" is missing" },
                requireNotNull(bundle.getString("analyticsSource")) { "Argument \"analyticsSource\" is missing" },
                bundle.getParcelable("scoreAnalyticsData"),
            )
        }
    }
}
