/*
 * Groups the failure, skipped and success cards, and the constructor takes them in that order. All
 * three share one type, so the compiler cannot catch swapped arguments.
 */
package databinding;

import androidx.annotation.NonNull;

import com.pelnenix.feature.prep.impl.feature.scoring.ScoringCard;

/** The three counts of scoring_cards_view, which ScoringCardsView inflates into itself. */
public final class ScoringCardsBinding {
  @NonNull public final ScoringCard failure;
  @NonNull public final ScoringCard skipped;
  @NonNull public final ScoringCard success;

  public ScoringCardsBinding(@NonNull ScoringCard failure, @NonNull ScoringCard skipped, @NonNull ScoringCard success) {
    this.failure = failure;
    this.skipped = skipped;
    this.success = success;
  }
}
