/*
 * Callback through which a scanner reports its result code and the scanned characters.
 */
package com.pelnenix.bookscanner;

public interface IScanResult {

    void onScanResult(int resultCode, String scannedChars);

}
