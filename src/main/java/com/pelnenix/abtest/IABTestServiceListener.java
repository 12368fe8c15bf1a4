/*
 * Callback receiving a fetched test variant as a Bundle keyed by variable name.
 */
package com.pelnenix.abtest;

import android.os.Bundle;

public interface IABTestServiceListener {
    void onComplete(final Bundle testVariant);

}
