/*
 * Hilt entry point. The activity's generated component is cast to this interface to inject
 * AddMoreInfoWrapperActivity.
 */
package com.pelnenix.paq;

public interface AddMoreInfoWrapperActivity_GeneratedInjector {
    void injectAddMoreInfoWrapperActivity(AddMoreInfoWrapperActivity addMoreInfoWrapperActivity);
}
