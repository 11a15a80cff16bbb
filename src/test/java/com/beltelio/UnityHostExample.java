/*
 * Drives one firmware update under Robolectric and reports how it ended. It grants Bluetooth
 * connect permission, enables the default adapter and starts the update through UnityDfuInitiator.
 * It then creates and starts the service the initiator asked for. Finally it polls the progress
 * listener, read reflectively from the initiator, until a final stage appears.
 */
package com.beltelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The game engine's part: updates the device with -Ddfu.zip and prints what it sees.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void update() throws Exception {
        update(System.getProperty("dfu.zip"));
    }

    /**
     * Returns the final stage, progress and error joined by spaces, which UnityPluginTest compares
     * against literal strings.
     */
    static String update(String zip) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter.getDefaultAdapter().enable();
        UnityDfuInitiator initiator = new UnityDfuInitiator();
        // The address and name fall back to fixed values when the address or name properties are
        // unset.
        initiator.StartDfu(System.getProperty("address", "C0:FF:EE:00:00:01"), System.getProperty("name", "DfuTarg"), false, zip, app);
        // Robolectric does not run a started service by itself, so the intent recorded by StartDfu
        // is taken from the shadow and the service is built from it; StartDfu must come first.
        Robolectric.buildService(UnityDfuService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Field field = UnityDfuInitiator.class.getDeclaredField("dfuFirmwareProgressListener");
        field.setAccessible(true); // as the engine's JNI does
        UnityDfuProgressListener listener = (UnityDfuProgressListener) field.get(initiator);
        for (String stage = ""; !stage.matches("onDfuCompleted|onError|onDfuAborted"); Thread.sleep(10)) {
            // Idling the main looper runs callbacks posted to it, which is how the listener's
            // stage moves on.
            shadowOf(Looper.getMainLooper()).idle();
            // The stage starts empty, so a listener that still reports an empty stage prints
            // nothing.
            if (!listener.getStage().equals(stage)) System.out.println(stage = listener.getStage());
        }
        String end = listener.getStage() + " " + listener.getProgress() + " " + listener.getError();
        System.out.println(end);
        return end;
    }
}
