/*
 * Calls both overloads of the forwarder m directly and checks that each hands its arguments on
 * unchanged. One overload reaches a DfuGattCallback's onPhyUpdate, and the other reaches
 * startForegroundService on a UnityDfuService. Suppressing INVISIBLE_REFERENCE lets the test name
 * the forwarder class.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package kotlin.streams.jdk8

import android.bluetooth.BluetoothGatt
import android.content.Intent
import com.beltelio.UnityDfuService
import no.nordicsemi.android.dfu.DfuCallback
import org.junit.Assert.*
import org.junit.Test

// Plain JUnit: Robolectric never loads kotlin.*
class ForwardersTest {
    @Test
    fun forwardersHandTheirCallsOn() {
        var phy = listOf<Int>()
        // A null gatt is passed, and 1, 2 and 3 should arrive as txPhy, rxPhy and status.
        `StreamsKt$$ExternalSyntheticApiModelOutline0`.m(object : DfuCallback.DfuGattCallback() {
            override fun onPhyUpdate(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
                phy = listOf(txPhy, rxPhy, status)
            }
        }, null, 1, 2, 3)
        assertEquals(listOf(1, 2, 3), phy)

        val intent = Intent()
        var started: Intent? = null
        `StreamsKt$$ExternalSyntheticApiModelOutline0`.m(object : UnityDfuService() {
            // The override only records the intent and returns null, so nothing is actually
            // started.
            override fun startForegroundService(service: Intent?) = null.also { started = service }
        }, intent)
        assertSame(intent, started)
    }
}
