package com.pelnenix.activities;

import androidx.fragment.app.Fragment;

/** The base of the older generation's fragments (the question wizard's photo steps). */
public abstract class BaseFragment extends Fragment {
}
