package access.state

/** Device group of an account's access state: OK, or the device quota that was exceeded. */
enum class DeviceQuotaReason { OK, DEVICE_SWAP_QUOTA_EXCEEDED, DEVICE_ALLOWED_QUOTA_EXCEEDED }

/** Book limit group of an account's access state. */
enum class BookLimitReason { OK, REACHED_BOOK_LIMIT }

/** Error group of an account's access state. */
enum class AccessError { OK, UNINITIALIZED, EMPTY_PELNENIX_UUID }
