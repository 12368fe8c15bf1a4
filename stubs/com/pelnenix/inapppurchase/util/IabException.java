// Stand-in for the SDK-era in-app billing error (see IabHelper).
package com.pelnenix.inapppurchase.util;

public class IabException extends Exception {

    public IabException(String message) {
        super(message);
    }
}
