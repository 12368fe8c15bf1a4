/*
 * Lists the five reasons recorded for why a study session ended.
 */
package com.pelnenix.feature.prep.feature.studysession.model

enum class EndSessionReason {
  REORDERED, SHUFFLED, COMPLETED, ABANDONED, UNKNOWN
}
