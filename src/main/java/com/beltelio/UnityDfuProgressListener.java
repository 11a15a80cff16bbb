/*
 * Keeps the latest state of a DFU run as reported by the library's callbacks, for reading through
 * three package-private getters. Each callback overwrites stage with its own name.
 * onProgressChanged also stores the percentage, and onError stores the error code. Only the most
 * recent values are held, with no history.
 */
package com.beltelio;

import no.nordicsemi.android.dfu.DfuProgressListener;

public class UnityDfuProgressListener implements DfuProgressListener {

    /**
     * Percentage from the most recent onProgressChanged. Nothing resets it, so it keeps its last
     * value after completion, abort or error.
     */
    int progress = 0;
    /**
     * Stays 0 until onError runs. After that it keeps the last error code, since no callback
     * clears it.
     */
    int myError = 0;
    /**
     * Name of the last callback received, for example "onDfuCompleted" after a successful update.
     */
    String stage = "Uninitialised";

     int getProgress() {
        return progress;
    }
     int getError() {
        return myError;
    }
     String getStage() {
        return stage;
    }

    @Override
    public void onDeviceConnecting(String deviceAddress) {
        stage = "onDeviceConnecting";
    }

    @Override
    public void onDeviceConnected(String deviceAddress) {
        stage = "onDeviceConnected";
    }

    @Override
    public void onDfuProcessStarting(String deviceAddress) {
        stage = "onDfuProcessStarting";

    }

    @Override
    public void onDfuProcessStarted(String deviceAddress) {
        stage = "onDfuProcessStarted";

    }

    @Override
    public void onEnablingDfuMode(String deviceAddress) {
        stage = "onEnablingDfuMode";

    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        progress = percent;
        stage = "onProgressChanged";

    }

    @Override
    public void onFirmwareValidating(String deviceAddress) {
        stage = "onFirmwareValidating";

    }

    @Override
    public void onDeviceDisconnecting(String deviceAddress) {
        stage = "onDeviceDisconnecting";

    }

    @Override
    public void onDeviceDisconnected(String deviceAddress) {
        stage = "onDeviceDisconnected";
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {
        stage = "onDfuCompleted";
    }

    @Override
    public void onDfuAborted(String deviceAddress) {
        stage = "onDfuAborted";

    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {
        stage = "onError";
        myError = error;
    }
}
