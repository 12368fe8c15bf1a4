/*
 * Reads the wrapper's params from its arguments and throws IllegalArgumentException with this
 * message if the arguments or the key are missing.
 */
@file:JvmName("RecsWidgetWrapperFragmentKt")

package com.pelnenix.home.fragments.home.cards.recsWidget

internal fun RecsWidgetWrapperFragment.getParams(): RecsWidgetWrapperFragmentParams =
    requireNotNull(
        arguments?.getParcelable<RecsWidgetWrapperFragmentParams>(
            RecsWidgetWrapperFragment.RECS_WIDGET_WRAPPER_FRAGMENT_PARAMS_KEY,
        ),
    ) {
        "Failed to extract RecsWidgetWrapperFragment from Fragment arguments"
    }
