/*
 * Runs the transfer that UnityDfuInitiator starts. Each overridden hook logs its call and then
 * returns no notification target, leaves the foreground notification unchanged, or turns on debug
 * mode.
 */
package com.beltelio;

import android.app.Activity;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import no.nordicsemi.android.dfu.DfuBaseService;

public class UnityDfuService extends DfuBaseService {

    private static final String TAG = "UnityDfuService";

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        Log.i(TAG, "getNotificationTarget()");
        return null;
    }

    @Override
    protected void updateForegroundNotification(NotificationCompat.Builder builder) {
        Log.i(TAG, "updateForegroundNotification(builder)");
    }

    @Override
    protected boolean isDebug() {
        Log.i(TAG, "isDebug()");
        return true;
    }
}
