/*
 * Immutable bundle of the five inputs for feature configuration: the configuration itself,
 * providers of additional params and of active experiments, an enabled flag and a fetch callback.
 * The constructor stores each argument as given, with no checks.
 */
package com.pelnenix.featureconfiguration;

public final class FeatureConfigurationArgs {

    public final FeatureConfiguration featureConfiguration;

    public final FCAdditionalParamsProvider additionalParamsProvider;

    public final FCActiveExperimentsProvider activeExperimentsProvider;

    public final boolean enabled;

    public final FetchCallback fetchCallback;

    public FeatureConfigurationArgs(FeatureConfiguration featureConfiguration, FCAdditionalParamsProvider additionalParamsProvider, FCActiveExperimentsProvider activeExperimentsProvider, boolean enabled, FetchCallback fetchCallback) {
        this.featureConfiguration = featureConfiguration;
        this.additionalParamsProvider = additionalParamsProvider;
        this.activeExperimentsProvider = activeExperimentsProvider;
        this.enabled = enabled;
        this.fetchCallback = fetchCallback;
    }
}
