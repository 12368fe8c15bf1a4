package com.pelnenix.contentaccess.impl.accountsharing

/**
 * The name the chat APIs and the content access module give FraudDetector.
 */
typealias AccountSharingManager = FraudDetector
