// Stand-in for the first EvreRen SDK's CaptchaResult (the SDK is served by no registry).
package com.evreren.msdk;

public enum CaptchaResult { CAPTCHA_SUCCESS, CAPTCHA_CANCELED, NO_CAPTCHA }
