package com.pelnenix.sdk.foundations;

import android.app.Fragment;

/**
 * The older SDK's fragment base (written: it stood nowhere): a platform fragment, which the older
 * screens add through the activity's own FragmentManager (the ask wizard's steps). Its subclasses
 * use no member of it.
 */
public abstract class PelnenixFragment extends Fragment {
}
