/*
 * Names the two card sides a flipper session can start on.
 */
package com.pelnenix.feature.prep.feature.studysession.model

enum class FlipperSessionStartSide {
  FRONT,
  BACK
}
