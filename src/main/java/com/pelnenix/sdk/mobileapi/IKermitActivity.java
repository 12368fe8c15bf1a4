package com.pelnenix.sdk.mobileapi;

import com.pelnenix.sdk.foundations.PelnenixActivity;

/** A screen that hosts the checkout web bridge, as KermitRedirector reaches it. */
public interface IKermitActivity {
    PelnenixActivity getActivity();
}
