/*
 * Builds the words recursively. Numbers under twenty come from one table, and tens join a tens
 * word to a unit with a hyphen. Hundreds, thousands and millions write the leading part, then the
 * remainder. Negative input gets a "minus" prefix.
 */
package com.pelnenix.ui;

/**
 * A count written out in English words, as the free trial's modals show it ("three solutions"): 0 to 999,999,999.
 */
public final class NumToWords {
    private static final String[] UNITS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    /**
     * Indexes 0 and 1 are empty because numbers under twenty never read this table.
     */
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

    private NumToWords() {
    }

    public static String convert(int number) {
        if (number < 0) {
            return "minus " + convert(-number);
        }
        if (number < 20) {
            return UNITS[number];
        }
        if (number < 100) {
            // Example: 47 gives "forty" + "-seven", while 40 gives "forty" alone.
            return TENS[number / 10] + (number % 10 != 0 ? "-" + UNITS[number % 10] : "");
        }
        if (number < 1000) {
            return UNITS[number / 100] + " hundred" + (number % 100 != 0 ? " " + convert(number % 100) : "");
        }
        if (number < 1000000) {
            // Example: 1205 gives "one thousand" + " two hundred five", with no "and".
            return convert(number / 1000) + " thousand" + (number % 1000 != 0 ? " " + convert(number % 1000) : "");
        }
        return convert(number / 1000000) + " million" + (number % 1000000 != 0 ? " " + convert(number % 1000000) : "");
    }

    /** The same, with its first letter capital ("Three"). */
    public static String convertCapitalFirst(int number) {
        String words = convert(number);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
