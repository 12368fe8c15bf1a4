/*
 * Holds static constants shared by the book scanner code.
 */
package com.pelnenix.bookscanner;

public class Constants {

    public final static int SYMBOL_ARRAY[] = null;


    public static final String SCAN_RESULTS = "result";


}
