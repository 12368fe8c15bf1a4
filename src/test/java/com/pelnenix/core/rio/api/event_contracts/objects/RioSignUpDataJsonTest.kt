/*
 * Serializes RioSignUpData with the Moshi from RioModule.provideJsonMapper. It checks that the
 * auth provider and member role enums are written as lower-case strings under snake_case keys.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import app.rio.RioModule
import json.adapters.RioAdapterFactory
import models.AuthProviderType
import models.MemberRole
import org.junit.Assert.assertTrue
import org.junit.Test

class RioSignUpDataJsonTest {

    /** The sign-up event (AuthServicesImpl) goes out through the Rio Moshi with its lower-case values. */
    @Test
    fun signUpDataWritesTheMemberRoleAndAuthServiceInLowerCase() {
        val moshi = RioModule().provideJsonMapper(RioAdapterFactory())
        val json = moshi.adapter(RioSignUpData::class.java).toJson(RioSignUpData(AuthProviderType.GOOGLE, MemberRole.STUDENT))

        // GOOGLE is written as "google" under "auth_service", and STUDENT as "student" under
        // "member_role".
        assertTrue(json, json.contains("\"auth_service\":\"google\""))
        assertTrue(json, json.contains("\"member_role\":\"student\""))
    }
}
