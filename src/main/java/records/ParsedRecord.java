/*
 * Builds a record by parsing a list of strings by position, and offers a static combine helper
 * that picks one of ten integer formulas from a selector and divisor.
 */
package records;

import java.util.List;

public final class ParsedRecord {
    public static final Companion Companion = new Companion();
    public final long updatedAt;
    public final int rank;
    public final String title;
    public final int width;
    public final int height;
    public final int version;

    public final int depth;

    public final int score;

    /**
     * Needs at least 10 entries or get throws IndexOutOfBoundsException; index 2 must parse as a
     * long and indices 4 to 9 as ints, else NumberFormatException.
     */
    public ParsedRecord(List<String> list) {
        String component2 = list.get(1);
        this.updatedAt = Long.parseLong(list.get(2));
        this.title = list.get(3);
        this.rank = Integer.parseInt(list.get(4));
        this.score = Integer.parseInt(list.get(5));
        this.width = Integer.parseInt(list.get(6));
        this.height = Integer.parseInt(list.get(7));
        this.depth = Integer.parseInt(list.get(8));
        this.version = Integer.parseInt(list.get(9));
    }

    public static final class Companion {
    }

    public static int combine(int a, int b, int selector, int divisor) {
        int k = divisor % 10;
        // The case is selector mod the last digit of divisor, or mod 10 when that digit is 0; for
        // example divisor 27 gives k 7 and selector 15 gives case 1, while a negative selector can
        // give a negative case and return -1.
        int i = k != 0 ? selector % k : selector % 10;
        int aa = a * a;
        int bb = b * b;

        return switch (i) {
            case 0 -> b + aa;
            // Case 5 squares a + 783 rather than a; for example a 1 and b 2 give 784 * 784 + 4 =
            // 614660, and large inputs wrap in int arithmetic.
            case 5 -> {
                a += 783;
                a *= a;
                yield a + bb;
            }
            case 1 -> a + bb;
            case 2 -> b * aa;
            case 3 -> b ^ a;
            case 4 -> a - bb;
            case 6 -> b + (a ^ b);
            case 7 -> aa - bb;
            case 8 -> b * a;
            case 9 -> b * a - a;
            default -> -1;
        };
    }

}
