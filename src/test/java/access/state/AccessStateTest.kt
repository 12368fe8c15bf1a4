/*
 * Checks how AccessState.fromRestrictions sorts restriction code strings into its fraud, device,
 * book-limit and error sets. Also checks when the resulting state reports access as allowed.
 */
package access.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessStateTest {

    @Test
    fun fromRestrictionsSortsCodesIntoGroupsAndDropsUnknownOnes() {
        // The duplicate REACHED_BOOK_LIMIT collapses to one set entry, and SOMETHING_NEW lands in
        // no set.
        val state = AccessState.fromRestrictions(
            inDetention = true,
            restrictions = arrayOf("ACCOUNT_FLAGGED", "ACCOUNT_BLOCKED", "DEVICE_SWAP_QUOTA_EXCEEDED",
                "REACHED_BOOK_LIMIT", "REACHED_BOOK_LIMIT", "UNINITIALIZED", "SOMETHING_NEW")
        )

        // The two account codes give the two Flagged values; the set comparison does not fix which
        // code gives which.
        assertEquals(setOf(Restriction.Flagged(true), Restriction.Flagged(false)), state.fraud)
        assertEquals(setOf(DeviceQuotaReason.DEVICE_SWAP_QUOTA_EXCEEDED), state.device)
        assertEquals(setOf(BookLimitReason.REACHED_BOOK_LIMIT), state.bookLimit)
        assertEquals(setOf(AccessError.UNINITIALIZED), state.error)
        assertFalse(state.isAllowed)
    }

    @Test
    fun isAllowedWhenNoDeviceCodeIsGiven() {
        // ACCOUNT_OK is not a device code, so the device set stays empty and access is allowed; a
        // default-built state is allowed too.
        val state = AccessState.fromRestrictions(false, arrayOf("ACCOUNT_OK"))

        assertTrue(state.device.isEmpty())
        assertTrue(state.isAllowed)
        assertTrue(AccessState().isAllowed)
    }
}
