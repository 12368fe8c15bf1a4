/*
 * Checks how AccessDetailsSnapshot reads restriction code strings. fraudOf feeds the snapshot's
 * detention flag and restrictions into AccessState.fromRestrictions and keeps only the fraud set.
 * Each case therefore checks the snapshot and that mapping together.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import access.state.AccessState
import access.state.Restriction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessDetailsSnapshotTest {

    private fun fraudOf(snapshot: AccessDetailsSnapshot) =
        AccessState.fromRestrictions(snapshot.inDetention(), snapshot.getAccessRestrictions()).fraud

    @Test
    fun detentionAndNewDeviceComeFromTheRestrictionCodes() {
        val detained = AccessDetailsSnapshot(listOf("ACCOUNT_FLAGGED", "ACCOUNT_IN_DETENTION", "NEW_DEVICE"))
        assertTrue(detained.inDetention())
        assertTrue(detained.getDeviceInfo().newDevice)
        // With ACCOUNT_IN_DETENTION present, the Flagged restriction carries true.
        assertEquals(setOf(Restriction.Flagged(true)), fraudOf(detained))

        // The lower-case "account_detained" does not count as detention, and with no NEW_DEVICE
        // code there is no new device. Flagged then carries false.
        val flagged = AccessDetailsSnapshot(listOf("ACCOUNT_FLAGGED", "account_detained"))
        assertFalse(flagged.inDetention())
        assertFalse(flagged.getDeviceInfo().newDevice)
        assertEquals(setOf(Restriction.Flagged(false)), fraudOf(flagged))
    }
}
