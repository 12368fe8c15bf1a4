// Stand-in for the consent SDK's OTSdkParams (the consent SDK is served by no registry): the
// start parameters, built by SdkParamsBuilder.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String otCountryCode;

    private OTSdkParams(String otCountryCode) { this.otCountryCode = otCountryCode; }

    public String getOTCountryCode() { return otCountryCode; }

    public static class SdkParamsBuilder {
        private String otCountryCode;

        private SdkParamsBuilder() {}

        public static SdkParamsBuilder newInstance() { return new SdkParamsBuilder(); }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            otCountryCode = countryCode;
            return this;
        }

        public OTSdkParams build() { return new OTSdkParams(otCountryCode); }
    }
}
