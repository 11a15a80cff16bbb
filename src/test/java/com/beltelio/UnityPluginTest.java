/*
 * Tests the Unity plugin end to end under Robolectric. An update from a hand-built zip must
 * complete, and ShadowDfuBootloader must hold exactly the image bytes. An update from a zip that
 * does not exist must end in an error. It also checks that the notification activity finishes when
 * created, and that the app label and icon resolve to the R resources.
 */
package com.beltelio;

import static org.junit.Assert.*;

import android.app.Application;
import com.minono.returntodarktower.R;
import java.io.*;
import java.nio.*;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {

    @Test
    public void zipReachesTheDevice() throws Exception {
        // Eight bytes repeated 625 times gives 5000 bytes; with the stub's 4096-byte maximum
        // object size, that is one full data object plus one of 904 bytes.
        byte[] image = "firmware".repeat(625).getBytes(); // two data objects
        CRC32 crc = new CRC32();
        crc.update(image);
        File zip = File.createTempFile("dfu", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("manifest.json"));
            // The manifest names entry a as the image and entry b as the init packet, so the
            // entries below must use those names.
            out.write("{\"manifest\":{\"application\":{\"bin_file\":\"a\",\"dat_file\":\"b\"}}}".getBytes());
            out.putNextEntry(new ZipEntry("b"));
            // The init packet is eight little-endian bytes: the size 5000 at offset 0, then the
            // image's CRC32. The stub fails the final Execute if the received data differs in size
            // or CRC.
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(5000).putInt((int) crc.getValue()).array());
            out.putNextEntry(new ZipEntry("a"));
            out.write(image);
        }
        assertEquals("onDfuCompleted 100 0", UnityHostExample.update(zip.getPath()));
        assertArrayEquals(image, ShadowDfuBootloader.image);
    }

    @Test
    public void missingZipEndsInError() throws Exception {
        // No file exists at this path, so the update is expected to stop in the error stage at
        // progress 0.
        assertEquals("onError 0 4097", UnityHostExample.update("/none.zip"));
    }

    @Test
    public void notificationActivityFinishesAtOnce() {
        assertTrue(Robolectric.buildActivity(UnityNotificationActivity.class).create().get().isFinishing());
    }

    @Test
    public void manifestResolvesThroughRIds() {
        Application app = RuntimeEnvironment.getApplication();
        // The label loaded through the package manager must equal the app_name string.
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
    }
}
