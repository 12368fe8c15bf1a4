package access

/**
 * A content screen's access as its onboarding tips read it: the kinds of access it was given, whether it has access,
 * and the statuses of the checks. No state (null) counts as not restricted.
 */
class AccessState(
    @JvmField val accessTypes: Set<AccessType> = emptySet(),
    @JvmField val statuses: Collection<AccessStatus> = emptyList(),
    private val access: Boolean = true,
) {
    fun hasAccess() = access
}

sealed class AccessType {
    object Granted : AccessType()
    object Restricted : AccessType()
}

enum class AccessStatus { OK, RESTRICTED }

/** A screen whose content goes through the content-access check (ContentAccessManager). */
interface ContentAccessScreen
