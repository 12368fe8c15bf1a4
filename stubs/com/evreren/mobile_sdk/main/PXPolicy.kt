// Stand-in for the EvreRen mobile SDK's start policy and its enums (the SDK is served by no
// registry): how requests that the SDK blocks are handled, and where it stores its data.
package com.evreren.mobile_sdk.main

enum class PXPolicyUrlRequestInterceptionType { NONE, INTERCEPT_AND_RETRY_REQUEST }

enum class PXStorageMethod { SHARED_PREFERENCES, DATA_STORE }

class PXPolicy {
    var urlRequestInterceptionType: PXPolicyUrlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.NONE
    var storageMethod: PXStorageMethod = PXStorageMethod.SHARED_PREFERENCES
}
