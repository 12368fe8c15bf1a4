package com.pelnenix.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @param value the value upon which the convenience method is invoked
     * @return true if 'value' is not an empty or null string
     */
    public static boolean notEmpty(String value) {
        return !nullOrEmpty(value);
    }

    /**
     * returns true if 'value' state is of value is of null or empty string value.
     *
     * @param value the string which state should be checked
     * @return returns true in case the state of the provided string is either null or an empty string whose length is 0
     */
    public static boolean nullOrEmpty(String value) {
        // Only null and length 0 count as empty; whitespace-only strings do not.
        return (value == null || value.isEmpty());
    }

    /**
     * utility method to adjust the size of a string to the desired size by cropping characters from the source string iff the
     * source string is longer than the desired length or inserting 0 heading characters iff the length of the source string
     * is shorter than the desired length
     *
     * @param value the value the length of which should be adjusted
     * @param size  the desired string size
     * @return the resulting string with the desired length or the input value if no adjustments are required to be performed
     */
    public static String adjustStringSize(String value, int size) {
        // Example: ("abc", 5) gives "00abc", while ("abcdef", 4) keeps the leading "abcd". A null
        // value throws NullPointerException.
        if (value.length() < size) {
            StringBuilder paddedValue = new StringBuilder(value);
            int adjustmentLength = size - value.length();
            for (int i = 0; i < adjustmentLength; i++) {
                paddedValue.insert(0, '0');
            }
            return paddedValue.toString();
        } else if (value.length() > size) {
            return value.substring(0, size);
        }
        return value;
    }
}
