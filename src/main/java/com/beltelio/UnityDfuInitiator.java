/*
 * Starts a Nordic DFU firmware update on a Bluetooth device from a firmware zip at a local path.
 * StartDfu first registers a new UnityDfuProgressListener with the context, then configures a
 * DfuServiceInitiator and launches UnityDfuService, which reports progress back through that
 * listener.
 */
package com.beltelio;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class UnityDfuInitiator {

    private static final String TAG = "UnityDfu";

    private UnityDfuProgressListener dfuFirmwareProgressListener;

    public void StartDfu(String deviceAddress, String deviceName, boolean keepBonds, String path, Context context) {
        // first register the listener, to receive callbacks
        Log.i(TAG, "StartDfu called for device " + deviceAddress);
        // A fresh listener per call starts at progress 0 and stage "Uninitialised", so values from
        // an earlier update aren't read as current.
        dfuFirmwareProgressListener = new UnityDfuProgressListener();
        DfuServiceListenerHelper.registerProgressListener(context, dfuFirmwareProgressListener);


        // No progress notification is shown, and the service doesn't run in the foreground.
        final DfuServiceInitiator starter = new DfuServiceInitiator(deviceAddress)
                .setDeviceName(deviceName)
                .setKeepBond(keepBonds)
                .setDisableNotification(true)
                .setForeground(false);

        // enables the experimental buttonless service in Secure DFU
        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        // delay before preparing each data object
        starter.setPrepareDataObjectDelay(300L);
        starter.setZip(Uri.fromFile(new File(path)));
        starter.start(context, UnityDfuService.class);
    }

}
