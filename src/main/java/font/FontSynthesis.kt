/*
 * Wraps an Int choosing which font traits may be faked: 0 none, 1 weight and style, 2 weight, 3
 * style; other values print as Invalid.
 */
package font

inline class FontSynthesis(val value: Int) {

    override fun toString(): String {
        // when compares wrapped values by equality, so FontSynthesis(2) matches Weight.
        return when (this) {
            None -> "None"
            All -> "All"
            Weight -> "Weight"
            Style -> "Style"
            else -> "Invalid"
        }
    }

    companion object {

        /**
         * No font synthesis.
         */
        val None: FontSynthesis = FontSynthesis(0)
        /**
         * Weight and style synthesis.
         */
        val All: FontSynthesis = FontSynthesis(1)
        /**
         * Weight synthesis only.
         */
        val Weight: FontSynthesis = FontSynthesis(2)
        /**
         * Style synthesis only.
         */
        val Style: FontSynthesis = FontSynthesis(3)
    }
}
