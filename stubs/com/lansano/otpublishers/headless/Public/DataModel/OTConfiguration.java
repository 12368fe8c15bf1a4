// Stand-in for the consent SDK's OTConfiguration (the consent SDK is served by no registry): the
// look of the consent screens, built by OTConfigurationBuilder.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTConfiguration {
    private OTConfiguration() {}

    public static class OTConfigurationBuilder {
        private OTConfigurationBuilder() {}

        public static OTConfigurationBuilder newInstance() { return new OTConfigurationBuilder(); }

        public OTConfiguration build() { return new OTConfiguration(); }
    }
}
