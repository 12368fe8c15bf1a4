/*
 * Value holder for three resistance parameters, with equality, hashing and text form built from
 * all three fields.
 */
package app.compose

/**
 * Configuration for a resistance function, compared by plain float equality.
 */
class ResistanceConfig(
  val basis: Float,
  val factorAtMin: Float,
  val factorAtMax: Float,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResistanceConfig) return false
    if (basis != other.basis) return false
    if (factorAtMin != other.factorAtMin) return false
    return factorAtMax == other.factorAtMax
  }

  override fun hashCode(): Int {
    // Folds the field hashes with the multiply-by-31 scheme: for hashes h0, h1 and h2 the result
    // is 31*(31*h0+h1)+h2.
    var result = basis.hashCode()
    result = 31 * result + factorAtMin.hashCode()
    result = 31 * result + factorAtMax.hashCode()
    return result
  }

  override fun toString(): String =
    "ResistanceConfig(basis=$basis, factorAtMin=$factorAtMin, factorAtMax=$factorAtMax)"
}
