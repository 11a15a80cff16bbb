package no.nordicsemi.android.dfu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.beltelio.UnityDfuService;

import java.lang.reflect.Method;

import kotlin.streams.jdk8.StreamsKt$$ExternalSyntheticApiModelOutline0;

import org.junit.Test;

// Plain JUnit: Robolectric's sandbox never loads kotlin.*, so the forwarders can't take its objects.
// In the library's package, as only it sees DfuCallback.
public class ForwardersTest {

    @Test
    public void forwardersHandTheirCallsOn() throws Exception {
        int[] phy = new int[3];
        StreamsKt$$ExternalSyntheticApiModelOutline0.m(new DfuCallback.DfuGattCallback() {
            @Override
            public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
                phy[0] = txPhy; phy[1] = rxPhy; phy[2] = status;
            }
        }, null, 1, 2, 3);
        assertArrayEquals(new int[] {1, 2, 3}, phy);

        Intent[] started = new Intent[1];
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        UnityDfuService service = new UnityDfuService();
        attach.invoke(service, new ContextWrapper(null) {
            @Override
            public ComponentName startForegroundService(Intent intent) {
                started[0] = intent;
                return null;
            }
        });
        Intent intent = new Intent();
        StreamsKt$$ExternalSyntheticApiModelOutline0.m(service, intent);
        assertSame(intent, started[0]);
    }
}
