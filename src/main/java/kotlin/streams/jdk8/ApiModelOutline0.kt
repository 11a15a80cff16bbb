@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package kotlin.streams.jdk8

import android.app.Notification
import android.bluetooth.BluetoothGatt
import android.content.ComponentName
import android.content.Intent
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuCallback

// Static forwarders for calls to APIs that only newer platform levels provide.
object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(
        dfuBaseService: DfuBaseService,
        intent: Intent?
    ): ComponentName? {
        // Available from API level 26; the started service must then call startForeground
        // promptly.
        return dfuBaseService.startForegroundService(intent)
    }

    @JvmStatic
    fun m(cacheClassValue: `ClassValueCtorCache$cache$1`, c: Class<*>?): Any? {
        return cacheClassValue.get(c)
    }

    @JvmStatic
    fun m(): CompletableFuture<Any?> {
        return CompletableFuture()
    }

    @JvmStatic
    fun m(
        dfuBaseService: DfuBaseService,
        i: Int,
        notification: Notification?,
        i2: Int
    ) {
        // The overload taking a foreground service type exists only from API level 29, so callers
        // must check the level first.
        dfuBaseService.startForeground(i, notification, i2)
    }

    @JvmStatic
    fun m(
        dfuGattCallback: DfuCallback.DfuGattCallback,
        bluetoothGatt: BluetoothGatt?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        // Arguments follow txPhy, rxPhy, status order.
        dfuGattCallback.onPhyUpdate(bluetoothGatt, i, i2, i3)
    }
}
