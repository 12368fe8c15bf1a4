/*
 * Carries the scoring screen's arguments through a Bundle and reports the score it shows. toBundle
 * and fromBundle use the same keys. ScoringViewModel reads "totalScore" from its SavedStateHandle
 * once, when it is made. The callback travels as a Serializable, so any ScoringCallback must be
 * serializable to survive the Bundle.
 */
package scoring

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringTotalScore
import com.pelnenix.feature.prep.impl.feature.scoring.Source
import injection.AssistedFactory
import java.io.Serializable
import javax.inject.Inject
import session.PrepEventTracker

/** What the scoring screen's buttons do: study again ([flip]) or leave the session ([finishFlipper]). */
interface ScoringCallback : Serializable {
    fun flip(reversed: Boolean)
    fun finishFlipper()
}

/** The scoring screen's navigation arguments. */
data class ScoringFragmentArgs(
    val flipperType: Source,
    val showContinueButton: Boolean,
    val totalScore: ScoringTotalScore?,
    val message: String?,
    val callback: ScoringCallback,
) : NavArgs {
    /**
     * Each key matches the one fromBundle reads, and totalScore and message may be put as null.
     */
    fun toBundle() = Bundle().apply {
        putString("flipperType", flipperType.name)
        putBoolean("showContinueButton", showContinueButton)
        putParcelable("totalScore", totalScore)
        putString("message", message)
        putSerializable("callback", callback)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScoringFragmentArgs {
            // Set before any read, so the app's own Parcelable and Serializable classes are loaded
            // with this class loader.
            bundle.classLoader = ScoringFragmentArgs::class.java.classLoader
            // A missing flipperType or callback throws IllegalArgumentException, as does a
            // flipperType name with no Source constant; a missing showContinueButton reads as
            // false.
            return ScoringFragmentArgs(
                Source.valueOf(requireNotNull(bundle.getString("flipperType")) { "Argument \"flipperType\" is missing" }),
                bundle.getBoolean("showContinueButton"),
                bundle.getParcelable("totalScore"),
                bundle.getString("message"),
                requireNotNull(bundle.getSerializable("callback") as ScoringCallback?) { "Argument \"callback\" is missing" },
            )
        }
    }
}

/** The scoring screen's view model: it reports the score shown. */
class ScoringViewModel(private val tracker: PrepEventTracker, handle: SavedStateHandle) : ViewModel() {
    init {
        // With no "totalScore" nothing is tracked; with a score of 75 percent, PrepEventTracker
        // sends "study.score_shown" with percentage 75.0.
        handle.get<ScoringTotalScore>("totalScore")?.let { tracker.track("score_shown", mapOf("percentage" to it.percentageTotalScore)) }
    }
}

/**
 * Every view model this factory makes shares the one tracker injected into it.
 */
class ScoringViewModelFactory @Inject constructor(private val tracker: PrepEventTracker) : AssistedFactory<ScoringViewModel> {
    override fun create(handle: SavedStateHandle) = ScoringViewModel(tracker, handle)
}
