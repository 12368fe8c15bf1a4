/*
 * Declares two float-to-float offset mappings, one named for snapping and one for decay.
 */
package ui.snapfling

public interface SnapOffsetCalculator {
    public fun snapOffset(initialOffset: Float): Float
    public fun decayOffset(offset: Float): Float
}
