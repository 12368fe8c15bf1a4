/*
 * Holds two shared values, MARKER and EMPTY, each created once on first use.
 */
package graphql.input
import l8.r_2

internal object Sentinels {
  val MARKER: Marker = Marker()

  val EMPTY: r_2 = r_2()

  class Marker private constructor()
}
