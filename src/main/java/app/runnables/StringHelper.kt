package app.runnables

object StringHelper {
    fun concat5(
        prefix: String,
        part1: String,
        part2: String,
        part3: String,
        part4: String
    ): String {
        // Parts are joined in argument order, so ("a","b","c","d","e") gives "abcde".
        val sb2 = StringBuilder(prefix)
        sb2.append(part1)
        sb2.append(part2)
        sb2.append(part3)
        sb2.append(part4)
        return sb2.toString()
    }

    /** Formats [template] with the first [maxLength] entries of [args], padded with nulls if needed. */
    fun format(
        args: Array<Any?>,
        maxLength: Int,
        template: String,
        separator: String
    ): String {
        // If args has 2 entries and maxLength is 3, this gives [a, b, null]. Extra entries are
        // dropped.
        val truncated = args.copyOf(maxLength)
        return String.format(template, *truncated)
    }
}
