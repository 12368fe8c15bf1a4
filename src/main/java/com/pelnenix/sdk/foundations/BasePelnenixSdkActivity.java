/*
 * Abstract activity base that adds no members to PelnenixActivity.
 */
package com.pelnenix.sdk.foundations;

public abstract class BasePelnenixSdkActivity extends PelnenixActivity {
}
