/*
 * Abstract activity base in kermit that adds no members to PelnenixActivity.
 */
package com.pelnenix.sdk.kermit;

import com.pelnenix.sdk.foundations.PelnenixActivity;

public abstract class BaseKermitActivity extends PelnenixActivity {
}
