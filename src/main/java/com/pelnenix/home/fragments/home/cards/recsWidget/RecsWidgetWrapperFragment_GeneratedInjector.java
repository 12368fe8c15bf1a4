/*
 * Contract the fragment component implements so that Hilt_RecsWidgetWrapperFragment.inject can
 * fill the fragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.recsWidget;

public interface RecsWidgetWrapperFragment_GeneratedInjector {
    void injectRecsWidgetWrapperFragment(RecsWidgetWrapperFragment recsWidgetWrapperFragment);
}
