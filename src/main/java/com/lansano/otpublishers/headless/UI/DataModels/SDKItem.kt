/*
 * Describes one SDK entry as a read-only value: an id, a name, an optional description and a
 * consent state. Two items are equal only when all four match. hashCode folds the same four in the
 * same order and counts a null description as 0, so equal items hash alike.
 */
package com.lansano.otpublishers.headless.UI.DataModels

class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: g_2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SDKItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (consentState != other.consentState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + consentState.hashCode()
        return result
    }

    override fun toString(): String {
        return "SDKItem(id=$id, name=$name, description=$description, consentState=$consentState)"
    }
}
