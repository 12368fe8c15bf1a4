// Stand-in for the first EvreRen SDK's PXResponse (the SDK is served by no registry): what a
// server response was taken for.
package com.evreren.msdk;

public final class PXResponse {
    public enum EnforcementType { NOT_PX_BLOCK, BLOCK, CAPTCHA }

    private final EnforcementType enforcement;

    PXResponse(EnforcementType enforcement) { this.enforcement = enforcement; }

    public EnforcementType enforcement() { return enforcement; }
}
