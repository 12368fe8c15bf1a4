/*
 * Mutable holder for a user's profile fields. clear wipes them, and copyFrom overwrites them from
 * another instance; subclasses may extend copyFrom.
 */
package com.pelnenix.auth.impl

open class UserInfo(
        var firstName: String? = "",
        var lastName: String? = "",
        var nickname: String? = "",
        var email: String? = "",
        var imageLink: String? = null,
        var uuid: String? = null
) {
    /**
     * A read never returns null: a stored null reads as an empty string.
     */
    var password: String? = null
        get() = when (field) {
            null -> ""
            else -> field
        }

    var flags: String? = null

    /**
     * nickname resets to an empty string rather than null, and password is left unchanged.
     */
    fun clear() {
        uuid = null
        email = null
        firstName = null
        lastName = null
        nickname = ""
        flags = null
        imageLink = null
    }

    /**
     * Copies every profile field and the flags, but not the password.
     */
    open fun copyFrom(newUserInfo: UserInfo) {
        uuid = newUserInfo.uuid
        email = newUserInfo.email
        firstName = newUserInfo.firstName
        lastName = newUserInfo.lastName
        nickname = newUserInfo.nickname
        flags = newUserInfo.flags
        imageLink = newUserInfo.imageLink
    }
}
