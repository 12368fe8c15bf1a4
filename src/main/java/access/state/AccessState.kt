/*
 * Holds an account's access status split into four groups (fraud, device quota, book limit, error)
 * and builds it from raw string codes. Default construction marks each group OK, while
 * fromRestrictions leaves a group empty when none of its codes are present.
 */
package access.state

import java.util.EnumSet

data class AccessState(
    val fraud: Set<Restriction> = setOf(Restriction.Ok),
    val device: EnumSet<DeviceQuotaReason> = EnumSet.of(DeviceQuotaReason.OK),
    val bookLimit: EnumSet<BookLimitReason> = EnumSet.of(BookLimitReason.OK),
    val error: EnumSet<AccessError> = EnumSet.of(AccessError.OK)
) {

    /**
     * Sets only the error group, so fraud, device and book limit keep their OK defaults, e.g.
     * AccessState(AccessError.UNINITIALIZED).
     */
    constructor(error: AccessError): this (error = EnumSet.of(error))

    /**
     * An empty device set counts as allowed, so codes ["ACCOUNT_OK"] with no device entry give
     * true, while ["DEVICE_SWAP_QUOTA_EXCEEDED"] gives false.
     */
    val isAllowed get() = device.isEmpty() || device.contains(DeviceQuotaReason.OK)

    /** An ACCOUNT_BLOCKED restriction: flagged with no detention. */
    val isBlocked get() = Restriction.Flagged(false) in fraud

    companion object {
        // Sorts the raw restriction codes into fraud, device, book limit and error groups.
        fun fromRestrictions(inDetention: Boolean, restrictions: Array<String>) = AccessState(
            fraud = restrictions.mapNotNull {
                // ACCOUNT_FLAGGED takes its detention value from the argument, so with inDetention
                // false it becomes Flagged(false), the same value ACCOUNT_BLOCKED gives and the
                // one isBlocked matches. Codes belonging to other groups map to null and are
                // dropped.
                when (it) {
                    "ACCOUNT_OK" -> Restriction.Ok
                    "ACCOUNT_SUSPICIOUS" -> Restriction.Suspicious
                    "ACCOUNT_FLAGGED" -> Restriction.Flagged(inDetention)
                    "ACCOUNT_BLOCKED" -> Restriction.Flagged(false)
                    "ACCOUNT_DETAINED" -> Restriction.Flagged(true)
                    else -> null
                }
            }.toSet(),
            device = restrictions.mapNotNull {
                when (it) {
                    "DEVICE_OK" -> DeviceQuotaReason.OK
                    "DEVICE_SWAP_QUOTA_EXCEEDED" -> DeviceQuotaReason.DEVICE_SWAP_QUOTA_EXCEEDED
                    "DEVICE_ALLOWED_QUOTA_EXCEEDED" -> DeviceQuotaReason.DEVICE_ALLOWED_QUOTA_EXCEEDED
                    else -> null
                }
            }.toEnumSet(),
            bookLimit = restrictions.mapNotNull {
                when (it) {
                    "REACHED_BOOK_LIMIT" -> BookLimitReason.REACHED_BOOK_LIMIT
                    else -> null
                }
            }.toEnumSet(),
            error = restrictions.mapNotNull {
                when (it) {
                    "UNINITIALIZED" -> AccessError.UNINITIALIZED
                    "EMPTY_PELNENIX_UUID" -> AccessError.EMPTY_PELNENIX_UUID
                    else -> null
                }
            }.toEnumSet()
        )

    }
}

// EnumSet.copyOf rejects an empty collection, so an empty list maps to noneOf.
private inline fun <reified T : Enum<T>> List<T>.toEnumSet(): EnumSet<T> =
    if (isEmpty()) EnumSet.noneOf(T::class.java) else EnumSet.copyOf(this)
