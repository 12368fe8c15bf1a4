package com.pelnenix.feature.prep.feature.studysession.model

/**
 * A possible score values for a card within a study session.
 */
enum class Score {
  RIGHT,
  WRONG,
  SKIPPED,
  /**
   * FlipperLayoutManager fades a card's scoring buttons only when their tag equals VIEWED.
   */
  VIEWED,
  NOT_STUDIED
}
