package com.pelnenix.auth.impl;

/**
 * Implemented by the generated component. HiltPelnenixActivity casts to it to inject
 * CheckEmailActivity.
 */
public interface CheckEmailComponent {
    void injectCheckEmailActivity(CheckEmailActivity activity);
}
