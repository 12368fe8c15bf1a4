package com.pelnenix.sdk.auth

/**
 * The SDK-era name of the user service; Java callers import com.pelnenix.auth.api.UserService.
 */
typealias UserService = com.pelnenix.auth.api.UserService
