/*
 * Passes each notification to FeatureConfigurationInstance.logUpdateConfigNotification after
 * casting it to AuthFragmentSocial; any other type throws ClassCastException.
 */
package com.pelnenix.featureconfiguration;

import experiment.AuthFragmentSocial;
import experiment.ThrowingConsumer;

public final class FeatureConfigurationConsumer implements ThrowingConsumer {
    @Override
    public final void accept(Object notification) {
        FeatureConfigurationInstance.logUpdateConfigNotification((AuthFragmentSocial) notification);
    }
}
