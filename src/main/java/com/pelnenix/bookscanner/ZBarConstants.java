/*
 * Defines the string keys used for scan modes, results, result types and errors.
 */
package com.pelnenix.bookscanner;

public interface ZBarConstants {

    String ERROR_INFO = "ERROR_INFO";
    String SCAN_MODES = "SCAN_MODES";
    String SCAN_RESULT = "SCAN_RESULT";
    String SCAN_RESULT_TYPE = "SCAN_RESULT_TYPE";
}
