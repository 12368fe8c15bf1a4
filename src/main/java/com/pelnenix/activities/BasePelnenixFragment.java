/*
 * Abstract fragment base with no members of its own, adding one layer over PelnenixFragment.
 */
package com.pelnenix.activities;

import com.pelnenix.sdk.foundations.PelnenixFragment;

public abstract class BasePelnenixFragment extends PelnenixFragment {

}
