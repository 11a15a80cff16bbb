/*
 * Each static m overload forwards its arguments unchanged to one member call on the given receiver
 * and returns that call's result, so callers can reach these members through a plain static call.
 * The suppressed checks let this file name the internal coroutine cache type.
 */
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
        // The ComponentName result comes from the service call as is.
        return dfuBaseService.startForegroundService(intent)
    }

    @JvmStatic
    fun m(cacheClassValue: `ClassValueCtorCache$cache$1`, type: Class<*>?): Any? {
        // Whatever the cache yields for type is returned; nothing is computed here.
        return cacheClassValue.get(type)
    }

    @JvmStatic
    fun m(): CompletableFuture<Any?> {
        // Each call creates a new, not yet completed future.
        return CompletableFuture()
    }

    @JvmStatic
    fun m(
        dfuBaseService: DfuBaseService,
        id: Int,
        notification: Notification?,
        foregroundServiceType: Int
    ) {
        // This overload passes a foreground service type along with the id and notification.
        dfuBaseService.startForeground(id, notification, foregroundServiceType)
    }

    @JvmStatic
    fun m(
        dfuGattCallback: DfuCallback.DfuGattCallback,
        bluetoothGatt: BluetoothGatt?,
        txPhy: Int,
        rxPhy: Int,
        status: Int
    ) {
        // The new transmit and receive PHY values and the status go straight to the callback.
        dfuGattCallback.onPhyUpdate(bluetoothGatt, txPhy, rxPhy, status)
    }
}
